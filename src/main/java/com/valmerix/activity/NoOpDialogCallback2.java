/*
 * Implements the CommonDialog callback with an onDismiss that does nothing.
 */
package com.valmerix.activity;

import com.valmerix.commondialog.CommonDialog;

public final class NoOpDialogCallback2 implements CommonDialog.DialogCallback {
    @Override
    public final void onDismiss() {
    }
}
