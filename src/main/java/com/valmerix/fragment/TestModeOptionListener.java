/*
 * Marks the test-mode option as selected and the primary option as not selected in
 * DynamicTestDialog's binding, then logs the click.
 */
package com.valmerix.fragment;

import android.view.View;

/** DynamicTestDialog: chooses test mode (timed). */
public final class TestModeOptionListener implements View.OnClickListener {
    public final DynamicTestDialog dialog;

    public TestModeOptionListener(DynamicTestDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Both flags are set in the same click, so after it only the test-mode option reads as
        // selected.
        dialog.binding.testModeOption.setSelected(true);
        dialog.binding.primaryOption.setSelected(false);
        dialog.analytics.logEvent("DynamicTest_test_mode_click", null);
    }
}
