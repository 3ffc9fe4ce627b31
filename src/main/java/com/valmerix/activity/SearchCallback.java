/*
 * Both hooks first stop the swipe refresh and the progress wheel. A success refills the activity's
 * contents list in place, refreshes the adapter and toggles the placeholder. An error changes the
 * layouts only while that list is empty.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.datamodels.Content;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

/** Shows the content search results of AttachSearchContentActivity, or why there are none. */
public final class SearchCallback extends ResponseResolver<ArrayList<Content>> {
    public final AttachSearchContentActivity activity;

    /**
     * The first argument is kept for reaching the views. The second only goes to the base class as
     * its context.
     */
    public SearchCallback(AttachSearchContentActivity activity, AttachSearchContentActivity context, String params) {
        super(context, "Search_Content", params);
        this.activity = activity;
    }

    private void stopLoading() {
        activity.swipeRefresh.setRefreshing(false);
        activity.progressWheel.stopSpinning();
        activity.progressWheel.setVisibility(View.GONE);
    }

    @Override
    public void success(ArrayList<Content> results) {
        stopLoading();
        activity.noInternetLayout.setVisibility(View.GONE);
        activity.contents.clear();
        activity.contents.addAll(results);
        activity.resultAdapter.notifyDataSetChanged();
        // An empty result shows the placeholder with "No results found"; any results hide it.
        if (results.isEmpty()) {
            activity.placeholderLayout.setVisibility(View.VISIBLE);
            activity.placeholderText.setText("No results found");
        } else {
            activity.placeholderLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(APIError error) {
        stopLoading();
        // A network error with nothing listed switches to the no-internet layout. Any other error
        // with an empty list shows the error's message. When results are already listed, they stay
        // visible and unchanged.
        if (error.isNetworkError() && activity.contents.isEmpty()) {
            activity.placeholderLayout.setVisibility(View.GONE);
            activity.noInternetLayout.setVisibility(View.VISIBLE);
        } else if (activity.contents.isEmpty()) {
            activity.placeholderLayout.setVisibility(View.VISIBLE);
            activity.placeholderText.setText(error.getMessage());
        }
    }
}
