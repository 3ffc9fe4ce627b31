/*
 * Watches downward scrolls of the fragment's linear list. When the last row becomes visible, it
 * clears hasMorePages, advances pageIndex and calls loadAttemptedTests. Clearing the flag first
 * stops later scroll events from requesting the same page again.
 */
package com.valmerix.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Asks for the next page of attempted tests when the list is scrolled to its last row. */
public final class TestsScrollListener extends RecyclerView.OnScrollListener {
    private final UnAttemptedTestFragment fragment;

    public TestsScrollListener(UnAttemptedTestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0 || !fragment.hasMorePages || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) return;
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // With 10 items the last index is 9, so the load fires once position 9 is on screen.
        if (manager.findLastVisibleItemPosition() >= manager.getItemCount() - 1) {
            fragment.hasMorePages = false;
            fragment.pageIndex++;
            fragment.loadAttemptedTests();
        }
    }
}
