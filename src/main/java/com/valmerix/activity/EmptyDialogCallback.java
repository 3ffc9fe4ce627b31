/*
 * Dialog callback whose dismiss hook does nothing, for dialogs needing no follow-up.
 */
package com.valmerix.activity;

import com.valmerix.commondialog.CommonDialog;

public final class EmptyDialogCallback implements CommonDialog.DialogCallback {
    public EmptyDialogCallback() {
    }

    @Override
    public final void onDismiss() {
    }
}
