/*
 * Sets level 1 (easy) on the dialog. setupLevelOptions then marks that option and trims
 * questionCount to the easy count, after which the tap is logged.
 */
package com.valmerix.fragment;

import android.view.View;

/** DynamicTestDialog: chooses the easy questions. */
public final class EasyLevelClickListener implements View.OnClickListener {
    public final DynamicTestDialog dialog;

    public EasyLevelClickListener(DynamicTestDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.selectedLevel = 1;
        dialog.setupLevelOptions();
        dialog.analytics.logEvent("DynamicTest_easy_click", null);
    }
}
