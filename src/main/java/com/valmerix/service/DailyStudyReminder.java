/*
 * Posts the daily study notification when its alarm fires. A tap runs the Intent carried in
 * COURSE_INTENT, or the app's launch intent when none was passed. The text names COURSE_NAME when
 * it is present and falls back to a generic line otherwise.
 */
package com.valmerix.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * Fires the daily reminder set on a document (SCREEN_NAME "DOC_VIEW"): the notification names the
 * topic (COURSE_NAME) and a tap reopens it (COURSE_INTENT).
 */
public class DailyStudyReminder extends BroadcastReceiver {
    private static final String CHANNEL_ID = "study_reminder";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Without a NotificationManager nothing can be posted, so the broadcast is dropped.
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Study reminder", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent open = intent.getParcelableExtra("COURSE_INTENT");
        if (open == null) {
            open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        }
        String topic = intent.getStringExtra("COURSE_NAME");
        // One notification per topic: the id comes from the reopened content, as the alarm's request code does.
        int id = open == null ? 0 : (int) open.getLongExtra("conId", 0);
        // The id above is the long conId cut to its low 32 bits (conId 4294967301 gives 5), and 0
        // without conId. With no Intent at all, the notification has no tap action.
        // FLAG_UPDATE_CURRENT refreshes the extras of an earlier PendingIntent with the same id.
        PendingIntent contentIntent = open == null ? null
                : PendingIntent.getActivity(context, id, open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle("Time to study")
                .setContentText(topic == null || topic.isEmpty() ? "Continue where you left off." : "Continue with " + topic + ".")
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
        // Posting under the same id replaces the earlier reminder for that content rather than
        // adding another.
        manager.notify(id, builder.build());
    }
}
