/*
 * Fills LearnFragment's recently-viewed section from the "Recent_ViewedContent" response. On
 * success it caches the list JSON under "recently_viewed", refills the fragment's list, picks a
 * one-row or two-row horizontal grid, shows the section, logs a view event and refreshes the
 * adapter. On failure it hides the section only when nothing is already listed.
 */
package com.valmerix.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.valmerix.datamodels.Content;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

public final class RecentlyViewedResolver extends ResponseResolver<ArrayList<Content>> {
    public final LearnFragment fragment;

    public RecentlyViewedResolver(LearnFragment learnFragment, FragmentActivity fragmentActivity, String params) {
        super(fragmentActivity, "Recent_ViewedContent", params);
        this.fragment = learnFragment;
    }

    @Override
    public final void onFailure(APIError error) {
        LearnFragment learnFragment = this.fragment;
        ArrayList<Content> recentlyViewed = learnFragment.recentlyViewed;
        // Earlier items stay visible after a failed request, and the section is hidden only when
        // the list is null or empty.
        if (recentlyViewed == null || recentlyViewed.size() == 0) {
            learnFragment.binding.recentlyViewedLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void success(ArrayList<Content> list) {
        LearnFragment learnFragment = this.fragment;
        if (learnFragment.isAdded()) {
            // An empty response hides the section but leaves the in-memory list and the cached
            // JSON as they were.
            if (list == null || list.size() == 0) {
                learnFragment.binding.recentlyViewedLayout.setVisibility(View.GONE);
                return;
            }
            // The cache is written before the list is refilled, so it holds the same items that
            // are about to be shown.
            learnFragment.savePreference("recently_viewed", learnFragment.gson.toJson(list));
            learnFragment.recentlyViewed.clear();
            learnFragment.recentlyViewed.addAll(list);
            // Orientation 0 is horizontal, so the span count is the number of rows: two or more
            // items use two rows, and a single item uses one.
            if (learnFragment.recentlyViewed.size() > 1) {
                learnFragment.recentlyViewed.size();
                learnFragment.getActivity();
                learnFragment.recentLayoutManager = new GridLayoutManager(learnFragment.getActivity(), 2, 0, false);
            } else {
                learnFragment.recentlyViewed.size();
                learnFragment.getActivity();
                learnFragment.recentLayoutManager = new GridLayoutManager(learnFragment.getActivity(), 1, 0, false);
            }
            // A new layout manager is built and set on every success, so the row count follows the
            // latest item count.
            learnFragment.binding.rvRecentlyViewed.setLayoutManager(learnFragment.recentLayoutManager);
            learnFragment.binding.recentlyViewedLayout.setVisibility(View.VISIBLE);
            learnFragment.firebaseAnalytics.logEvent("LearnScr_continue_where_you_left_view", null);
            learnFragment.recentlyViewedAdapter.notifyDataSetChanged();
        }
    }
}
