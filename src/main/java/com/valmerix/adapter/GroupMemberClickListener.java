/*
 * Handles a tap on a group-member row by saving the row's adapter position into the adapter's
 * listener, cast to GroupDetailActivity, and then opening the context menu for that row's view.
 */
package com.valmerix.adapter;

import android.view.View;

import com.valmerix.leaderboardgroupchat.GroupDetailActivity;

public final class GroupMemberClickListener implements View.OnClickListener {
    public final GroupMembersAdapter adapter;
    public final GroupMembersAdapter.GroupMemberViewHolder holder;

    public GroupMemberClickListener(GroupMembersAdapter adapter, GroupMembersAdapter.GroupMemberViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        GroupMembersAdapter adapter = this.adapter;
        ((GroupDetailActivity) adapter.listener).blockedPosition = holder.getAdapterPosition();
        // Runs after the position is stored, so the row index is already set when the menu opens.
        adapter.context.openContextMenu(holder.itemView);
    }
}
