/*
 * Dialog callback that ignores the positive click, leaving only the dialog's own handling.
 */
package com.valmerix.activity;

import com.valmerix.commondialog.CommonDialog;

public final class NoopDialogListener implements CommonDialog.DialogCallback {
    public NoopDialogListener() {
    }

    @Override
    public final void onPositiveClick() {
    }
}
