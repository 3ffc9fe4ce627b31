package com.valmerix.activity;

import android.view.View;

/**
 * Runnable that hides the progress view of the activity reached through the callback.
 */
public final class HideProgressRunnable implements Runnable {
    public final JoinNewCourseActivity.ProgressCallback callback;

    public HideProgressRunnable(JoinNewCourseActivity.ProgressCallback owner) {
        this.callback = owner;
    }

    @Override
    public final void run() {
        // GONE rather than INVISIBLE, so the view also gives up its layout space.
        callback.outer.binding.progressView.setVisibility(View.GONE);
    }
}
