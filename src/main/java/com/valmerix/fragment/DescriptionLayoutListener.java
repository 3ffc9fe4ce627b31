package com.valmerix.fragment;

import android.view.View;
import android.view.ViewTreeObserver;

/** Once the about text is laid out: more than three lines collapses it to three and shows "see more". */
public final class DescriptionLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MyProfileFragment fragment;

    public DescriptionLayoutListener(MyProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        fragment.aboutView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (fragment.aboutView.getLineCount() > 3) {
            fragment.aboutView.setMaxLines(3);
            fragment.seeMoreView.setVisibility(View.VISIBLE);
        } else {
            fragment.seeMoreView.setVisibility(View.GONE);
        }
    }
}
