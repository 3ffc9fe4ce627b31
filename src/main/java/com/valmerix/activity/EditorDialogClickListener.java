/*
 * Dismisses the editor activity's alert dialog when any dialog button is clicked, whichever button
 * it was.
 */
package com.valmerix.activity;

import android.content.DialogInterface;

public final class EditorDialogClickListener implements DialogInterface.OnClickListener {
    public final EditorActivity activity;

    public EditorDialogClickListener(EditorActivity editorActivity) {
        this.activity = editorActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        androidx.appcompat.app.AlertDialog dialog = this.activity.alertDialog;
        // The activity may hold no dialog, and then the click does nothing.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
