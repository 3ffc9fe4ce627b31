/*
 * Turns a broadcast into a tray notification. Tapping it opens the sender's intent, or the app's
 * launch intent when the sender gave none. onReceive reads every input from the broadcast's extras
 * and copies the attribution extras onto the intent to open. It then wraps that intent in a
 * PendingIntent keyed by the same id as the notification. Nothing is posted when the title is
 * empty, when the notification service is unavailable, or when no intent to open can be found.
 */
package com.valmerix.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.valmerix.R;

/**
 * Posts a local ("offline") notification built by the sender: title, text, optional icon and id,
 * and the intent to open on tap ("intent"; the launcher screen when absent). The notification type id and
 * name travel with the opened intent so the tap can be attributed.
 */
public class MyNotificationPublisher extends BroadcastReceiver {
    public static final String CHANNEL_ID = "offline_notifications";
    public static final int DEFAULT_NOTIFICATION_ID = 6433;

    @Override
    public void onReceive(Context context, Intent intent) {
        String title = intent.getStringExtra("title");
        if (TextUtils.isEmpty(title)) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        // Channels exist only from Android 8.0. Creating a channel whose id already exists keeps
        // the existing one, so repeating this on every broadcast is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Reminders", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent open = intent.getParcelableExtra("intent");
        if (open == null) {
            open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        }
        if (open == null) {
            return;
        }
        // The type id and name are copied even when absent, in which case the extras hold null.
        open.putExtra("offlineNotificationClicked", true);
        open.putExtra("offlineNotificationTypeID", intent.getStringExtra("offlineNotificationTypeID"));
        open.putExtra("offlineNotificationName", intent.getStringExtra("offlineNotificationName"));
        if (intent.getBooleanExtra("scrollTo", false)) {
            open.putExtra("scrollTo", true);
        }
        // An activity started from a receiver's context has no task to join, so NEW_TASK is
        // required. CLEAR_TASK is added only when "clearTask" is true, and then the tap replaces
        // the screens already in that task.
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.getBooleanExtra("clearTask", false)) {
            open.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        // The id is both the notification id and the PendingIntent request code. For example, two
        // broadcasts without "notification_id" both get 6433. The second replaces the first in the
        // tray, and FLAG_UPDATE_CURRENT rewrites the extras of the earlier pending intent.
        int id = intent.getIntExtra("notification_id", DEFAULT_NOTIFICATION_ID);
        PendingIntent contentIntent = PendingIntent.getActivity(context, id, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The same text feeds the collapsed line and BigTextStyle, so the expanded notification
        // shows the text in full. The icon falls back to the app's notification drawable when the
        // "icon" extra is missing.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(intent.getIntExtra("icon", R.drawable.ic_valmerix_notification))
                .setContentTitle(title)
                .setContentText(intent.getStringExtra("text"))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(intent.getStringExtra("text")))
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
        manager.notify(id, builder.build());
    }
}
