/*
 * Handles the "GetOtherProfileBasicCounts" response for the streak detail screen. It shows the
 * learning time with an "m" suffix and saves it to the activity's prefs. Errors change nothing on
 * screen.
 */
package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.datamodels.OtherProfileCounts;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class StreakTimeResolver extends ResponseResolver<OtherProfileCounts> {
    public final StreakDetailActivityNew activity;

    public StreakTimeResolver(StreakDetailActivityNew streakDetailActivityNew, Activity activity, String params) {
        super(activity, false, "GetOtherProfileBasicCounts", params);
        this.activity = streakDetailActivityNew;
    }

    @Override
    public final void onError(com.valmerix.retrofit2.APIError aPIError) {
        aPIError.getMessage();
    }

    @Override
    public void success(OtherProfileCounts response) {
        OtherProfileCounts otherProfileCountsResponse = response;
        otherProfileCountsResponse.getLearningTime();
        // A null learning time leaves the text unchanged and saves nothing.
        if (otherProfileCountsResponse.getLearningTime() != null) {
            // A value of "0" shows "0m" but returns before saving, so an earlier saved value
            // stays. For example, "45" is saved and shown as "45m".
            if (otherProfileCountsResponse.getLearningTime().equalsIgnoreCase("0")) {
                this.activity.binding.tvLearningTime.setText("0m");
                return;
            }
            // The learning time is in minutes, stored as the profile screens store it.
            this.activity.prefs.edit().putString("learningTime", otherProfileCountsResponse.getLearningTime() + "m").apply();
            androidx.compose.foundation.W.setConcatText(otherProfileCountsResponse.getLearningTime(), "m", this.activity.binding.tvLearningTime);
        }
    }
}
