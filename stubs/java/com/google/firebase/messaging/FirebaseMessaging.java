// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (not served by Maven Central): no token, no push.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private boolean autoInitEnabled;

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    public void setAutoInitEnabled(boolean enable) {
        autoInitEnabled = enable;
    }

    public Task<Void> deleteToken() {
        return Tasks.forResult(null);
    }

    /** The SDK's new-token hook (kept under its shrunk name): no token is ever issued here. */
    public static void j(FirebaseMessaging messaging, String token) {
    }
}
