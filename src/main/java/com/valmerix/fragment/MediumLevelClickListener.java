/*
 * Handles the medium-level button of DynamicTestDialog by storing level 2 in the dialog's shared
 * state, refreshing its options, then logging an analytics event.
 */
package com.valmerix.fragment;

import android.view.View;

/** DynamicTestDialog: chooses the medium questions. */
public final class MediumLevelClickListener implements View.OnClickListener {
    public final DynamicTestDialog dialog;

    public MediumLevelClickListener(DynamicTestDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.selectedLevel = 2;
        dialog.setupLevelOptions();
        dialog.analytics.logEvent("DynamicTest_medium_click", null);
    }
}
