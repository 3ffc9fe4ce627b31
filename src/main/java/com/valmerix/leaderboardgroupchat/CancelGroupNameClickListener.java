/*
 * Dismisses the dialog given at construction whenever the bound view is clicked. Nothing typed in
 * the dialog is read.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Dialog;
import android.view.View;

/** Closes the rename dialog without saving. */
public final class CancelGroupNameClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public CancelGroupNameClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
