package com.valmerix.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.callback.LoadMoreCallback;

public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public final DiscussionAdapter pagingState;
    public final LinearLayoutManager layoutManager;

    public LoadMoreScrollListener(DiscussionAdapter pagingState, LinearLayoutManager layoutManager) {
        this.pagingState = pagingState;
        this.layoutManager = layoutManager;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.r
    public final void onScrolled(RecyclerView localRecyclerView, int dx, int dy) {
        LinearLayoutManager layoutManager = this.layoutManager;
        int totalItemCount = layoutManager.getItemCount();
        DiscussionAdapter pagingState = this.pagingState;
        // This is written back to pagingState on every scroll callback.
        pagingState.pendingCount = totalItemCount;
        // Example: with 20 items, a threshold of 5 and last visible item 15, the check 20 <= 20
        // requests a page.
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        // Request the next page once the last visible item comes within the threshold of the end
        if (!pagingState.pending && pagingState.pendingCount <= lastVisibleItem + pagingState.collapsedLines) {
            LoadMoreCallback listener = pagingState.callback;
            if (listener != null) {
                listener.onLoadMore();
            }
            // loading is set even when there is no listener, so no further request fires until
            // loading is cleared outside this class.
            pagingState.pending = true;
        }
    }
}
