/*
 * Shows a fixed list of content entries as cards in a RecyclerView. onCreateViewHolder inflates
 * one card layout and caches its child views in a ContentViewHolder. onBindViewHolder then fills
 * those views for a position: it picks the icon, type label and page-count text by the entry's
 * type code, and dims entries that are not accessible. Each bind attaches a new
 * ContentClickListener built from this adapter and the bound position. The row count is taken once
 * in the constructor, so the list must not shrink afterwards or get(position) can go out of range.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.DrawableRes2;
import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Content;
import com.valmerix.util.CommonUtil;

import java.util.ArrayList;

public final class ContentAdapter5 extends RecyclerView.Adapter {
    /**
     * Used as the Context for preferences, resources, drawables, image loading and inflation;
     * onCreateViewHolder returns null when it is null.
     */
    public final Activity activity;

    /**
     * Kept by reference, not copied; entries are read by index on every bind.
     */
    public final ArrayList<Content> contents;

    /**
     * Set to false by the only constructor, so the added-label branch at the end of
     * onBindViewHolder is not taken and the type label ends up hidden.
     */
    public final boolean showAddedLabel;
    /**
     * Snapshot of the list size at construction; a null list gives 0 rows, so onBindViewHolder is
     * never asked for a position.
     */
    public final int itemCount;
    public final ItemClickCallback itemCallback;

    /**
     * The raw ArrayList is stored into the typed field unchecked, so its elements must be Content
     * or the read in onBindViewHolder throws ClassCastException.
     */
    public ContentAdapter5(FragmentActivity fragmentActivity, ItemClickCallback itemClickCallback, ArrayList arrayList) {
        this.activity = fragmentActivity;
        this.contents = arrayList;
        this.showAddedLabel = false;
        this.itemCount = arrayList != null ? arrayList.size() : 0;
        this.itemCallback = itemClickCallback;
    }

    @Override
    public int getItemCount() {
        return this.itemCount;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ContentViewHolder contentHolder = (ContentViewHolder) holder;
        final Content content = this.contents.get(position);
        String themeMode = CommonUtil.Companion.getDarkModePreference(this.activity);
        // Keeps only the uiMode bits under mask 48. The gradient branch below runs only when the
        // entry is not accessible and either the stored preference equals dark_mode_no, ignoring
        // case, or these bits equal 16. For example, an inaccessible entry with preference
        // dark_mode_no is dimmed whatever the bits are.
        int themeBit = this.activity.getResources().getConfiguration().uiMode & 48;
        // Inaccessible content is disabled and covered with a gradient in light mode.
        if (content.isAccessible() || (!themeMode.equalsIgnoreCase("dark_mode_no") && themeBit != 16)) {
            // Holders are recycled, so the foreground and enabled state are reset here; without
            // this, a card last bound to an inaccessible entry would keep its gradient and stay
            // disabled.
            contentHolder.cardView.setForeground(null);
            contentHolder.cardView.setEnabled(true);
        } else {
            // A disabled card does not deliver taps to the click listener set below, although the
            // listener is still attached.
            contentHolder.cardView.setEnabled(false);
            Drawable orangeDrawable = ContextCompat.getDrawable(this.activity, DrawableRes2.ic_white_gradient);
            contentHolder.cardView.setForeground(orangeDrawable);
        }
        // The position is captured at bind time; if items move without a rebind, the listener
        // keeps the old index.
        contentHolder.cardView.setOnClickListener(new ContentClickListener(this, position));
        contentHolder.titleView.setText(content.getTitle());
        // Reset first so that only the v branch can show the video overlay. Type codes other than
        // c, f, p, t and v set no icon, label or page count, leaving whatever the recycled views
        // last showed.
        contentHolder.vidIconView.setVisibility(View.GONE);
        // Switching on a String throws NullPointerException when getType returns null.
        switch (content.getType()) {
            // Always uses the built-in document icon and shows the page count text as given, with
            // no suffix.
            case "c":
                contentHolder.vidIconView.setVisibility(View.GONE);
                contentHolder.iconView.setImageResource(DrawableRes2.ic_doc_get_started);
                contentHolder.contentTypeView.setText(StringRes.video);
                if (!TextUtils.isEmpty(content.getPageCount())) {
                    contentHolder.pageCountView.setVisibility(View.VISIBLE);
                    contentHolder.pageCountView.setText(content.getPageCount());
                } else {
                    contentHolder.pageCountView.setVisibility(View.GONE);
                }
                break;

            case "f":
                // A non-empty image URL is passed as both image arguments with marker c; a null or
                // empty one falls back to the built-in icon.
                if (!TextUtils.isEmpty(content.getImage())) {
                    CommonUtil.Companion.loadImage(this.activity, contentHolder.iconView, content.getImage(), content.getImage(), "c", true);
                } else {
                    contentHolder.iconView.setImageResource(DrawableRes2.ic_doc_get_started);
                }
                contentHolder.contentTypeView.setText(StringRes.flash_Card);
                // The suffix here is always plural, so a count of 1 reads 1 Pages.
                if (!TextUtils.isEmpty(content.getPageCount())) {
                    contentHolder.pageCountView.setVisibility(View.VISIBLE);
                    contentHolder.pageCountView.setText(content.getPageCount() + " Pages");
                } else {
                    contentHolder.pageCountView.setVisibility(View.GONE);
                }
                break;

            // Both codes are bound identically.
            case "p", "t":
                if (!TextUtils.isEmpty(content.getImage())) {
                    CommonUtil.Companion.loadImage(this.activity, contentHolder.iconView, content.getImage(), content.getImage(), "c", true);
                } else {
                    contentHolder.iconView.setImageResource(DrawableRes2.ic_doc_get_started);
                }
                contentHolder.contentTypeView.setText(StringRes.doc);
                if (!TextUtils.isEmpty(content.getPageCount())) {
                    contentHolder.pageCountView.setVisibility(View.VISIBLE);
                    // The count is compared as text: 1 gives 1 Page, 12 gives 12 Pages, and 01
                    // also gives 01 Pages.
                    if (content.getPageCount().equalsIgnoreCase("1")) {
                        contentHolder.pageCountView.setText(content.getPageCount() + " Page");
                    } else {
                        contentHolder.pageCountView.setText(content.getPageCount() + " Pages");
                    }
                } else {
                    contentHolder.pageCountView.setVisibility(View.GONE);
                }
                break;

            case "v":
                // The loader is called even when both URLs are empty, with the thumbnail first and
                // marker v.
                CommonUtil.Companion.loadImage(this.activity, contentHolder.iconView, content.getThumbnail(), content.getImage(), "v", true);
                // The play overlay shows when at least one of the two URLs is non-empty.
                if (TextUtils.isEmpty(content.getThumbnail()) && TextUtils.isEmpty(content.getImage())) {
                    contentHolder.vidIconView.setVisibility(View.GONE);
                } else {
                    contentHolder.vidIconView.setVisibility(View.VISIBLE);
                }
                contentHolder.contentTypeView.setText(StringRes.video);
                if (!TextUtils.isEmpty(content.getPageCount())) {
                    contentHolder.pageCountView.setVisibility(View.VISIBLE);
                    contentHolder.pageCountView.setText(content.getPageCount());
                } else {
                    contentHolder.pageCountView.setVisibility(View.GONE);
                }
                break;
        }
        if (this.showAddedLabel) {
            if (!TextUtils.isEmpty(content.getAddedText())) {
                contentHolder.contentTypeView.setText(content.getAddedText() + " added");
                contentHolder.contentTypeView.setVisibility(View.VISIBLE);
                // Only null is tested here, unlike the isEmpty checks above, so an empty count
                // makes the view visible with no text.
                if (content.getPageCount() != null) {
                    contentHolder.pageCountView.setVisibility(View.VISIBLE);
                    contentHolder.pageCountView.setText(content.getPageCount());
                } else {
                    contentHolder.pageCountView.setVisibility(View.GONE);
                }
            } else {
                contentHolder.contentTypeView.setVisibility(View.GONE);
            }
        } else {
            // This also hides the type label that the switch just set.
            contentHolder.contentTypeView.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Stays null when activity is null, and that null is what the method returns.
        ContentViewHolder contentHolder = null;
        if (this.activity != null) {
            contentHolder = new ContentViewHolder(LayoutInflater.from(this.activity).inflate(LayoutIds.item_view_new_content, viewGroup, false));
            contentHolder.titleView = (TextView) contentHolder.itemView.findViewById(ViewIds.tvContentTitle);
            contentHolder.iconView = (ImageView) contentHolder.itemView.findViewById(ViewIds.ivIconImage);
            TextView uploadedByView = (TextView) contentHolder.itemView.findViewById(ViewIds.tvUploadedBy);
            contentHolder.contentTypeView = (TextView) contentHolder.itemView.findViewById(ViewIds.tvContentType);
            contentHolder.pageCountView = (TextView) contentHolder.itemView.findViewById(ViewIds.tvPageCount);
            TextView totalTimeView = (TextView) contentHolder.itemView.findViewById(ViewIds.tvTotalTime);
            contentHolder.cardView = (CardView) contentHolder.itemView.findViewById(ViewIds.mCardView);
            contentHolder.vidIconView = (RelativeLayout) contentHolder.itemView.findViewById(ViewIds.rlVidIcon);
        }
        return contentHolder;
    }

    /**
     * Its view fields are filled by onCreateViewHolder after construction, not by the constructor,
     * so a holder made elsewhere has all of them null.
     */
    public static final class ContentViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public TextView contentTypeView;
        public ImageView iconView;
        public TextView pageCountView;
        public TextView titleView;
        public RelativeLayout vidIconView;

        public ContentViewHolder(View view) {
            super(view);
        }
    }
}
