package com.valmerix.activity;

import android.view.View;

/** The scorecard's "view solutions" tap: shows the solutions tab of the result screen. */
public final class TestResultScoreListener implements View.OnClickListener {
    private final TestResultActivity activity;

    public TestResultScoreListener(TestResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.binding.viewPager.setCurrentItem(1);
    }
}
