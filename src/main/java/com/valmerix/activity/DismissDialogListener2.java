/*
 * Click listener that dismisses the AlertDialog given at construction. If that dialog is null, the
 * click does nothing instead of throwing.
 */
package com.valmerix.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener2 implements View.OnClickListener {
    public final AlertDialog dialog;

    @Override
    public final void onClick(View it) {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public DismissDialogListener2(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }
}
