/*
 * Drives paging for a TimelineAdapter: each scroll copies the item count into the adapter and,
 * when the last visible row is within five of the end, calls its load-more callback and marks it
 * loading.
 */
package com.valmerix.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.callback.LoadMoreCallback;

public final class TimelineScrollListener extends RecyclerView.OnScrollListener {

    public final TimelineAdapter timelineAdapter;
    public final LinearLayoutManager layoutManager;

    public TimelineScrollListener(TimelineAdapter adapter, LinearLayoutManager linearLayoutManager) {
        this.timelineAdapter = adapter;
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        this.timelineAdapter.totalItemCount = layoutManager.getItemCount();
        int visibleThreshold = 5;
        int lastItem = this.layoutManager.findLastVisibleItemPosition();
        TimelineAdapter timelineAdapter = this.timelineAdapter;
        // With 20 items, last visible position 15 triggers (20 <= 5 + 15) but 14 does not;
        // isLoading blocks repeats until cleared.
        if (!timelineAdapter.isLoading && timelineAdapter.totalItemCount <= visibleThreshold + lastItem) {
            LoadMoreCallback loadMoreInterface = timelineAdapter.loadMoreListener;
            if (loadMoreInterface != null) {
                loadMoreInterface.onLoadMore();
                timelineAdapter.isLoading = true;
            }
        }
    }
}
