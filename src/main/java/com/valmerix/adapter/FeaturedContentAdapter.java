/*
 * Lists featured feed items as cards in a RecyclerView. The icon and text of each card are chosen
 * from the item's numeric type and, for some types, from a one-letter content type.
 * onCreateViewHolder builds the card binding and onBindViewHolder fills it. Every card root gets
 * an ActionClickListener holding this adapter and the item. A null items list gives zero rows.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.android.wonderslate.appinapp.views.ActionClickListener;
import com.valmerix.DrawableRes;
import com.valmerix.DrawableRes2;
import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.databinding.ItemViewFeaturedContentBinding;
import com.valmerix.datamodels.FeedItem;
import com.valmerix.util.CommonUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public final class FeaturedContentAdapter extends RecyclerView.Adapter {
    public final Activity activity;

    public ArrayList<FeedItem> items;

    public static final class FeaturedContentViewHolder
            extends RecyclerView.ViewHolder {
        /**
         * Its firstView is the card root and becomes the holder's item view.
         */
        public final ItemViewFeaturedContentBinding binding;

        public FeaturedContentViewHolder(ItemViewFeaturedContentBinding binding) {
            super(binding.firstView);
            this.binding = binding;
        }
    }

    public FeaturedContentAdapter(Activity activity, ArrayList<FeedItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        ArrayList<FeedItem> list = this.items;
        return list == null ? 0 : list.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder vh, final int position) {
        FeaturedContentViewHolder viewHolder = (FeaturedContentViewHolder) vh;
        // The position must index into items; the list is read here without a null check.
        FeedItem item = this.items.get(position);
        ItemViewFeaturedContentBinding itemView = viewHolder.binding;
        // A type not in any case below matches nothing, so the card keeps the icon and text of its
        // previous bind; only the click listener is replaced.
        switch (item.getType()) {
            case 1:
            case 2:
            case 3:
            case 8:
            case 9:
            case 11:
            case 13:
            case 15:
            case 16:
            case 17:
            case 45:
                itemView.thirdView.setText(item.getTitle());
                // The icon depends on the content type; a value other than c, v, p, t or f sets no
                // icon, and a null value makes the string switch throw NullPointerException.
                String contentType = item.getContentType();
                switch (contentType) {
                    case "c":
                        // Type "c" uses a fixed video icon instead of loading a thumbnail.
                        itemView.secondView.setImageResource(DrawableRes2.icon_vimeo_video);
                        break;
                    case "v":
                        RoundedImageView imageView = itemView.secondView;
                        String thumbnailUrl = item.getThumbnailUrl();
                        String string = item.getContentUrl();
                        // "v" passes kind "v" with false as the last flag; "p" and "t" below pass
                        // "v" with true, and "f" passes "f" with true.
                        CommonUtil.Companion.loadImage(activity,imageView, thumbnailUrl,string,"v", false);
                        break;
                    case "p":
                    case "t":
                        RoundedImageView imageView_ = itemView.secondView;
                        String thumbnailUrl_ = item.getThumbnailUrl();
                        String string_ = item.getContentUrl();
                        CommonUtil.Companion.loadImage(activity,imageView_, thumbnailUrl_,string_,"v", true);
                        break;
                    case "f":
                        RoundedImageView imageView__ = itemView.secondView;
                        String thumbnailUrl__ = item.getThumbnailUrl();
                        String string__ = item.getContentUrl();
                        CommonUtil.Companion.loadImage(activity,imageView__, thumbnailUrl__,string__,"f", true);
                        break;
                }
                break;
            case 4:
            case 5:
            case 6:
            case 10:
            case 12:
            case 14:
            case 44:
            case 55:
                // These types show a fixed test icon with the subtitle rather than the title.
                itemView.secondView.setImageResource(DrawableRes2.icon_test_new);
                itemView.thirdView.setText(item.getSubtitle());
                break;
            case 7:
            case 1187:
                itemView.thirdView.setText(item.getTitle());
                // An empty thumbnail URL leaves the image untouched, so a recycled card may keep
                // its earlier picture; otherwise a placeholder shows while the image loads.
                if (!TextUtils.isEmpty(item.getThumbnailUrl())) {
                    RequestCreator requestCreator = Picasso.get()
                            .load(item.getThumbnailUrl());
                    requestCreator.placeholder(DrawableRes.no_image_icon);

                    requestCreator.into(itemView.secondView,null);
                }
                break;
        }
        // Set on every bind so the listener always carries the item now at this position.
        itemView.rootView.setOnClickListener(new ActionClickListener(3, this, item));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(this.activity)
                .inflate(LayoutIds.item_view_featured_content, parent, false);
        // id always holds the view being looked up, so the exception names the first one that is
        // missing.
        int id = ViewIds.ivIconImage;
        RoundedImageView ivIconImage = ViewBindings.findChildViewById(inflate, id);
        if (ivIconImage != null) {
            id = ViewIds.rlParent;
            RelativeLayout rlParent = ViewBindings.findChildViewById(inflate, id);
            if (rlParent != null) {
                id = ViewIds.tvTitle;
                TextView tvActionName = ViewBindings.findChildViewById(inflate, id);
                if (tvActionName != null) {
                    // The inflated root is cast to CardView, so the layout's root must be a
                    // CardView or this throws ClassCastException.
                    return new FeaturedContentViewHolder(new ItemViewFeaturedContentBinding((CardView)inflate, ivIconImage, rlParent, tvActionName));
                }
            }
        }

        String st = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(st));
    }
}
