/*
 * Dialog key listener that finishes QuestionActivity when the back key is released.
 */
package com.valmerix.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class QuestionKeyListener implements DialogInterface.OnKeyListener {
    public final QuestionActivity activity;

    public QuestionKeyListener(QuestionActivity questionActivity) {
        this.activity = questionActivity;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Only the release of back is consumed; the press and all other keys return false and get
        // the dialog's normal handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            this.activity.finish();
            return true;
        }
        return false;
    }
}
