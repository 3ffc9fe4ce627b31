/*
 * Handles the back button of StreakDetailActivityNew by logging an analytics event and then
 * finishing the activity, so the event is recorded before the screen closes.
 */
package com.valmerix.activity;

import android.view.View;

public final class StreakBackClickListener implements View.OnClickListener {
    public final StreakDetailActivityNew activity;

    public StreakBackClickListener(StreakDetailActivityNew streakDetailActivityNew) {
        this.activity = streakDetailActivityNew;
    }

    @Override
    public final void onClick(View view) {
        this.activity.analytics.logEvent("StreakScr_back_btn", null);
        this.activity.finish();
    }
}
