/*
 * Receives the group's member data once and stores it on GroupDetailActivity. It sets the delete
 * and exit controls and the participant count from the number of members, and builds a new member
 * adapter for the contacts list. For admins with blocked users it also sets up the blocked list.
 * The observer then removes itself from classGroupUsers.
 */
package com.valmerix.leaderboardgroupchat;

import android.view.View;

import androidx.lifecycle.Observer;

import com.valmerix.StringRes;
import com.valmerix.adapter.ClassMemberAdapter;
import com.valmerix.datamodels.ClassGroupUsers;

import java.util.ArrayList;

public final class MembersObserver implements Observer<ClassGroupUsers> {

    public final GroupDetailActivity activity;

    public MembersObserver(GroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onChanged(ClassGroupUsers multiChatMembersData) {
        activity.memberData = multiChatMembersData;
        // A null member list counts as zero. With exactly one member, delete is shown, exit is
        // hidden and the singular "participant" string is used. With zero, two or more members,
        // delete is hidden, exit is shown and the plural string is used.
        int memberCount = multiChatMembersData.getClassUsers() == null ? 0 : multiChatMembersData.getClassUsers().size();
        if (memberCount == 1) {
            activity.binding.deleteGroup.setVisibility(View.VISIBLE);
        } else {
            activity.binding.deleteGroup.setVisibility(View.GONE);
        }

        if (memberCount == 1) {
            activity.binding.exitGroup.setVisibility(View.GONE);
            activity.binding.totalParticipants.setText(memberCount + " " + activity.getString(StringRes.participant));
        } else {
            activity.binding.exitGroup.setVisibility(View.VISIBLE);
            activity.binding.totalParticipants.setText(memberCount + " " + activity.getString(StringRes.participants));
        }
        // A null member list becomes an empty list, so the adapter always receives a list.
        ArrayList<ClassGroupUsers.User> members = multiChatMembersData.getClassUsers() == null
                ? new ArrayList<>() : (ArrayList<ClassGroupUsers.User>) multiChatMembersData.getClassUsers();
        ClassMemberAdapter membersAdapter = new ClassMemberAdapter(activity, members, activity);
        if (members != null) {
            members.size();
        }
        // memberAdapter is replaced on each emission. Other observers index into it using
        // memberPosition.
        activity.memberAdapter = membersAdapter;

        androidx.compose.ui.modifier.f.setLinearLayoutManager(1, activity.binding.rvContacts);
        activity.binding.rvContacts.setAdapter(activity.memberAdapter);
        activity.memberAdapter.notifyDataSetChanged();
        // The list is registered for a context menu, so the activity's context-menu callbacks fire
        // for member rows.
        activity.registerForContextMenu(activity.binding.rvContacts);

        // setupBlockedAdapter runs only for admins whose data has at least one blocked user.
        // Otherwise the blocked list is left as it was.
        if (activity.classDetails.isAdmin()) {
            if (multiChatMembersData.getBlockedUsers() != null && !multiChatMembersData.getBlockedUsers().isEmpty()) {
                activity.setupBlockedAdapter(multiChatMembersData.getBlockedUsers());
            }
        }

        activity.viewModel.classGroupUsers.removeObserver(this);
    }
}
