/*
 * Applies a finished search to ClassAttachSearchActivity, reaching it through the SearchObserver
 * captured at construction. It stops the refresh and loading indicators, then either shows a
 * header line and a new TestAdapter4 over the results, or clears the list and shows the no-results
 * placeholder. It changes views, so it has to run on the main thread.
 */
package com.valmerix.leaderboardgroupchat;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmerix.adapter.TestAdapter4;
import com.valmerix.databinding.RetryStateBinding;
import com.valmerix.util.CommonUtil;

import java.util.ArrayList;

public final class SearchResultsRunnable implements Runnable {
    public final ClassAttachSearchActivity.SearchObserver holder;
    public final ArrayList results;

    public SearchResultsRunnable(ClassAttachSearchActivity.SearchObserver searchObserver, ArrayList arrayList) {
        holder = searchObserver;
        results = arrayList;
    }

    @Override
    public final void run() {
        holder.activity.binding.swipeRefreshLayout.setRefreshing(false);
        ClassAttachSearchActivity activity = holder.activity;
        activity.binding.placeholder.progressWheel.stopSpinning();
        activity.binding.placeholder.progressWheel.setVisibility(View.GONE);
        // The header is HTML with the search query wrapped in bold tags and rendered through
        // CommonUtil.fromHtml; an empty list takes the else branch instead.
        if (results.size() != 0) {
            int size = results.size();
            activity.binding.resultsText.setText(CommonUtil.Companion.fromHtml(androidx.appcompat.widget.N.builderAround(size, "Showing ", " tests for: <b>")
                    .append(activity.searchQuery).append("</b>").toString()));
            activity.binding.resultsText.setVisibility(View.VISIBLE);
            activity.binding.placeholder.rootLayout.setVisibility(View.GONE);
            // A new adapter is built for each result set instead of updating the previous one.
            TestAdapter4 testAdapter = new TestAdapter4(activity, results, activity.classId, false);
            activity.binding.recyclerView.setAdapter(testAdapter);
        } else {
            activity.binding.placeholder.rootLayout.setVisibility(View.VISIBLE);
            // With no results, resultsText and the previous result list are hidden.
            activity.binding.resultsText.setVisibility(View.GONE);
            // Removing the adapter keeps results from an earlier search from staying visible under
            // the placeholder.
            activity.binding.recyclerView.setAdapter(null);
            TextView placeholderText = activity.binding.placeholder.tvPlaceholder;
            androidx.compose.animation.a.setConcatText("No results found for this '", activity.searchQuery,
                    "'. You can try again with a different keyword.", placeholderText);
        }
    }
}
