package com.valmerix.fragment;

import android.app.AlertDialog;

public final class DismissDialogClickListener implements android.view.View.OnClickListener {
    public final AlertDialog dialog;

    public DismissDialogClickListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        AlertDialog alertDialog = dialog;
        // A null dialog makes the tap a no-op.
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }
}
