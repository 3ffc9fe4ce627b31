/*
 * Maps the tapped view's id to an hour and an AM/PM marker. It writes them, with minute zero, into
 * holders that the caller passes in and can share. It then moves the three wheels to match and
 * logs the tap.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.ArrayRes;
import com.valmerix.R;
import com.valmerix.databinding.TimePickerBottomSheetBinding;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A tapped time-of-day suggestion moves the wheels, and the shared holders, to that time.
 */
public final class ReminderSuggestionClickListener implements View.OnClickListener {
    /**
     * Only element 0 of amPm is written, so the caller sees the new marker through the same array.
     */
    public final HomeActivity activity;
    public final TimePickerBottomSheetBinding binding;
    public final AtomicInteger hour;
    public final AtomicInteger minute;
    public final String[] amPm;

    public ReminderSuggestionClickListener(HomeActivity homeActivity, TimePickerBottomSheetBinding binding, AtomicInteger hour,
            AtomicInteger minute, String[] amPm) {
        this.activity = homeActivity;
        this.binding = binding;
        this.hour = hour;
        this.minute = minute;
        this.amPm = amPm;
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        // Early morning 6 AM, morning 9 AM, afternoon 1 PM, evening 6 PM, night 9 PM.
        int h;
        String marker;
        if (id == R.id.llEarlyMorning) {
            h = 6;
            marker = "AM";
        } else if (id == R.id.llMorning) {
            h = 9;
            marker = "AM";
        } else if (id == R.id.llAfternoon) {
            h = 1;
            marker = "PM";
        } else if (id == R.id.llEvening) {
            h = 6;
            marker = "PM";
        } else {
            h = 9;
            marker = "PM";
        }
        hour.set(h);
        minute.set(0);
        amPm[0] = marker;
        // Index h − 1 puts hour 1 at index 0, so 6 lands at index 5.
        binding.hoursWheel.setCurrentIndex(h - 1);
        // Arrays.binarySearch relies on a sorted array and returns a negative number when "00" is
        // absent. Math.max turns that into index 0.
        binding.minuteWheel.setCurrentIndex(Math.max(0, Arrays.binarySearch(activity.getResources().getStringArray(ArrayRes.minute_array), "00")));
        // The marker is looked up the same way in the AM/PM array, and index 0 is used when it is
        // not found.
        binding.amPmWheel.setCurrentIndex(Math.max(0, Arrays.binarySearch(activity.getResources().getStringArray(ArrayRes.hours_type), marker)));
        activity.firebaseAnalytics.logEvent("Practice_reminder_suggestion_click", null);
    }
}
