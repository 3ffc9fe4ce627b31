package com.valmerix.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** Closes the test filter sheet without applying a choice. */
public final class CancelFilterClickListener implements View.OnClickListener {
    private final BottomSheetDialog dialog;

    public CancelFilterClickListener(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
