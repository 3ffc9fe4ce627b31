package com.valmerix.activity;

import android.app.Dialog;
import android.view.View;

/** The close icon of a success dialog: dismisses it (kind 3 RecommendedDocActivity, 4 SubCourseActivity__). */
public final class DialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
