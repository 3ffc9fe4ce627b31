package com.valmerix.leaderboardgroupchat;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmerix.adapter.ClassMemberAdapter;
import com.valmerix.datamodels.ClassGroupUsers;
import com.valmerix.datamodels.UnblockUserResponse;
import com.valmerix.datamodels.WebUrlResponse;

import java.util.ArrayList;

/** Shows the group's members and blocked users once they arrive. */
final class ClassGroupUsersObserver implements Observer<ClassGroupUsers> {
    final GroupDetailActivity activity;

    ClassGroupUsersObserver(GroupDetailActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onChanged(ClassGroupUsers users) {
        activity.memberData = users;
        ArrayList<ClassGroupUsers.User> members = users.getClassUsers() == null
                ? new ArrayList<>() : (ArrayList<ClassGroupUsers.User>) users.getClassUsers();
        activity.binding.rvContacts.setLayoutManager(new LinearLayoutManager(activity));
        activity.memberAdapter = new ClassMemberAdapter(activity, members, activity);
        activity.binding.rvContacts.setAdapter(activity.memberAdapter);
        activity.registerForContextMenu(activity.binding.rvContacts);
        // The last member left may delete the group.
        activity.binding.deleteGroup.setVisibility(members.size() == 1 ? View.VISIBLE : View.GONE);
        activity.setupBlockedAdapter(users.getBlockedUsers());
    }
}

/** The member at memberPosition became an admin. */
final class AddAdminObserver implements Observer<WebUrlResponse> {
    final GroupDetailActivity activity;

    AddAdminObserver(GroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(WebUrlResponse response) {
        if (response.getStatusCode() == 400) {
            GroupDetailActivity.showErrorDialog(activity, response.getMessage());
        } else {
            ClassGroupUsers.User user = activity.memberData.getClassUsers().get(activity.memberPosition);
            activity.memberAdapter.userList.set(activity.memberPosition,
                    new ClassGroupUsers.User(user.getUserId(), user.getUserName(), user.getUserImage(), true));
            activity.memberAdapter.notifyItemChanged(activity.memberPosition);
        }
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

/** The blocked user at blockedPosition is unblocked and leaves the blocked list. */
final class UnblockUserObserver implements Observer<UnblockUserResponse> {
    final GroupDetailActivity activity;

    UnblockUserObserver(GroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(UnblockUserResponse response) {
        ArrayList<ClassGroupUsers.User> blocked = activity.memberData.getBlockedUsers();
        if (blocked != null && activity.blockedPosition < blocked.size()) {
            blocked.remove(activity.blockedPosition);
            if (activity.blockedAdapter != null) {
                activity.blockedAdapter.notifyDataSetChanged();
            }
            if (blocked.isEmpty()) {
                activity.binding.llBlocked.setVisibility(View.GONE);
            }
        }
        Toast.makeText(activity, "User unblocked", Toast.LENGTH_SHORT).show();
        activity.viewModel.unblockUserResult.removeObserver(this);
    }
}
