package com.valmerix.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Loads the next page of TestDiscussionFragment when the list is scrolled to its last row. */
public final class DiscussionScrollListener extends RecyclerView.OnScrollListener {
    public final TestDiscussionFragment fragment;

    public DiscussionScrollListener(TestDiscussionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0) return;
        TestDiscussionFragment f = fragment;
        f.pageSize = f.layoutManager.getChildCount();
        f.itemCount = f.layoutManager.getItemCount();
        f.lastPage = f.layoutManager.findLastVisibleItemPosition();
        // The progress bar stays up until the page arrives, so one page is requested at a time.
        if (!f.isLoading && f.hasNext && f.lastPage + 1 >= f.itemCount
                && f.binding.progressBar.getVisibility() != View.VISIBLE) {
            f.page++;
            f.binding.progressBar.setVisibility(View.VISIBLE);
            f.loadDiscussions(f.selectedIndex);
        }
    }
}
