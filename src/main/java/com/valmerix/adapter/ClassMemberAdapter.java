/*
 * Reuses the store course row layout, putting the member's picture in its image view and the name
 * in its title. The long press is the only interaction. When the listener is a
 * GroupDetailActivity, the adapter first writes the pressed row's position into that screen's
 * memberPosition field. It then asks the row to show its context menu.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.valmerix.R;
import com.valmerix.datamodels.ClassGroupUsers;
import com.valmerix.leaderboardgroupchat.GroupDetailActivity;

import java.util.ArrayList;

/**
 * The members of a study group: picture and name, admins marked. A long press remembers the row
 * on the group screen and opens its member menu.
 */
public final class ClassMemberAdapter extends RecyclerView.Adapter<ClassMemberAdapter.MemberViewHolder> {

    /** The screen that holds the member menu. */
    public interface OnMemberClickListener {
    }

    public final Context context;
    public final ArrayList<ClassGroupUsers.User> userList;
    public final OnMemberClickListener listener;

    public static final class MemberViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView name;

        public MemberViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.ivStoreCourseImage);
            name = view.findViewById(R.id.tvStoreCourseTitle);
        }
    }

    public ClassMemberAdapter(Context context, ArrayList<ClassGroupUsers.User> userList, OnMemberClickListener listener) {
        this.context = context;
        this.userList = userList;
        this.listener = listener;
    }

    @Override
    public MemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MemberViewHolder(LayoutInflater.from(context).inflate(R.layout.item_store_course, parent, false));
    }

    @Override
    public void onBindViewHolder(MemberViewHolder holder, int position) {
        ClassGroupUsers.User user = userList.get(position);
        // Admins read as the name followed by the localized admin string in parentheses; others
        // show the name alone.
        holder.name.setText(user.isAdmin() ? user.getUserName() + " (" + context.getString(R.string.admin) + ")" : user.getUserName());
        if (!TextUtils.isEmpty(user.getUserImage())) {
            // Spaces in the image address are turned into + before loading; an empty address loads
            // nothing.
            Picasso.get().load(user.getUserImage().replace(" ", "+")).into(holder.image);
        }
        holder.itemView.setOnLongClickListener(v -> {
            // Only a GroupDetailActivity listener receives the position; with any other listener
            // the context menu is still requested.
            if (listener instanceof GroupDetailActivity) {
                ((GroupDetailActivity) listener).memberPosition = holder.getBindingAdapterPosition();
            }
            // Returns whether a context menu was shown, which tells the system whether the long
            // press was consumed.
            return v.showContextMenu();
        });
    }

    @Override
    public int getItemCount() {
        return userList == null ? 0 : userList.size();
    }
}
