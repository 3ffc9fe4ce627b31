/*
 * A click listener that dismisses the dialog it holds; the two-argument constructor ignores its
 * int and behaves the same.
 */
package com.valmerix.activity;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the sheet or dialog it was built with.
 */
public final class DismissSheetClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissSheetClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    public DismissSheetClickListener(Dialog dialog, int type) {
        this(dialog);
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
