package com.valmerix.adapter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.DrawableRes;
import com.valmerix.databinding.GroupChatContactBinding;
import com.valmerix.datamodels.GroupDetail;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.UserCacheManager$userData$1;
import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

/**
 * Lists group members, one row per UserItem with photo, name and an admin label. Every member
 * except the cached current user gets a click listener on the name.
 */
public final class GroupMembersAdapter extends RecyclerView.Adapter {

    public ArrayList<GroupDetail.UserItem> items;
    public GroupDetailHost listener;
    public Activity activity;

    public interface GroupDetailHost {
    }

    public static final class GroupMemberViewHolder
            extends RecyclerView.ViewHolder {
        public GroupChatContactBinding binding;

        public GroupMemberViewHolder(View view) {
            super(view);
        }

    }

    @Override
    public final int getItemCount() {
        // items must be set before the list is shown, because it is read here without a null
        // check.
        return this.items.size();
    }

    @Override
    public final long getItemId(int position) {
        // The id is the position, so an item's id changes whenever items are inserted or removed
        // above it.
        return (long) position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder vh, final int position) {
        GroupMemberViewHolder viewHolder = (GroupMemberViewHolder) vh;
        final GroupChatContactBinding binding = viewHolder.binding;
        if (this.items != null && !this.items.isEmpty()) {
            if (this.activity != null) {
                // With no activity or an empty URL, no load is started and the row keeps the image
                // already on the recycled view.
                if (!TextUtils.isEmpty(this.items.get(position).getImageUrl())) {
                    // Spaces in the URL become '+', so "my photo.jpg" is loaded as "my+photo.jpg".
                    RequestCreator requestCreator = Picasso.get()
                            .load(
                                    items.get(position).getImageUrl().replace(" ", "+"));
                    requestCreator.c_3 = true;

                    requestCreator.h(DrawableRes.user_icon_placeholder);
                    requestCreator.into((ImageView) binding.userImage, null);
                }
            }
            ((TextView) binding.userName).setText(this.items.get(position).getName());

            boolean isAdmin = this.items.get(position).isAdmin();
            // The label is set in both branches so a recycled row never keeps the previous
            // member's admin label.
            if (isAdmin) {
                ((TextView) binding.groupAdminLabel).setVisibility(View.VISIBLE);
            } else {
                ((TextView) binding.groupAdminLabel).setVisibility(View.GONE);
            }
            SharedPreferences prefs = null;
            if (this.activity != null) {
                prefs = this.activity.getSharedPreferences("com.valmerix.com.valmerix.crackupscbookuser_data", 0);
            }
            if (this.activity != null) {
                FirebaseApp.initializeApp(this.activity);
            }
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.c();
            Gson gson = gsonBuilder.create();

            // The cached profile is read on every bind. No activity, or an empty stored string,
            // gives no profile.
            String profileStr = prefs != null ? prefs.getString("prefs_user_data", "") : null;
            UserProfile userProfile = !TextUtils.isEmpty(profileStr) ? (UserProfile) gson.fromJson(
                    profileStr,
                    new UserCacheManager$userData$1().getType()) : null;
            // With no profile the compared id is 0, so a member whose id is 0 is treated like the
            // current user and gets no listener.
            if ((userProfile != null ? userProfile.getId() : 0L) !=
                    this.items.get(position).getId()) {
                ((TextView) binding.userName).setOnClickListener(
                        new GroupMemberClickListener(this, viewHolder));
            } else {
                activity.closeContextMenu();
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder n(int viewType, RecyclerView parent) {
        GroupMemberViewHolder groupMemberViewHolder;
        GroupChatContactBinding binder = GroupChatContactBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        groupMemberViewHolder = new GroupMemberViewHolder((LinearLayout) binder.root);
        // The binding is assigned after construction, so it is null until this line runs.
        groupMemberViewHolder.binding = binder;

        return groupMemberViewHolder;
    }


}
