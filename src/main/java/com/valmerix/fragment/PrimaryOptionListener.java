/*
 * Marks practice mode as chosen in DynamicTestDialog by selecting the primary option and
 * deselecting the test-mode option, so only one of them shows selected, then logs the click.
 */
package com.valmerix.fragment;

import android.view.View;

/** DynamicTestDialog: chooses practice mode. */
public final class PrimaryOptionListener implements View.OnClickListener {
    public final DynamicTestDialog dialog;

    public PrimaryOptionListener(DynamicTestDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.binding.primaryOption.setSelected(true);
        dialog.binding.testModeOption.setSelected(false);
        dialog.analytics.logEvent("DynamicTest_practice_mode_click", null);
    }
}
