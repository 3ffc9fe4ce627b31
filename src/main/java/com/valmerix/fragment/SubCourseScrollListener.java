/*
 * Reacts to scrolling in SubCourseFragment's scroll view. On a scroll away from the top it shows
 * the host activity's buy-now card and logs a view, once while floatingViewShown stays true and
 * only if the floating view is not disabled. On every scroll it logs an event whenever the
 * practice-review section is at least partly on screen.
 */
package com.valmerix.fragment;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import com.valmerix.activity.SubCourseActivity__;

public final class SubCourseScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final SubCourseFragment fragment;

    public SubCourseScrollListener(SubCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChanged() {
        SubCourseFragment fragment = this.fragment;
        if (fragment.binding.scrollView.getScrollY() != 0) {
            try {
                // floatingViewShown is set before showing the card, so later scrolls skip this
                // block.
                if ((SubCourseActivity__) fragment.activity != null && !fragment.floatingViewDisabled && !fragment.floatingViewShown) {
                    fragment.floatingViewShown = true;
                    fragment.analytics.logEvent("SubCourseScr_floating_infinity_view", null);
                    ((SubCourseActivity__) fragment.activity).cvBuyNow.setVisibility(0);
                }
            } catch (Exception e) {
                // An exception here is only printed, and the visibility check below still runs.
                e.printStackTrace();
            }
        }
        Rect rect = new Rect();
        fragment.binding.scrollView.getHitRect(rect);
        // getLocalVisibleRect overwrites the rect and returns true when any part of the section is
        // visible, so the event is logged on every scroll step while it is visible.
        if (fragment.binding.practiceReviewLayout.getLocalVisibleRect(rect)) {
            fragment.analytics.logEvent("SubCourse_allTab_PrctRev_view", null);
        }
    }
}
