/*
 * Records a confirmed purchase in the default preferences and posts a high-importance notification
 * whose tap opens SplashActivity. The flag is written before anything is posted, and apply() saves
 * it to disk asynchronously. Each broadcast posts under notification id 6433, replacing the
 * previous one. That id equals MyNotificationPublisher.DEFAULT_NOTIFICATION_ID, so this
 * notification and a default-id offline one replace each other.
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
import androidx.preference.PreferenceManager;

import com.valmerix.R;
import com.valmerix.activity.SplashActivity;

/**
 * Sent by the messaging services when a plan bought through a CRM link is confirmed while the
 * app is in the background: keeps the flag for the next start and tells the user.
 */
public class PurchasedThroughCRMLinkReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("offline_subscription__recieved", true).apply();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel("6432", "channel_6432", NotificationManager.IMPORTANCE_HIGH));
        }
        // NEW_TASK is required when starting from a receiver context. CLEAR_TASK removes the app's
        // existing activities, so the splash screen starts a fresh task.
        Intent open = new Intent(context, SplashActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "6432")
                .setSmallIcon(R.drawable.ic_valmerix_notification)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText("Your purchase is complete. Open the app to start learning.")
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, 6433, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        manager.notify(6433, builder.build());
    }
}
