/*
 * On Proceed, logs the tap, sets the screen's attempt counter to 1 and asks it to enroll the
 * chosen categories, passing the message to show while that runs.
 */
package com.valmerix.activity;

import android.view.View;

/** Proceed on JoinNewCourseActivity2 enrolls the user in the chosen category. */
public final class ProceedClickListener implements View.OnClickListener {
    public final JoinNewCourseActivity2 activity;

    public ProceedClickListener(JoinNewCourseActivity2 joinNewCourseActivity2) {
        this.activity = joinNewCourseActivity2;
    }

    @Override
    public void onClick(View view) {
        activity.analytics.logEvent("ChooseCatLast_proceed_click", null);
        activity.attemptCount = 1;
        activity.enrollCategories("Setting up your courses...");
    }
}
