/*
 * Shows the host activity's buy-now card the first time the fragment's scroll view moves away from
 * the top while the fragment is not paused. The barShown flag on the fragment stops later scroll
 * events from repeating the reveal.
 */
package com.valmerix.fragment;

import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;

import com.valmerix.activity.SubCourseActivity__;

/// DocumentFragment: shows the activity's buy-now card once the document is scrolled
public final class DocumentScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final DocumentFragment fragment;

    public DocumentScrollListener(DocumentFragment documentFragment) {
        this.fragment = documentFragment;
    }

    @Override
    public final void onScrollChanged() {
        DocumentFragment documentFragment = fragment;
        // Scroll events at position zero are ignored, so scrolling back to the top never triggers
        // the card.
        if (documentFragment.binding.scrollView.getScrollY() == 0) {
            return;
        }
        // The cast requires the host to be a SubCourseActivity__; getActivity returns null once
        // the fragment is detached, and the next check handles that.
        SubCourseActivity__ activity = (SubCourseActivity__) documentFragment.getActivity();
        if (activity != null) {
            if (!documentFragment.isPaused && !documentFragment.barShown) {
                documentFragment.barShown = true;
                // 0 is View.VISIBLE.
                activity.cvBuyNow.setVisibility(0);
            }
        }
    }
}
