/*
 * Handles the chat group list response for ForumActivity2, either filling the activity's list or
 * leaving the screen. A failed call hands the error details and request parameters to
 * ErrorActivity and closes the forum screen. An empty result shows a dialog whose OK closes it. A
 * non-empty result replaces the activity's groupList and refreshes its adapter and list height.
 * When exactly one group comes back and launchMode is 0, that group is opened straight away.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.valmerix.commondialog.CommonDialog;
import com.valmerix.datamodels.ChatGroup;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.ViewUtil;

import java.util.ArrayList;

import org.json.JSONObject;

public final class ForumGroupListResolver extends ResponseResolver<ArrayList<ChatGroup>> {
    public final CommonParams params;
    public final ForumActivity2 activity;
    /**
     * The forum activity receives the results, while activity1 is the context passed to the base
     * resolver with the fixed API name; params is kept so a failure can forward it.
     */
    public ForumGroupListResolver(ForumActivity2 activity, Activity activity1, String screenName, CommonParams params) {
        super(activity1, true, "Chat_GroupList", screenName);
        this.activity = activity;
        this.params=params;
    }

    @Override
    public final void failure(APIError error) {
        // The request parameters are turned into JSON text so ErrorActivity receives them as a
        // string extra, along with the class to return to.
        activity.startActivity(new Intent(activity, ErrorActivity.class)
                .putExtra("error_code", error.getErrorCode())
                .putExtra("error_message", error.getErrorMessage())
                .putExtra("screen_name", "ForumActivity2")
                .putExtra("api_name", "Chat_GroupList")
                .putExtra("PARAMS", new JSONObject(params.getParams()).toString())
                .putExtra("destination_class", ForumActivity2.class.getName()));
        activity.finish();
    }

    @Override
    public void success(ArrayList<ChatGroup> groups) {
        if (groups == null || groups.size() == 0) {
            new CommonDialog(activity).show(null, "No study groups found!",
                    "OK", false, new CommonDialog.DialogCallback() {
                        @Override
                        public void onPositiveClick() {
                            activity.finish();
                        }
                    });
            return;
        }
        
        // Clearing before adding replaces the list instead of appending, so a repeated load does
        // not duplicate groups.
        activity.groupList.clear();
        activity.groupList.addAll(groups);
        activity.groupAdapter.notifyDataSetChanged();
        ViewUtil.adjustListViewHeight(activity.binding.groupListView);
        
        if(activity.groupList.size()==1 && activity.launchMode == 0) {
            String groupName = activity.groupList.get(0).getGroupName();
            String groupId = activity.groupList.get(0).getGroupId();
            activity.openGroup(activity.groupType, groupId, groupName);
        }
    }
}
