/*
 * Positive-click callback that does nothing, for dialogs needing no follow-up.
 */
package com.valmerix.adapter;

import com.valmerix.commondialog.CommonDialog;

public final class EmptyDialogCallback implements CommonDialog.DialogCallback {
    @Override
    public void onPositiveClick() {
    }
}
