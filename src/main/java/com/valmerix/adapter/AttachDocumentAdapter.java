/*
 * Shows a list of Content items as attached-document rows in a RecyclerView. onCreateViewHolder
 * inflates one row layout, checks that every child view it needs exists and wraps them in an
 * AttachDocumentItemBinding stored on the view holder. onBindViewHolder then fills that binding
 * from the Content at the position and picks a small icon or a large video preview from the item's
 * type letter. It also hands card taps to an AttachDocumentClickListener built from the adapter
 * and the item. The list is kept by reference, so the caller owns it and must notify the adapter
 * after changing it.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.valmerix.DrawableRes2;
import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.databinding.AttachDocumentItemBinding;
import com.valmerix.datamodels.Content;
import com.valmerix.util.CommonUtil;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

public final class AttachDocumentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used both as the context for image loading and as a guard. When it is null, document rows
     * fall back to the built-in icon and video rows start no load.
     */
    public final Activity activity;
    public final ArrayList<Content> items;
    public final int viewType;

    /**
     * Stores the list as given, with no copy. A null list is allowed because getItemCount reports
     * 0 for it, and then onBindViewHolder is never called.
     */
    public AttachDocumentAdapter(FragmentActivity fragmentActivity, ArrayList arrayList, int viewType) {
        this.activity = fragmentActivity;
        this.viewType = viewType;
        this.items = arrayList;
        FirebaseAnalytics.getInstance(fragmentActivity);
    }

    @Override
    public final int getItemCount() {
        ArrayList<Content> arrayList = this.items;
        // A null list counts as empty, so the RecyclerView creates and binds no rows.
        return arrayList == null ? 0 : arrayList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AttachDocumentViewHolder attachDocumentViewHolder = (AttachDocumentViewHolder) holder;
        Content content = this.items.get(position);
        attachDocumentViewHolder.binding.tvTitle.setText(content.getTitle());
        // A null or empty uploader hides the line. Each optional text field here is set to shown or
        // hidden on every bind, because a recycled row keeps the previous row's state.
        if (TextUtils.isEmpty(content.getUploadedBy())) {
            attachDocumentViewHolder.binding.tvUploadedBy.setVisibility(View.GONE);
        } else {
            androidx.appcompat.widget.N.setTextConcat("by ", content.getUploadedBy(), attachDocumentViewHolder.binding.tvUploadedBy);
            attachDocumentViewHolder.binding.tvUploadedBy.setVisibility(View.VISIBLE);
        }
        // For example, a viewCount of 1500 shows formatCount's text for 1500 followed by " views".
        // Zero or a negative count hides the line.
        if (content.getViewCount() > 0) {
            TextView textView = attachDocumentViewHolder.binding.tvContentViews;
            androidx.compose.foundation.W.setConcatText(CommonUtil.Companion.formatCount(content.getViewCount()), " views", textView);
            textView.setVisibility(View.VISIBLE);
        } else {
            attachDocumentViewHolder.binding.tvContentViews.setVisibility(View.GONE);
        }
        // The rating is a double joined straight into the string, so 4.0 shows as "4.0 stars" and
        // 3.5 as "3.5 stars". A rating of 0 or less hides the line.
        if (content.getRating() > 0.0d) {
            attachDocumentViewHolder.binding.tvContentRating.setText(content.getRating() + " stars");
            attachDocumentViewHolder.binding.tvContentRating.setVisibility(View.VISIBLE);
        } else {
            attachDocumentViewHolder.binding.tvContentRating.setVisibility(View.GONE);
        }
        // "c" gets a fixed video icon, "p" and "t" get a document image, and "v" gets the large
        // preview. Each of these branches sets the visibility of both the icon and the preview
        // container. Any other type value changes neither view.
        String type = content.getType();
        switch (type) {
            case "c":
                attachDocumentViewHolder.binding.ivIconImage.setImageResource(DrawableRes2.icon_vimeo_video);
                attachDocumentViewHolder.binding.ivIconImage.setVisibility(View.VISIBLE);
                attachDocumentViewHolder.binding.rlVideoPreview.setVisibility(View.GONE);
                break;
            case "p":
            case "t":
                if (this.activity != null) {
                    // A null or empty thumbnail URL shows the default document icon without
                    // starting a load.
                    if (content.getThumbnailUrl() == null || content.getThumbnailUrl().equalsIgnoreCase("")) {
                        attachDocumentViewHolder.binding.ivIconImage.setImageResource(DrawableRes2.icon_doc_new);
                    } else {
                        // Passes both the thumbnail URL and the image URL, with the same "v"
                        // category and true flag that the video branch uses.
                        CommonUtil.Companion.loadImage(this.activity, attachDocumentViewHolder.binding.ivIconImage, content.getThumbnailUrl(), content.getImageUrl(), "v", true);
                    }
                } else {
                    attachDocumentViewHolder.binding.ivIconImage.setImageResource(DrawableRes2.icon_doc_new);
                }
                attachDocumentViewHolder.binding.ivIconImage.setVisibility(View.VISIBLE);
                attachDocumentViewHolder.binding.rlVideoPreview.setVisibility(View.GONE);
                break;
            case "v":
                if (this.activity != null) {
                    CommonUtil.Companion.loadImage(this.activity, attachDocumentViewHolder.binding.ivVideoPreview, content.getThumbnailUrl(), content.getImageUrl(), "v", true);
                }
                attachDocumentViewHolder.binding.rlVideoPreview.setVisibility(View.VISIBLE);
                attachDocumentViewHolder.binding.ivIconImage.setVisibility(View.GONE);
                break;
        }
        // A new listener is made on every bind and captures this row's Content, so a recycled card
        // opens the item it now shows.
        attachDocumentViewHolder.binding.mCardView.setOnClickListener(new AttachDocumentClickListener(this, content));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(LayoutIds.item_view_attach_document, recyclerView, false);
        // viewId always holds the id of the latest lookup, so if a lookup fails the exception
        // below names the missing view.
        int viewId = ViewIds.ivIconImage;
        RoundedImageView ivIconImage = ViewBindings.findChildViewById(inflate, viewId);
        if (ivIconImage != null) {
            viewId = ViewIds.ivVideoPreview;
            RoundedImageView ivVideoPreview = ViewBindings.findChildViewById(inflate, viewId);
            if (ivVideoPreview != null) {
                // The inflated root is cast to LinearLayout; it serves both as the binding root
                // and as the holder's itemView.
                LinearLayout linearLayout = (LinearLayout) inflate;
                viewId = ViewIds.mCardView;
                CardView mCardView = ViewBindings.findChildViewById(inflate, viewId);
                if (mCardView != null) {
                    viewId = ViewIds.rlVideoPreview;
                    RelativeLayout relativeLayout = ViewBindings.findChildViewById(inflate, viewId);
                    if (relativeLayout != null) {
                        viewId = ViewIds.tvContentRating;
                        TextView tvContentRating = ViewBindings.findChildViewById(inflate, viewId);
                        if (tvContentRating != null) {
                            viewId = ViewIds.tvContentViews;
                            TextView tvContentViews = ViewBindings.findChildViewById(inflate, viewId);
                            if (tvContentViews != null) {
                                viewId = ViewIds.tvTitle;
                                TextView tvTitle = ViewBindings.findChildViewById(inflate, viewId);
                                if (tvTitle != null) {
                                    viewId = ViewIds.tvUploadedBy;
                                    TextView tvUploadedBy = ViewBindings.findChildViewById(inflate, viewId);
                                    if (tvUploadedBy != null) {
                                        AttachDocumentItemBinding attachDocumentItemBinding = new AttachDocumentItemBinding(linearLayout, ivIconImage, ivVideoPreview, mCardView, relativeLayout, tvContentRating, tvContentViews, tvTitle, tvUploadedBy);
                                        AttachDocumentViewHolder attachDocumentViewHolder = new AttachDocumentViewHolder(linearLayout);
                                        // The binding is set after construction. onBindViewHolder
                                        // reads it without a null check, so holders must come from
                                        // this method.
                                        attachDocumentViewHolder.binding = attachDocumentItemBinding;
                                        return attachDocumentViewHolder;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; the message carries that view's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    public static final class AttachDocumentViewHolder extends RecyclerView.ViewHolder {
        public AttachDocumentItemBinding binding;

        public AttachDocumentViewHolder(View view) {
            super(view);
        }
    }
}
