package com.valmerix.leaderboardgroupchat;

import androidx.lifecycle.Observer;

import com.valmerix.datamodels.WebUrlResponse;

/**
 * Handles one unblock result and then detaches itself.
 */
public final class UnblockObserver implements Observer {

    public final GroupDetailActivity activity;

    public UnblockObserver(GroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object data) {
        final WebUrlResponse response = (WebUrlResponse) data;
        // Only status 400 counts as failure. Any other status marks the member unblocked.
        if (response.getStatus() == 400) {
            GroupDetailActivity.showErrorDialog(activity, response.getMessage());
        } else {
            // memberPosition must still index the same member in memberData. An out-of-range
            // position throws.
            activity.memberData.getMembers().get(activity.memberPosition).setBlocked(false);
            // Notify that the single row at memberPosition changed
            activity.memberAdapter.a_4.d(null, activity.memberPosition, 1);
            activity.memberAdapter.j(activity.memberPosition, activity.memberData.getMembers().size());
        }

        // Removed after one value, so each unblock needs a new observer.
        activity.viewModel.unblockResult.removeObserver(this);
    }
}
