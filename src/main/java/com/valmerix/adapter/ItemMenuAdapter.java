/*
 * Shows recommended people in a RecyclerView, each row with an image, a name and a follow or
 * following label. The row count is taken from the list size once, at construction.
 * onBindViewHolder picks the label from the chat's following count and attaches a
 * FollowClickListener, which calls back into this adapter to rebind the row after a follow
 * request. Taps elsewhere on the row go to a MultiClickListener set when the row is created.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.valmerix.Course.MultiClickListener;
import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.databinding.ImageTextItemBinding;
import com.valmerix.datamodels.ChatList;
import com.valmerix.util.CommonUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

public final class ItemMenuAdapter extends RecyclerView.Adapter {

    public final Activity activity;
    public final ArrayList<ChatList> chats;
    /**
     * Fixed when constructed, and 0 for a null list; changes to chats are not counted unless this
     * field is updated.
     */
    public int itemCount;
    public final ItemClickCallback listener;

    public static final class ItemMenuViewHolder
            extends RecyclerView.ViewHolder {
        public ImageTextItemBinding binding;

        public ItemMenuViewHolder(View view) {
            super(view);
        }
    }

    public ItemMenuAdapter(Activity activity, ArrayList<ChatList> chats, ItemClickCallback listener) {
        this.activity = activity;
        this.chats = chats;
        this.itemCount = chats == null ? 0 : chats.size();
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return itemCount;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        ItemMenuViewHolder viewHolder = (ItemMenuViewHolder)vh;
        ChatList chat = this.chats.get(position);

        if (!TextUtils.isEmpty(chat.getImageUrl())) {
            // Nothing is loaded while the activity is finishing or destroyed, and an empty URL
            // also loads nothing; in both cases the recycled view keeps its old image.
            if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
                RoundedImageView imageView = viewHolder.binding.contentImage;
                String imageView1 = chat.getImageUrl();
                String thumbnailUrl = chat.getImageUrl();
                // The same image URL is passed as both the image and the thumbnail, with kind "u".
                CommonUtil.Companion.loadImage(this.activity,imageView, imageView1,thumbnailUrl,"u", true);
            }
        }

        viewHolder.binding.subtitleText.setText(chat.getName());

        viewHolder.binding.titleText.setVisibility(View.VISIBLE);

        // Any count above zero shows following, e.g. "1". Empty, "0" or "-1" shows follow. A
        // non-numeric count makes parseInt throw NumberFormatException.
        if (!TextUtils.isEmpty(chat.getFollowingCount()) &&
                Integer.parseInt(chat.getFollowingCount())>0) {
            viewHolder.binding.titleText.setText(StringRes.following);
        } else {
            viewHolder.binding.titleText.setText(StringRes.follow);
        }

        // A new listener on every bind ties the tap to the chat now shown in this row.
        viewHolder.binding.titleText.setOnClickListener(new FollowClickListener(this, chat,viewHolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(this.activity)
                .inflate(LayoutIds.item_view_recommended_people, parent, false);
        // id always holds the view being looked up, so the exception names the first one that is
        // missing.
        int id = ViewIds.ivUserImage;
        RoundedImageView ivUserImage = ViewBindings.findChildViewById(inflate, id);
        if (ivUserImage != null) {
            id = ViewIds.tvFollow;
            TextView tvFollow = ViewBindings.findChildViewById(inflate, id);
            if (tvFollow != null) {
                id = ViewIds.tvUserName;
                TextView tvUserName = ViewBindings.findChildViewById(inflate, id);
                if (tvUserName != null) {
                    ItemMenuViewHolder holder = new ItemMenuViewHolder((LinearLayout)inflate);
                    ImageTextItemBinding binder = new ImageTextItemBinding((LinearLayout)inflate, ivUserImage, tvFollow, tvUserName);

                    holder.binding = binder;
                    (((LinearLayout)inflate)).setOnClickListener(new MultiClickListener(11, this, holder));
                    return holder;
                }
            }
        }

        String st = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(st));
    }
}
