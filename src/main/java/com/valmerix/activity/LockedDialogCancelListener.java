package com.valmerix.activity;

import android.content.DialogInterface;
import android.view.View;

/** When the locked-content dialog is cancelled, this dismisses it, logs the close and hides the lock icon. */
public final class LockedDialogCancelListener implements DialogInterface.OnCancelListener {
    private final AllVediosOfCourses fragment;

    public LockedDialogCancelListener(AllVediosOfCourses fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        fragment.lockedDialog.dismiss();
        fragment.analytics.logEvent("DocVid_popup_locked_close", null);
        fragment.binding.lockImage.setVisibility(View.GONE);
    }
}
