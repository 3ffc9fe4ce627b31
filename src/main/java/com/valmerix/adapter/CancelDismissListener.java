/*
 * Closes the given bottom-sheet dialog whenever the view it is attached to is clicked, as the
 * report sheet's dialogReportQuizQuestion view does.
 */
package com.valmerix.adapter;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class CancelDismissListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;

    public CancelDismissListener(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        this.dialog.dismiss();
    }
}
