package com.valmerix.activity;

import android.view.View;

import com.valmerix.databinding.RetryStateBinding;

/**
 * Posted 12 s after an enroll request of JoinNewCourseActivity2: still no answer, so the wheel
 * stops and the no-internet layout with its retry is shown.
 */
public final class RetryTimeoutRunnable implements Runnable {
    public final JoinNewCourseActivity2 activity;
    public final int mode;

    public RetryTimeoutRunnable(JoinNewCourseActivity2 joinNewCourseActivity2, int mode) {
        this.activity = joinNewCourseActivity2;
        this.mode = mode;
    }

    @Override
    public void run() {
        RetryStateBinding placeholder = activity.binding.placeholder;
        placeholder.progressWheel.stopSpinning();
        placeholder.progressWheel.setVisibility(View.GONE);
        placeholder.llNoInternet.setVisibility(View.VISIBLE);
    }
}
