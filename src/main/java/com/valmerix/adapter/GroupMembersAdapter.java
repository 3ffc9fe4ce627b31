/*
 * Lists group members in a RecyclerView, each with an avatar, a name and an admin badge. Each bind
 * also reads the signed-in user's profile from shared preferences as JSON. Rows of other users get
 * a click listener on the name, and the signed-in user's own row gets none. The public fields
 * userList, listener and context are set from outside. userList must be non-null once the list is
 * shown, since getItemCount reads its size directly.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Context;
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
import com.valmerix.datamodels.ClassGroupUsers;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.UserCacheManager$userData$1;
import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public final class GroupMembersAdapter extends RecyclerView.Adapter {

    public ArrayList<ClassGroupUsers.User> userList;
    /**
     * This adapter never reads this field.
     */
    public GroupDetailHost listener;
    public Activity context;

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
        return this.userList.size();
    }

    @Override
    public final long getItemId(int position) {
        // Ids are the positions themselves, so they follow the row slot, not the member.
        return (long) position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder vh, final int position) {
        GroupMemberViewHolder viewHolder = (GroupMemberViewHolder) vh;
        final GroupChatContactBinding binding = viewHolder.binding;
        if (this.userList != null && !this.userList.isEmpty()) {
            if (this.context != null) {
                // An empty URL shows the placeholder. With no activity, no load is started and the
                // row keeps the image already on the recycled view.
                if (!TextUtils.isEmpty(this.userList.get(position).getUserImage())) {
                    RequestCreator requestCreator = Picasso.get()
                            .load(
                                    userList.get(position).getUserImage().replace(" ", "+"));
                    requestCreator.noFade();

                    requestCreator.placeholder(DrawableRes.user_icon_placeholder);
                    requestCreator.into((ImageView) binding.llMain, null);
                } else {
                    // Cancelling before setting the placeholder stops an earlier load for this
                    // recycled view from overwriting it.
                    Picasso.get().cancelRequest((ImageView) binding.llMain);
                    ((ImageView) binding.llMain).setImageResource(DrawableRes.user_icon_placeholder);
                }
            }
            ((TextView) binding.lvChatContacts).setText(this.userList.get(position).getUserName());

            boolean isAdmin = this.userList.get(position).isAdmin();
            // Both branches set visibility, so a recycled row never keeps another member's admin
            // badge.
            if (isAdmin) {
                ((TextView) binding.vStubBorder).setVisibility(View.VISIBLE);
            } else {
                ((TextView) binding.vStubBorder).setVisibility(View.GONE);
            }
            // With no context, prefs stays null, profileStr becomes null and the profile counts as
            // missing.
            SharedPreferences prefs = null;
            if (this.context != null) {
                prefs = this.context.getSharedPreferences("com.valmerix.com.valmerix.crackupscbookuser_data", Context.MODE_PRIVATE);
            }
            if (this.context != null) {
                // Runs on every bind whenever a context is set.
                FirebaseApp.initializeApp(this.context);
            }
            GsonBuilder gsonBuilder = new GsonBuilder();
            // Lenient parsing accepts slightly malformed JSON in the stored profile.
            gsonBuilder.setLenient();
            Gson gson = gsonBuilder.create();

            String profileStr = prefs != null ? prefs.getString("prefs_user_data", "") : null;
            UserProfile userProfile = !TextUtils.isEmpty(profileStr) ? (UserProfile) gson.fromJson(
                    profileStr,
                    new UserCacheManager$userData$1().getType()) : null;
            // A missing profile compares as id 0, so every member whose id is not 0 gets a
            // clickable name.
            if ((userProfile != null ? userProfile.getId() : 0L) !=
                    this.userList.get(position).getUserId()) {
                ((TextView) binding.lvChatContacts).setOnClickListener(
                        new GroupMemberClickListener(this, viewHolder));
            } else {
                ((TextView) binding.lvChatContacts).setOnClickListener(null);
                // On the signed-in user's own row the listener is cleared and any open context
                // menu of the activity is closed.
                context.closeContextMenu();
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        GroupMemberViewHolder groupMemberViewHolder;
        // The parent is cast to RecyclerView, which holds when the list itself requests a holder.
        GroupChatContactBinding binder = GroupChatContactBinding.inflate(LayoutInflater.from(parent.getContext()), (RecyclerView) parent);
        groupMemberViewHolder = new GroupMemberViewHolder((LinearLayout) binder.root);
        groupMemberViewHolder.binding = binder;

        return groupMemberViewHolder;
    }


}
