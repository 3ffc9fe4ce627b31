/*
 * A click listener that dismisses the Dialog passed to its constructor, whatever view was clicked.
 */
package com.valmerix.fragment;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the sheet it was built with.
 */
public final class DismissBottomSheetListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissBottomSheetListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
