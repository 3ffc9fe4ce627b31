/*
 * Handles the "Chat_GroupList" response for the discussion screen, driving its shimmer, refresh
 * spinner, error and message views and group list. Both paths stop the loading shimmer and the
 * pull-to-refresh spinner first. On success, a non-empty list is cached as JSON under
 * "group_list", copied into the activity's groups and shown. On failure, the views chosen depend
 * on whether it was a network error and whether groups are already listed.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.view.View;

import com.valmerix.datamodels.ChatGroup;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ViewUtil;
import com.google.gson.Gson;

import java.util.ArrayList;

public final class GroupListResolver extends ResponseResolver<ArrayList<ChatGroup>> {
    public final DiscussActivity activity;

    public GroupListResolver(DiscussActivity discussActivity, Activity activity, String params) {
        super(activity, "Chat_GroupList", params);
        this.activity = discussActivity;
    }


    @Override
    public final void onError(com.valmerix.retrofit2.APIError aPIError) {
        DiscussActivity discussActivity = this.activity;
        discussActivity.loadingView.stopShimmer();
        discussActivity.loadingView.setVisibility(View.GONE);
        discussActivity.swipeRefreshLayout.setRefreshing(false);
        // A network error shows the network error view whatever is listed, and the groups stay as
        // they were.
        if (aPIError.isNetworkError()) {
            discussActivity.errorLayout.setVisibility(View.VISIBLE);
            discussActivity.networkErrorView.setVisibility(View.VISIBLE);
            return;
        }
        // For other errors with nothing listed yet, the server message and a retry view are shown.
        // If groups are already listed, no error is shown and the old list stays.
        if (discussActivity.groups.size() == 0) {
            discussActivity.errorLayout.setVisibility(View.GONE);
            discussActivity.messageLayout.setVisibility(View.VISIBLE);
            discussActivity.messageText.setText(aPIError.getMessage());
            discussActivity.retryView.setVisibility(View.VISIBLE);
            discussActivity.viewAllButton.setVisibility(View.GONE);
        } else {
            discussActivity.messageLayout.setVisibility(View.GONE);
            discussActivity.errorLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void success(ArrayList<ChatGroup> response) {
        ArrayList<ChatGroup> arrayList = response;

        DiscussActivity discussActivity = this.activity;

        discussActivity.swipeRefreshLayout.setRefreshing(false);
        discussActivity.loadingView.stopShimmer();
        discussActivity.loadingView.setVisibility(View.GONE);
        discussActivity.messageLayout.setVisibility(View.GONE);
        if (arrayList.size() != 0) {
            // Only non-empty responses are cached, so an empty reply leaves the earlier saved list
            // in place.
            CommonUtil.Companion.saveString(discussActivity, "group_list", new Gson().toJson(arrayList));
            discussActivity.groupsLayout.setVisibility(View.VISIBLE);
            // At most three groups are listed; more are reached through the view-all button
            if (arrayList.size() <= 3) {
                // For example, 2 groups give itemLimit 2 with the button hidden, and 7 groups give
                // itemLimit 3 with the button shown.
                discussActivity.groupAdapter.itemLimit = arrayList.size();
                discussActivity.viewAllButton.setVisibility(View.GONE);
            } else {
                discussActivity.viewAllButton.setVisibility(View.VISIBLE);
                discussActivity.groupAdapter.itemLimit = 3;
            }
            discussActivity.groups.clear();
            discussActivity.groups.addAll(arrayList);
            discussActivity.groupAdapter.notifyDataSetChanged();
            ViewUtil.show(discussActivity.groupsView);
            return;
        }
        // An empty list hides the group section but leaves the groups field and the adapter
        // unchanged.
        discussActivity.groupsLayout.setVisibility(View.GONE);
        discussActivity.viewAllButton.setVisibility(View.GONE);
    }

}
