/*
 * Handles one result of the remove-user request for GroupDetailActivity. A 400 status shows the
 * server message in an error dialog. Any other status marks the member at memberPosition as
 * blocked and refreshes its row. The observer then removes itself, so each registration handles
 * one emission.
 */
package com.valmerix.leaderboardgroupchat;

import androidx.lifecycle.Observer;

import com.valmerix.datamodels.WebUrlResponse;

public final class BlockObserver implements Observer<WebUrlResponse> {

    public final GroupDetailActivity activity;

    public BlockObserver(GroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(WebUrlResponse response) {
        if (response.getStatus() == 400) {
            GroupDetailActivity.showErrorDialog(activity, response.getMessage());
        } else {
            activity.memberData.getClassUsers().get(activity.memberPosition).setBlocked(true);
            // Notify that the single row at memberPosition changed
            activity.memberAdapter.notifyItemRangeChanged(activity.memberPosition, 1, null);
            activity.memberAdapter.notifyItemRangeChanged(activity.memberPosition, activity.memberData.getClassUsers().size());
        }

        activity.viewModel.removeUserResult.removeObserver(this);
    }
}
