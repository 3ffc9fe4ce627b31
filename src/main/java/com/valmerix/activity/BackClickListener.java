package com.valmerix.activity;

import android.view.View;

/** The toolbar back arrow of JoinNewCourseActivity2 acts as the back key. */
public final class BackClickListener implements View.OnClickListener {
    public final JoinNewCourseActivity2 activity;

    public BackClickListener(JoinNewCourseActivity2 joinNewCourseActivity2) {
        this.activity = joinNewCourseActivity2;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
