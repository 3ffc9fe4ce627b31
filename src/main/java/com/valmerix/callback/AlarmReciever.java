/*
 * Posts a notification when the broadcast arrives, taking title and text from the intent's extras
 * or from built-in defaults; tapping it opens the app's launch activity.
 */
package com.valmerix.callback;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * Fires the daily study reminder scheduled by the home screen; a tap opens the app.
 */
public class AlarmReciever extends BroadcastReceiver {
    private static final String CHANNEL_ID = "study_reminder";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Without a NotificationManager nothing is posted.
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels are required from Android O on; creating one whose id already exists does
            // not add a second channel.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Study reminder", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // A package with no launch intent gets a notification without a tap action.
        PendingIntent contentIntent = launch == null ? null
                : PendingIntent.getActivity(context, 4793, launch, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(text(intent, "title", "Time to study"))
                .setContentText(text(intent, "message", "Keep your streak going with today's practice."))
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
        // Reusing id 4793 replaces the previous reminder instead of stacking a new one.
        manager.notify(4793, builder.build());
    }

    private static String text(Intent intent, String key, String fallback) {
        String value = intent == null ? null : intent.getStringExtra(key);
        // A null intent, a missing extra or an empty string all fall back; with no "title" extra
        // the title reads "Time to study".
        return value == null || value.isEmpty() ? fallback : value;
    }
}
