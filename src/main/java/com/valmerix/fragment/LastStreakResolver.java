/*
 * Handles the last-streak response for LearnFragment. It does so only while the fragment is
 * attached and all four streak fields are non-empty. It parses the numbers, reformats the last
 * date, and inserts a row into the daily streaks provider keyed by today's day of the year. It
 * shows the "Day Streak" label in place of both streak cards only when the streak is nonzero and
 * the last date equals yesterday. Request errors and any exception inside the try are ignored, so
 * the UI stays unchanged.
 */
package com.valmerix.fragment;

import android.content.ContentValues;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.constant.AppConstants;
import com.valmerix.datamodels.LastStreakData;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.sqlite.StreakContract;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

public final class LastStreakResolver extends ResponseResolver<LastStreakData> {
    public final LearnFragment fragment;

    public LastStreakResolver(LearnFragment learnFragment, FragmentActivity fragmentActivity, String params) {
        super(fragmentActivity, "LastStreakdata", params);
        this.fragment = learnFragment;
    }

    /**
     * A failed request leaves the streak UI exactly as it was.
     */
    @Override
    public final void onError(APIError apiError) {
    }

    @Override
    public void success(LastStreakData lastStreakData) {
        LearnFragment learnFragment = this.fragment;
        // The activity and binding are used only while the fragment is attached.
        if (learnFragment.isAdded()) {
            String durationText = lastStreakData.getDuration();
            String streakCountText = lastStreakData.getStreakCount();
            String totalDaysText = lastStreakData.getTotalLearningDays();
            String lastDate = lastStreakData.getLastDate();
            if (TextUtils.isEmpty(lastDate) || TextUtils.isEmpty(durationText) || TextUtils.isEmpty(streakCountText) || TextUtils.isEmpty(totalDaysText)) {
                return;
            }
            // The string "0" maps straight to 0, and any other value is parsed, so "12" gives 12.
            long duration = (TextUtils.isEmpty(durationText) || durationText.equalsIgnoreCase("0")) ? 0L : Long.parseLong(durationText);
            int streakCount = (TextUtils.isEmpty(streakCountText) || streakCountText.equalsIgnoreCase("0")) ? 0 : Integer.parseInt(streakCountText);
            int totalDays = (TextUtils.isEmpty(totalDaysText) || totalDaysText.equalsIgnoreCase("0")) ? 0 : Integer.parseInt(totalDaysText);
            try {
                DateFormat dateFormat = AppConstants.isoDateFormat;
                // A last date that isoDateFormat cannot parse throws into the catch, which skips
                // both the insert and the label.
                String formattedDate = AppConstants.dayMonthYearFormat.format(dateFormat.parse(lastStreakData.getLastDate()));
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis());
                // The row id runs from 1 to 366 and stays the same for one calendar day.
                int dayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
                ContentValues contentValues = new ContentValues();
                contentValues.put("_id", Integer.valueOf(dayOfYear));
                contentValues.put("date", formattedDate);
                contentValues.put("duration", Long.valueOf(duration));
                contentValues.put("streak_count", Integer.valueOf(streakCount));
                // The longest streak is always stored as 0 by this path.
                contentValues.put("longest_streak", (Integer) 0);
                contentValues.put("total_learning_days", Integer.valueOf(totalDays));
                // The insert happens only while an activity is present; otherwise the uri stays
                // null.
                Uri uri = learnFragment.getActivity() != null ? learnFragment.getActivity().getContentResolver().insert(StreakContract.DailyStreaksContract.CONTENT_URI, contentValues) : null;
                if (uri != null) {
                    uri.toString();
                }
                // The streak is only shown when the last learning day was yesterday
                String yesterday = dateFormat.format(new Date(System.currentTimeMillis() - 86400000));
                if (streakCount == 0 || !yesterday.equals(lastStreakData.getLastDate())) {
                    return;
                }
                learnFragment.binding.tvStreak.setText(streakCountText + " Day Streak");
                // The streak label replaces both streak cards.
                learnFragment.binding.tvStreak.setVisibility(View.VISIBLE);
                learnFragment.binding.firstStreakCard.container.setVisibility(View.GONE);
                learnFragment.binding.secondStreakCard.container.setVisibility(View.GONE);
            } catch (Exception ignored) {
            }
        }
    }
}
