/*
 * Logs a StreakScr_day_click event carrying the day's date, then shows a short toast with that
 * day's study minutes.
 */
package com.valmerix.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.valmerix.datamodels.StreakData;

/** A tap on a day of the streak calendar says how long was studied that day. */
public final class StreakDayClickListener implements View.OnClickListener {
    public final StreakAdapter adapter;
    public final StreakData streakData;

    public StreakDayClickListener(StreakAdapter adapter, StreakData streakData) {
        this.adapter = adapter;
        this.streakData = streakData;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("date", streakData.getDate());
        adapter.analytics.logEvent("StreakScr_day_click", bundle);
        String timeSpent = streakData.getTimeSpent();
        // timeSpent is read as whole seconds: "150" gives 2 minutes by integer division, and null
        // or empty gives 0. Text that is not a whole number makes parseInt throw.
        int minutes = TextUtils.isEmpty(timeSpent) ? 0 : Integer.parseInt(timeSpent) / 60;
        Toast.makeText(adapter.context, streakData.getDate() + ": " + minutes + " min studied", Toast.LENGTH_SHORT).show();
    }
}
