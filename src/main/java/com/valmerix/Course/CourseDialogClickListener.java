package com.valmerix.Course;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/** "Continue" in the gift dialog of the chapter screen: closes the dialog while the screen is alive. */
public final class CourseDialogClickListener implements View.OnClickListener {
    public final int type;
    public final Activity activity;
    public final Dialog dialog;

    public CourseDialogClickListener(int type, Activity activity, Dialog dialog) {
        this.type = type;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (!activity.isFinishing() && !activity.isDestroyed()) dialog.dismiss();
    }
}
