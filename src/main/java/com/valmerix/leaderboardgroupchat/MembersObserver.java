package com.valmerix.leaderboardgroupchat;

import android.view.View;

import androidx.lifecycle.Observer;

import com.valmerix.StringRes;
import com.valmerix.adapter.GroupMembersAdapter;
import com.valmerix.datamodels.MultiChatMembersData;

import java.util.ArrayList;

/**
 * Handles one member-list result, then detaches itself.
 */
public final class MembersObserver implements Observer {

    public final GroupDetailActivity activity;

    public MembersObserver(GroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object data) {
        final MultiChatMembersData multiChatMembersData = (MultiChatMembersData) data;
        // Kept on the activity because the block and unblock observers index into it with
        // memberPosition.
        activity.memberData = multiChatMembersData;
        // Exactly one member shows the single-participant view. Any other count, including zero,
        // shows the multiple-participants view.
        if (multiChatMembersData.getMembers().size() == 1) {
            activity.binding.singleParticipantView.setVisibility(View.VISIBLE);
        } else {
            activity.binding.singleParticipantView.setVisibility(View.GONE);
        }

        // A count of one uses the singular label. Every other count uses the plural label, for
        // example "3 participants".
        if (multiChatMembersData.getMembers().size() == 1) {
            activity.binding.multipleParticipantsView.setVisibility(View.GONE);
            activity.binding.tvParticipants.setText(multiChatMembersData.getMembers().size() + " " + activity.getString(StringRes.participant));
        } else {
            activity.binding.multipleParticipantsView.setVisibility(View.VISIBLE);
            activity.binding.tvParticipants.setText(multiChatMembersData.getMembers().size() + " " + activity.getString(StringRes.participants));
        }
        ArrayList<MultiChatMembersData.Member> members = multiChatMembersData.getMembers();
        GroupMembersAdapter membersAdapter = new GroupMembersAdapter();
        membersAdapter.context = activity;
        membersAdapter.members = members;
        membersAdapter.listener = activity;
        if (members != null) {
            members.size();
        }
        activity.memberAdapter = membersAdapter;

        androidx.compose.ui.modifier.f.e(1, activity.binding.rvParticipants);
        activity.binding.rvParticipants.setAdapter(activity.memberAdapter);
        activity.memberAdapter.notifyDataSetChanged();
        activity.registerForContextMenu(activity.binding.rvParticipants);

        // The blocked list is set up only for admins and only when blocked members exist.
        // Otherwise setupBlockedAdapter is not called.
        if (activity.classDetails.isAdmin()) {
            if (multiChatMembersData.getBlockedMembers() != null && !multiChatMembersData.getBlockedMembers().isEmpty()) {
                activity.setupBlockedAdapter(multiChatMembersData.getBlockedMembers());
            }
        }

        // Removed after one value, so a reload of members needs a new observer.
        activity.viewModel.membersResult.removeObserver(this);
    }
}
