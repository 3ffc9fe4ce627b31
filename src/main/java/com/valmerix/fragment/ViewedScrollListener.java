package com.valmerix.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Loads the next page of the viewed or rated tab once its last row scrolls into view. The
 * tab's has-more flag is cleared while the page loads; the response sets it again.
 */
public final class ViewedScrollListener extends RecyclerView.OnScrollListener {
    public final DocVideoFragment fragment;
    public final LinearLayoutManager layoutManager;

    public ViewedScrollListener(DocVideoFragment fragment, LinearLayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0 || layoutManager == null || layoutManager.findLastVisibleItemPosition() < layoutManager.getItemCount() - 1) {
            return;
        }
        if (DocVideoFragment.selectedTab == 0 && fragment.viewedHasMore) {
            fragment.viewedHasMore = false;
            fragment.viewedPage++;
            fragment.loadViewedContent();
        } else if (DocVideoFragment.selectedTab == 1 && fragment.ratedHasMore) {
            fragment.ratedHasMore = false;
            fragment.ratedPage++;
            fragment.loadRatedContent();
        }
    }
}
