/*
 * Posts a single profile-completion notification when its broadcast arrives, unless the
 * profile_alarm preferences hold profile_alarm_dont_show_again as true. The notification goes on
 * the profile_reminder channel, and a tap opens EditProfileActivityKot in a new task.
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

import com.valmerix.R;
import com.valmerix.ui.activities.EditProfileActivityKot;

/**
 * Fires four days after the home screen found the profile incomplete and asks the user to finish
 * it; a tap opens the profile editor. Nothing is shown once "don't show again" was chosen.
 */
public class EditProfileReminder extends BroadcastReceiver {
    public static final String CHANNEL_ID = "profile_reminder";
    public static final int NOTIFICATION_ID = 6434;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The flag is read when the broadcast is delivered, so opting out after the alarm was
        // armed still suppresses it; a missing flag counts as false.
        if (context.getSharedPreferences("profile_alarm", Context.MODE_PRIVATE).getBoolean("profile_alarm_dont_show_again", false)) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists leaves its settings unchanged, so this is
            // repeated on every delivery.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Profile reminder", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a receiver
        // rather than an activity.
        Intent open = new Intent(context, EditProfileActivityKot.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_valmerix_notification)
                .setContentTitle("Complete your profile")
                .setContentText("Add your name, email, phone, city and photo so we can tailor your preparation.")
                .setContentIntent(PendingIntent.getActivity(context, NOTIFICATION_ID, open,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .setAutoCancel(true);
        // The fixed id 6434 is also the PendingIntent request code, so a repeated delivery
        // replaces the earlier notification instead of adding one.
        manager.notify(NOTIFICATION_ID, builder.build());
    }
}
