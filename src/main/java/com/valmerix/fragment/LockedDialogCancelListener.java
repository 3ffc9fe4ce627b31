package com.valmerix.fragment;

import android.content.DialogInterface;

/** When the locked-content dialog is cancelled, this dismisses it and logs the close. */
public final class LockedDialogCancelListener implements DialogInterface.OnCancelListener {
    public final UnAttemptedTestFragment fragment;

    public LockedDialogCancelListener(UnAttemptedTestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
        fragment.analytics.logEvent("Test_hdr_halfScr_popup_locked_close", null);
    }
}
