/*
 * Scroll listener for the review list that turns touch on the activity's sliding panel on or off.
 * The activity's isGridMode flag decides whether the grid or the linear layout manager reports the
 * first fully visible item.
 */
package com.valmerix.activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollTouchToggleListener extends RecyclerView.OnScrollListener {
    public final TestActivity activity;
    public final GridLayoutManager gridManager;
    public final LinearLayoutManager linearManager;

    public ScrollTouchToggleListener(GridLayoutManager gridManager, LinearLayoutManager linearManager, TestActivity activity) {
        this.activity = activity;
        this.gridManager = gridManager;
        this.linearManager = linearManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // the sliding panel only takes touches while the list is at its top
        int firstItem;
        if (this.activity.isGridMode) {
            firstItem = this.gridManager.findFirstCompletelyVisibleItemPosition();
            // Any first fully visible position past 0 means the list has scrolled, so touch is
            // turned off. At 0 or -1, touch is turned back on only if this scroll step moved less
            // than 40 pixels down; otherwise the current setting stays.
            if (firstItem > 0) {
                this.activity.testBinding.slidingPanel.setTouchEnabled(false);
            } else if (dy < 40) {
                this.activity.testBinding.slidingPanel.setTouchEnabled(true);
            }
        } else {
            firstItem = this.linearManager.findFirstCompletelyVisibleItemPosition();
            if (firstItem > 0) {
                this.activity.testBinding.slidingPanel.setTouchEnabled(false);
            } else if (dy < 40) {
                this.activity.testBinding.slidingPanel.setTouchEnabled(true);
            }
        }
    }
}
