/*
 * Handles one result of the group-name request for GroupDetailActivity. A 400 status shows the
 * server message in an error dialog. Otherwise it sets groupUpdated, stores the groupId value as
 * groupName and as the class name, and passes that value with " Group" and the toolbar title view
 * to W. It then removes itself from groupNameResult.
 */
package com.valmerix.leaderboardgroupchat;

import androidx.compose.foundation.W;
import androidx.lifecycle.Observer;

import com.valmerix.datamodels.WebUrlResponse;

public final class GroupNameObserver implements Observer {

    public final GroupDetailActivity activity;
    public final String groupId;

    public GroupNameObserver(GroupDetailActivity activity, String groupId) {
        this.activity = activity;
        this.groupId = groupId;
    }

    @Override
    public final void onChanged(Object data) {
        final WebUrlResponse response = (WebUrlResponse) data;
        if (response.getStatus() == 400) {
            GroupDetailActivity.showErrorDialog(activity, response.getMessage());
        } else {
            activity.groupUpdated = true;
            activity.groupName = groupId;
            activity.classDetails.setName(groupId);
            W.setConcatText(groupId, " Group", activity.binding.toolbar.titleText);
        }

        activity.viewModel.groupNameResult.removeObserver(this);
    }
}
