/*
 * Reads the hour, minute and AM/PM wheels of the time picker sheet, schedules a daily repeating
 * alarm that broadcasts to MyNotificationPublisher at that time, and stores the time in
 * preferences. The hour, minute and marker holders are shared with whoever created the listener,
 * so the picked values stay readable there after the click.
 */
package com.valmerix.activity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.valmerix.R;
import com.valmerix.databinding.TimePickerBottomSheetBinding;
import com.valmerix.service.MyNotificationPublisher;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Saves the picked practice time and schedules a daily reminder for it.
 */
public final class SetReminderClickListener implements View.OnClickListener {
    /**
     * Used as both the PendingIntent request code and the notification id, so setting a new time
     * replaces the same alarm.
     */
    public static final int STUDY_REMINDER_REQUEST_CODE = 4794;
    public final HomeActivity activity;
    public final AtomicInteger hour;
    public final TimePickerBottomSheetBinding binding;
    public final AtomicInteger minute;
    public final String[] amPm;
    public final BottomSheetDialog dialog;

    public SetReminderClickListener(HomeActivity homeActivity, AtomicInteger hour, TimePickerBottomSheetBinding binding,
            AtomicInteger minute, String[] amPm, BottomSheetDialog dialog) {
        this.activity = homeActivity;
        this.hour = hour;
        this.binding = binding;
        this.minute = minute;
        this.amPm = amPm;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The wheels hold numeric text for hour and minute and "AM"/"PM" for the marker.
        hour.set(Integer.parseInt(binding.hoursWheel.getCurrentItem().toString()));
        minute.set(Integer.parseInt(binding.minuteWheel.getCurrentItem().toString()));
        amPm[0] = binding.amPmWheel.getCurrentItem().toString();
        // Picking 7, 5 and PM gives the text 7:05 PM, which is used in the notification, the toast
        // and preferences.
        String time = String.format(Locale.US, "%d:%02d %s", hour.get(), minute.get(), amPm[0]);

        Calendar now = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        // Calendar.HOUR runs from 0 to 11, so a picked 12 becomes 0: 12 AM schedules midnight and
        // 12 PM schedules noon.
        calendar.set(Calendar.HOUR, hour.get() % 12);
        calendar.set(Calendar.MINUTE, minute.get());
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.AM_PM, "PM".equalsIgnoreCase(amPm[0]) ? Calendar.PM : Calendar.AM);
        // A time already past today starts tomorrow.
        if (!calendar.after(now)) {
            // A time equal to now is also moved a day ahead, because only a strictly later time is
            // kept.
            calendar.add(Calendar.DATE, 1);
        }

        Intent open = new Intent(activity, HomeActivity.class);
        Intent intent = new Intent(activity, MyNotificationPublisher.class);
        intent.putExtra("intent", open);
        intent.putExtra("title", activity.getString(R.string.practice_reminder));
        intent.putExtra("text", "It's " + time + ", time for today's practice!");
        intent.putExtra("notification_id", STUDY_REMINDER_REQUEST_CODE);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(activity, STUDY_REMINDER_REQUEST_CODE, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            // Removes any alarm registered for this same PendingIntent before the new daily one is
            // set.
            alarmManager.cancel(pendingIntent);
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
        }
        // The display text and the set flag are saved together in one apply call.
        activity.prefs.edit().putString("study_reminder_alarm_time", time).putBoolean("study_reminder_alarm_set", true).apply();
        activity.firebaseAnalytics.logEvent("Practice_reminder_set_click", null);
        dialog.dismiss();
        Toast.makeText(activity, "Reminder set for " + time, Toast.LENGTH_SHORT).show();
    }
}
