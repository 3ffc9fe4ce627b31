/*
 * Trampoline activity with no layout that finishes in onCreate once its next screen is started. It
 * cancels the notification by the id in its extras and reads notification_string as a JSON map of
 * strings. It then logs a Push_Notification_Clicked event with the intent action and type name.
 * Finally it opens either a web link or SplashActivity with all of the original extras.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Opened by a tap on a push notification or one of its buttons: removes the notification, then
 * opens the button's or the content's link, or else the app with the notification's data.
 */
public class NotificationHandlerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Missing extras become an empty bundle, so the lookups below return their defaults
        // instead of failing.
        Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancel(extras.getInt("notification_id", 0));
        Map<String, String> data = null;
        try {
            // JSON that cannot be parsed is swallowed and leaves data null; every later use checks
            // data first.
            data = new Gson().fromJson(extras.getString("notification_string", ""), new TypeToken<Map<String, String>>() {}.getType());
        } catch (Exception ignored) {
        }
        String link = null;
        if ("notification_action_button".equals(intent.getAction())) {
            // For an action-button tap, the first non-empty link among notification_button_link_1
            // to _3 wins. For example, if 1 is empty and 2 is set, link 2 is used and 3 is never
            // read.
            for (int i = 1; i <= 3 && TextUtils.isEmpty(link); i++) link = extras.getString("notification_button_link_" + i);
        } else if (data != null) {
            link = data.get("ContentLink");
        }
        Bundle event = new Bundle();
        event.putString("action", intent.getAction());
        event.putString("Notification_Name", data != null ? data.get("NotificationTypeName") : null);
        FirebaseAnalytics.getInstance(this).logEvent("Push_Notification_Clicked", event);
        Intent next;
        if (link != null && (link.startsWith("http://") || link.startsWith("https://"))) {
            next = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        } else {
            next = new Intent(this, SplashActivity.class).putExtras(extras);
        }
        next.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(next);
        } catch (Exception e) {
            startActivity(new Intent(this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        finish();
    }
}
