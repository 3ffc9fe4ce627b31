package com.valmerix.fragment;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Shared cancel handler: it closes the given bottom sheet and does nothing else.
 */
public final class DismissDialogClickListener implements View.OnClickListener {

    public final BottomSheetDialog dialog;

    public DismissDialogClickListener(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Dismiss the dialog
        dialog.dismiss();
    }
}
