/*
 * Sets level 3 (hard) on the dialog. setupLevelOptions then marks the hard option and trims
 * questionCount to the hard count, after which the tap is logged.
 */
package com.valmerix.fragment;

import android.view.View;

/** DynamicTestDialog: chooses the hard questions. */
public final class HardLevelClickListener implements View.OnClickListener {
    public final DynamicTestDialog dialog;

    public HardLevelClickListener(DynamicTestDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.selectedLevel = 3;
        dialog.setupLevelOptions();
        dialog.analytics.logEvent("DynamicTest_hard_click", null);
    }
}
