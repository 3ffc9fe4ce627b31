/*
 * Finishes the EditorActivity when a dialog button using this listener is pressed; which is
 * ignored, so every such button has the same effect.
 */
package com.valmerix.activity;

import android.content.DialogInterface;

public final class EditorFinishListener implements DialogInterface.OnClickListener {
    public final EditorActivity editorActivity;

    public EditorFinishListener(EditorActivity editorActivity) {
        this.editorActivity = editorActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.editorActivity.finish();
    }
}
