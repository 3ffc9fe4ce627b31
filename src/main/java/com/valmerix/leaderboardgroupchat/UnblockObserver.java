package com.valmerix.leaderboardgroupchat;

import androidx.lifecycle.Observer;

import com.valmerix.datamodels.ClassGroupUsers;
import com.valmerix.datamodels.UnblockUserResponse;

/**
 * Handles one unblock result and then detaches itself.
 */
public final class UnblockObserver implements Observer<UnblockUserResponse> {

    public final GroupDetailActivity activity;

    public UnblockObserver(GroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(UnblockUserResponse response) {
        // A user still blocked counts as failure. Otherwise the member is marked unblocked.
        if (response == null || response.isBlocked()) {
            GroupDetailActivity.showErrorDialog(activity, response == null ? null : response.getMessage());
        } else {
            // blockedPosition must still index the same user in memberData's blocked list. An
            // out-of-range position throws. The user leaves the blocked list.
            ClassGroupUsers.User user = activity.memberData.getBlockedUsers().remove(activity.blockedPosition);
            user.setBlocked(false);
            if (activity.blockedAdapter != null && activity.blockedAdapter.userList != activity.memberData.getBlockedUsers()) {
                activity.blockedAdapter.userList.remove(user);
            }
            if (activity.blockedAdapter != null) {
                activity.blockedAdapter.notifyItemRemoved(activity.blockedPosition);
                activity.blockedAdapter.notifyItemRangeChanged(activity.blockedPosition, activity.blockedAdapter.userList.size());
            }
            if (activity.memberData.getBlockedUsers().isEmpty()) {
                activity.binding.llBlocked.setVisibility(android.view.View.GONE);
            }
        }

        // Removed after one value, so each unblock needs a new observer.
        activity.viewModel.unblockUserResult.removeObserver(this);
    }
}
