/*
 * Watches AttemptedTestFragment's list for scrolling and loads the next page when the last row
 * comes into view. It does this only when more pages may exist and every loaded test is already
 * shown. It clears hasMore and raises page before calling loadAttemptedTests.
 */
package com.valmerix.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Asks for the next page of attempted tests when the fully shown list is scrolled to its last row. */
public final class CourseItemClickListener extends RecyclerView.OnScrollListener {
    public final AttemptedTestFragment fragment;

    public CourseItemClickListener(AttemptedTestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // Upward or zero scrolls are skipped. When itemLimit is below the loaded count, rows are
        // hidden, so there is no need to fetch more. Other layout managers are not handled.
        if (dy <= 0 || !fragment.hasMore || fragment.attemptedTestAdapter.itemLimit < fragment.attemptedTestList.size() || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) return;
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // For example, with 20 rows the last visible position must reach 19.
        if (manager.findLastVisibleItemPosition() >= manager.getItemCount() - 1) {
            // Cleared before the request, so more scroll events cannot ask for the same page again
            // while it loads.
            fragment.hasMore = false;
            fragment.page++;
            fragment.loadAttemptedTests();
        }
    }
}
