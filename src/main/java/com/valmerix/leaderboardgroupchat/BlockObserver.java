package com.valmerix.leaderboardgroupchat;

import androidx.lifecycle.Observer;

import com.valmerix.datamodels.WebUrlResponse;

/**
 * Handles one block result and then detaches itself.
 */
public final class BlockObserver implements Observer {

    public final GroupDetailActivity activity;

    public BlockObserver(GroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object data) {
        final WebUrlResponse response = (WebUrlResponse) data;
        // Only status 400 counts as failure. Any other status marks the member blocked.
        if (response.getStatus() == 400) {
            GroupDetailActivity.showErrorDialog(activity, response.getMessage());
        } else {
            // memberPosition must still index the same member in memberData. An out-of-range
            // position throws.
            activity.memberData.getMembers().get(activity.memberPosition).setBlocked(true);
            // Notify that the single row at memberPosition changed
            activity.memberAdapter.a_4.d(null, activity.memberPosition, 1);
            activity.memberAdapter.j(activity.memberPosition, activity.memberData.getMembers().size());
        }

        // Removed after one value, so each block needs a new observer.
        activity.viewModel.blockResult.removeObserver(this);
    }
}
