package com.valmerix.activity;

import android.view.View;
import android.view.ViewTreeObserver;

/** Once the bio is laid out: more than three lines collapses it to three and shows "see more". */
public final class BioLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NewProfileActivity activity;

    public BioLayoutListener(NewProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        activity.binding.tvAbout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (activity.binding.tvAbout.getLineCount() > 3) {
            activity.binding.tvAbout.setMaxLines(3);
            activity.binding.tvSeeMore.setVisibility(View.VISIBLE);
        } else {
            activity.binding.tvSeeMore.setVisibility(View.GONE);
        }
    }
}
