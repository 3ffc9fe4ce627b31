package com.valmerix.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.callback.OnLoadMoreListener;

public final class LoadMoreScrollListener extends RecyclerView.r {
    public final DiscussionAdapter pagingState;
    public final LinearLayoutManager layoutManager;

    public LoadMoreScrollListener(DiscussionAdapter pagingState, LinearLayoutManager layoutManager) {
        this.pagingState = pagingState;
        this.layoutManager = layoutManager;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.r
    public final void b(RecyclerView localRecyclerView, int dx, int dy) {
        LinearLayoutManager layoutManager = this.layoutManager;
        int totalItemCount = layoutManager.D();
        DiscussionAdapter pagingState = this.pagingState;
        // This is written back to pagingState on every scroll callback.
        pagingState.totalItemCount = totalItemCount;
        // Example: with 20 items, a threshold of 5 and last visible item 15, the check 20 <= 20
        // requests a page.
        int lastVisibleItem = layoutManager.S0();
        // Request the next page once the last visible item comes within the threshold of the end
        if (!pagingState.loading && pagingState.totalItemCount <= lastVisibleItem + pagingState.visibleThreshold) {
            OnLoadMoreListener listener = pagingState.onLoadMoreListener;
            if (listener != null) {
                listener.onLoadMore();
            }
            // loading is set even when there is no listener, so no further request fires until
            // loading is cleared outside this class.
            pagingState.loading = true;
        }
    }
}
