/*
 * Closes the test mode selection activity when the dialog's button is clicked, so pressing it
 * leaves that screen.
 */
package com.valmerix.activity;

import com.valmerix.commondialog.CommonDialog;

public final class TestModeDismissListener implements CommonDialog.DialogCallback {
    public final TestModeChooseActivity activity;

    public TestModeDismissListener(TestModeChooseActivity testModeChooseActivity) {
        this.activity = testModeChooseActivity;
    }

    @Override
    public final void onButtonClick() {
        this.activity.finish();
    }
}
