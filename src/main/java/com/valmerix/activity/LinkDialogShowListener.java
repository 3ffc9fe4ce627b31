/*
 * Wires the link dialog's positive button when the dialog appears, because AlertDialog buttons
 * exist only after show. Setting the listener on the button directly replaces the default
 * dismiss-on-click, so YouTubeLinkClickListener decides when the dialog closes.
 */
package com.valmerix.activity;

import android.content.DialogInterface;
import android.widget.EditText;

public final class LinkDialogShowListener implements DialogInterface.OnShowListener {
    public final EditorActivity editorActivity;
    public final EditText linkInput;

    public LinkDialogShowListener(EditorActivity editorActivity, EditText editText) {
        this.editorActivity = editorActivity;
        this.linkInput = editText;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        this.editorActivity.alertDialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).setOnClickListener(new YouTubeLinkClickListener(this, dialogInterface));
    }
}
