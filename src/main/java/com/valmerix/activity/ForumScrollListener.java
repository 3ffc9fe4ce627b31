/*
 * Adds paging to the forum list. onScrolled records the visible count, total count and first
 * visible position while the user scrolls down. When scrolling stops at the bottom,
 * onScrollStateChanged uses those numbers to decide whether to request the next page. It then
 * shows a loading shimmer in place of the list. The isLoading and hasMorePages flags on the
 * activity keep it from sending overlapping or pointless requests.
 */
package com.valmerix.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.util.CommonUtil;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ForumScrollListener extends RecyclerView.OnScrollListener {
    public final ForumActivity1 activity;

    public ForumScrollListener(ForumActivity1 forumActivity) {
        this.activity = forumActivity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // canScrollVertically(1) is false once the list cannot move further down, which means the
        // bottom has been reached.
        if (!recyclerView.canScrollVertically(1)) {
            // 0 is the idle scroll state, so a page loads only after the scrolling has stopped.
            if (newState == 0) {
                // Example: 5 visible rows starting at position 15 with 20 items gives 5 + 15 = 20,
                // which is not below 20, so loading goes ahead; a list of one item or fewer never
                // pages.
                if (activity.discussQuestions.size() <= 1 ||
                        activity.spareCountB + activity.spareCountC < activity.spareCountA || activity.isLoading || !activity.hasMorePages) {
                    return;
                }

                ((ProgressBar) activity.binding.progressBar).setVisibility(View.VISIBLE);
                // The flag is set before the request, so later idle events at the bottom return
                // early instead of loading the same page twice.
                activity.isLoading = true;
                activity.pageNumber++;

                activity.binding.tvHeader.setText(CommonUtil.Companion.getLoadingMessage(activity.instance));

                CommonUtil.Companion.startShimmer(activity.binding.shimmerLayout);
                // The list is hidden while the shimmer runs, so only the placeholder shows during
                // the load.
                activity.binding.recyclerView.setVisibility(View.GONE);
                activity.loadAttemptedQuestions();
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Counts are only refreshed on downward scrolls, so the bottom check uses the numbers from
        // the last downward movement.
        if (dy > 0) {
            activity.spareCountB = (activity.layoutManager).getChildCount();
            activity.spareCountA = (activity.layoutManager).getItemCount();
            activity.spareCountC = (activity.layoutManager).findFirstVisibleItemPosition();
        }
    }
}
