package com.valmerix.asynctask;

import android.app.Activity;

/**
 * Google ID token sign-in as started from the course screen.
 */
public class GoogleIdTokenLoginTask extends GoogleLoginTask {
    public GoogleIdTokenLoginTask(Activity activity, String idToken) {
        super(activity, idToken);
    }
}
