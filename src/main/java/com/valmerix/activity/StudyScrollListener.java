/*
 * Drives paging for StudyActivity's list. onScrolled records the visible, total and first-visible
 * positions on downward scrolls. onScrollStateChanged uses them to start the next load once the
 * list has stopped at its bottom. The isLoading flag, set here and cleared by StudyObserver when
 * loading ends, prevents overlapping loads.
 */
package com.valmerix.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

public final class StudyScrollListener extends RecyclerView.OnScrollListener {
    public final StudyActivity activity;

    public StudyScrollListener(StudyActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // All five checks must hold: no further downward scroll is possible, the list is idle, it
        // has more than one item, the last item is reached, and no load is running.
        if (!recyclerView.canScrollVertically(1) &&
                newState == RecyclerView.SCROLL_STATE_IDLE &&
                activity.items.size() > 1 &&
                activity.visibleItemCount + activity.firstVisibleItem >= activity.totalItemCount &&
                !activity.isLoading) {
            // The progress bar is shown only when more items are expected, but loading starts
            // either way.
            if (activity.hasMoreItems) {
                ((ProgressBar) activity.binding.loadMoreProgress).setVisibility(View.VISIBLE);
            }
            activity.isLoading = true;
            activity.loadForRange(0, 0);
        }
    }

    @Override
    public final void onScrolled(RecyclerView rv, int dx, int dy) {
        if (dy > 0) {
            activity.visibleItemCount = activity.layoutManager.getChildCount();
            activity.totalItemCount = activity.layoutManager.getItemCount();
            activity.firstVisibleItem = activity.layoutManager.findFirstVisibleItemPosition();
        }
    }
}
