/*
 * Dialog callback with an empty positive-click handler, so confirming the dialog triggers no
 * further action.
 */
package com.valmerix.activity;

import com.valmerix.commondialog.CommonDialog;

public final class SilentDialogListener implements CommonDialog.DialogCallback {
    public SilentDialogListener() {
    }

    @Override
    public final void onPositiveClick() {
    }
}
