/*
 * Each delivery first asks UserCacheManager whether the user is logged in. If so, it clears
 * login_alarm_set and ends the chain. Otherwise it posts the reminder whose title and description
 * came in the intent extras, advances login_alarm_index, and arms an alarm for the next
 * LoginReminderItem in the JSON list login_alarm_notifications, passing that item's text along as
 * extras. Once the index passes the last item, it clears login_alarm_set and arms nothing.
 */
package com.valmerix.service;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.valmerix.R;
import com.valmerix.activity.SplashActivity;
import com.valmerix.datamodels.LoginReminderItem;
import com.valmerix.util.UserCacheManager;
import com.google.gson.Gson;

/**
 * Login reminders armed by SplashActivity for a user without a token: shows the due reminder and
 * arms the next entry of the schedule stored in login_alarm_prefs. Stops once the user has logged
 * in or the schedule is used up.
 */
public class LoginReminder extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        SharedPreferences prefs = context.getSharedPreferences("login_alarm_prefs", Context.MODE_PRIVATE);
        // Checked before anything is shown, so a user who logged in between alarms gets no further
        // reminder.
        if (new UserCacheManager(context).isLoggedIn()) {
            prefs.edit().putBoolean("login_alarm_set", false).apply();
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel("login_reminder", "Login reminders", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent open = new Intent(context, SplashActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "login_reminder")
                .setSmallIcon(R.drawable.ic_valmerix_notification)
                .setContentTitle(intent.getStringExtra("title"))
                .setContentText(intent.getStringExtra("description"))
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, 334436, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        // The fixed notification id 334435 makes each reminder replace the previous one; the tap's
        // request code 334436 is kept apart from the alarm's 334435.
        manager.notify(334435, builder.build());

        // A missing list defaults to "[]", which gives zero items, so the check below ends the
        // chain.
        LoginReminderItem[] items = new Gson().fromJson(prefs.getString("login_alarm_notifications", "[]"), LoginReminderItem[].class);
        // The stored index names the item just shown, and adding one picks the next. With three
        // items and a stored 0, this delivery arms item 1, the next arms item 2, and the one after
        // that finds 3 and stops.
        int index = prefs.getInt("login_alarm_index", 0) + 1;
        prefs.edit().putInt("login_alarm_index", index).apply();
        if (items == null || index >= items.length) {
            prefs.edit().putBoolean("login_alarm_set", false).apply();
            return;
        }
        Intent next = new Intent(context, LoginReminder.class);
        next.putExtra("title", items[index].getTitle());
        next.putExtra("description", items[index].getDescription());
        // Reusing request code 334435 with FLAG_UPDATE_CURRENT keeps a single PendingIntent, so
        // arming it replaces any earlier login alarm rather than adding a second one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 334435, next, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // On API 31 and later without exact-alarm permission, setExact would throw a
        // SecurityException, so set arms an inexact alarm near the item's wall-clock time instead.
        if (Build.VERSION.SDK_INT >= 31 && !alarmManager.canScheduleExactAlarms()) {
            alarmManager.set(AlarmManager.RTC_WAKEUP, items[index].getTime(), pendingIntent);
        } else {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, items[index].getTime(), pendingIntent);
        }
    }
}
