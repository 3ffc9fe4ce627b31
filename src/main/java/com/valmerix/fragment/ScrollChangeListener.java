package com.valmerix.fragment;

import android.view.ViewTreeObserver;

/** Marks the tests tab as scrolled once its scroll view leaves the top. */
public final class ScrollChangeListener implements ViewTreeObserver.OnScrollChangedListener {
    private final TestFragment fragment;

    public ScrollChangeListener(TestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChanged() {
        if (!fragment.isScrolled && fragment.binding != null && fragment.binding.mScroll.getScrollY() > 0) {
            fragment.isScrolled = true;
        }
    }
}
