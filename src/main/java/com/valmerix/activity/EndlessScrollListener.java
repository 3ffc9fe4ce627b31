/*
 * The listener reads and writes the fragment's paging state directly. It records the layout
 * counts, sets isLoading and lastChapterId, shows the progress bar, then calls fetchAllVideos with
 * the fragment's sectionId.
 */
package com.valmerix.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Pages the video chapter list: near its end, while more pages exist and none is loading, asks for the chapters after the last one. */
public final class EndlessScrollListener extends RecyclerView.OnScrollListener {
    private final AllVediosOfCourses fragment;

    public EndlessScrollListener(AllVediosOfCourses fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Downward scrolls only; a load in flight, no further pages or an empty list stop here.
        // The empty check also keeps the get(size - 1) below in range.
        if (dy <= 0 || fragment.isLoading || !fragment.hasMoreData || fragment.chapters.isEmpty()) return;
        if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) return;
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        fragment.visibleItemCount = manager.getChildCount();
        fragment.totalItemCount = manager.getItemCount();
        fragment.firstVisibleItem = manager.findFirstVisibleItemPosition();
        // A fetch starts once the visible rows reach the second-to-last item. With 20 items, first
        // visible 12 and 7 visible, 19 is not below 19, so it loads.
        if (fragment.firstVisibleItem + fragment.visibleItemCount < fragment.totalItemCount - 1) return;
        // Set before fetching, so the scroll events that follow don't ask for the same page again.
        fragment.isLoading = true;
        fragment.lastChapterId = fragment.chapters.get(fragment.chapters.size() - 1).getId();
        fragment.binding.progressBar.setVisibility(View.VISIBLE);
        fragment.fetchAllVideos(fragment.sectionId);
    }
}
