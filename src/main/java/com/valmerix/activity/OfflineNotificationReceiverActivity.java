/*
 * Trampoline for offline notifications. It builds request parameters from the cached token and the
 * notification's type id and name extras, and sends saveNotificationClick with
 * OfflineNotificationCallback through a non-blocking enqueue. It then starts the intent carried in
 * the intent extra, or the app's launch intent when there is none, and finishes at once. Because
 * of the enqueue, this screen can close before the request completes.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

/** Opened by an offline notification: saves the click, then opens the notification's screen. */
public class OfflineNotificationReceiverActivity extends AppCompatActivity {

    public FirebaseAnalytics firebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Intent intent = getIntent();
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(new UserCacheManager(this).getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(intent.getStringExtra("offlineNotificationTypeID"), "notificationTypeId");
        builder.add(intent.getStringExtra("offlineNotificationName"), "notificationName");
        CommonParams commonParams = new CommonParams(builder);
        RestClient.getApiService().saveNotificationClick(commonParams.getMap()).enqueue(new OfflineNotificationCallback(this, commonParams));
        Intent open = intent.getParcelableExtra("intent");
        if (open == null) {
            open = getPackageManager().getLaunchIntentForPackage(getPackageName());
        }
        // getLaunchIntentForPackage can return null; in that case nothing is started and the
        // activity just closes.
        if (open != null) {
            startActivity(open);
        }
        finish();
    }
}
