/*
 * Two one-shot observers react to the server's answer to making a group member an admin or
 * dismissing one. On success each rebuilds the User at the activity's memberPosition with the
 * admin flag set or cleared, puts it into the member adapter's list and redraws that one row. A
 * 400 status instead shows the error dialog. Either way the observer detaches from its LiveData,
 * so memberPosition must still point at the member the request was for when the answer arrives.
 */
package com.valmerix.leaderboardgroupchat;


import androidx.lifecycle.Observer;

import com.valmerix.datamodels.ClassGroupUsers;
import com.valmerix.datamodels.WebUrlResponse;


/** The member at memberPosition became an admin. */
final class AddAdminObserver implements Observer<WebUrlResponse> {
    final GroupDetailActivity activity;

    AddAdminObserver(GroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(WebUrlResponse response) {
        // Only a 400 status takes the error path; every other status updates the row.
        if (response.getStatusCode() == 400) {
            GroupDetailActivity.showErrorDialog(activity, response.getMessage());
        } else {
            ClassGroupUsers.User user = activity.memberData.getClassUsers().get(activity.memberPosition);
            activity.memberAdapter.userList.set(activity.memberPosition,
                    new ClassGroupUsers.User(user.getUserId(), user.getUserName(), user.getUserImage(), true));
            activity.memberAdapter.notifyItemChanged(activity.memberPosition);
        }
        // Detaching after the first value keeps a later result from rewriting this row.
        activity.viewModel.addAdminResult.removeObserver(this);
    }
}

/** The member at memberPosition is no longer an admin. */
final class RemoveAdminObserver implements Observer<WebUrlResponse> {
    final GroupDetailActivity activity;

    RemoveAdminObserver(GroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(WebUrlResponse response) {
        if (response.getStatusCode() == 400) {
            GroupDetailActivity.showErrorDialog(activity, response.getMessage());
        } else {
            ClassGroupUsers.User user = activity.memberData.getClassUsers().get(activity.memberPosition);
            activity.memberAdapter.userList.set(activity.memberPosition,
                    new ClassGroupUsers.User(user.getUserId(), user.getUserName(), user.getUserImage(), false));
            activity.memberAdapter.notifyItemChanged(activity.memberPosition);
        }
        activity.viewModel.removeUserResult.removeObserver(this);
    }
}
