package com.valmerix.fragment;

import android.widget.Toast;

import com.valmerix.customViews.ProgressDialogHelper;

/**
 * Ten seconds after an enrolment request the wait ends: a dialog still showing is closed and the
 * user is asked to try again.
 */
public final class EnrollTimeoutRunnable implements Runnable {
    public final ExploreCourseFragment fragment;
    public final int kind;

    public EnrollTimeoutRunnable(ExploreCourseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!ProgressDialogHelper.isShowing()) return;
        ProgressDialogHelper.dismiss();
        if (fragment.getActivity() != null) {
            Toast.makeText(fragment.getActivity(), "This is taking longer than expected, please try again", Toast.LENGTH_SHORT).show();
        }
    }
}
