/*
 * Binds subcategories as selectable items whose width and line count change once a selection
 * exists, each with an optional image loaded by Picasso. Taps go to a ClickDispatchListener
 * holding this adapter, the category, its position and the constant 1. selectedPosition starts at
 * -1, meaning nothing is selected. showImages chooses between text beside an image and centred
 * text. Image load failures are reported to Firebase Analytics as "img_err" events instead of
 * escaping the bind.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.callback.CourseSelectionCallback;
import com.valmerix.datamodels.Category;
import com.valmerix.util.ViewUtil;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public final class SubCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<Category> categories;
    public final CourseSelectionCallback listener;
    /**
     * Stays -1 until something is selected. Any other value switches every row to the compact
     * layout and marks the row at that position selected.
     */
    public int selectedPosition;
    public final FirebaseAnalytics firebaseAnalytics;
    public final Context context;
    /**
     * Read on each bind, so a change takes effect only when rows are rebound.
     */
    public boolean showImages = true;

    public final class SubCategoryViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView name;
        public final LinearLayout container;

        public SubCategoryViewHolder(View view) {
            super(view);
            this.name = (TextView) view.findViewById(ViewIds.tvSubCategoryName);
            this.container = (LinearLayout) view.findViewById(ViewIds.llSubCategoryName);
            this.image = (ImageView) view.findViewById(ViewIds.tvSubCategoryImage);
        }
    }

    public SubCategoryAdapter(ArrayList arrayList, Context context, CourseSelectionCallback courseSelectionCallback) {
        this.categories = arrayList;
        this.selectedPosition = -1;
        this.listener = courseSelectionCallback;
        this.context = context;
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    @Override
    public final int getItemCount() {
        ArrayList<Category> arrayList = this.categories;
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder b, int position) {
        SubCategoryViewHolder subCategoryViewHolder = (SubCategoryViewHolder) b;
        Category category = this.categories.get(position);
        subCategoryViewHolder.name.setText(category.getName());
        boolean isSelected = false;
        // No selection yet: show wide two-line items, otherwise compact ones
        if (this.selectedPosition == -1) {
            subCategoryViewHolder.container.setLayoutParams(new android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            subCategoryViewHolder.name.setMinLines(2);
            subCategoryViewHolder.name.setMinWidth(ViewUtil.dpToPx(this.context, 220));
        } else {
            subCategoryViewHolder.container.setLayoutParams(new android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            subCategoryViewHolder.name.setMinWidth(ViewUtil.dpToPixels(75));
            subCategoryViewHolder.name.setMinLines(1);
        }
        // Cancelling the recycled holder's pending request and clearing its drawable stops a
        // previous row's image from landing in this one.
        com.squareup.picasso.Picasso.get().cancelRequest(subCategoryViewHolder.image);
        subCategoryViewHolder.image.setImageDrawable(null);
        // Both URLs load into the same ImageView. When both are set, Picasso replaces the first
        // request with the second, so the icon URL wins.
        if (category.getImageUrl() != null && !TextUtils.isEmpty(category.getImageUrl())) {
            try {
                com.squareup.picasso.RequestCreator request = com.squareup.picasso.Picasso.get().load(category.getImageUrl());
                request.noFade();
                request.into(subCategoryViewHolder.image, null);
            } catch (Exception unused) {
                // An exception from building or starting the request is logged with the URL and
                // screen name. The row then binds without that image.
                Bundle bundle = new Bundle();
                bundle.putString("img_", category.getImageUrl());
                bundle.putString("screen", "subcatadapter");
                this.firebaseAnalytics.logEvent("img_err", bundle);
            }
        }
        if (category.getIconUrl() != null && !TextUtils.isEmpty(category.getIconUrl())) {
            try {
                com.squareup.picasso.RequestCreator request2 = com.squareup.picasso.Picasso.get().load(category.getIconUrl());
                request2.noFade();
                request2.into(subCategoryViewHolder.image, null);
            } catch (Exception unused2) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("img_", category.getIconUrl());
                bundle2.putString("screen", "subcatadapter");
                this.firebaseAnalytics.logEvent("img_err", bundle2);
            }
        }
        if (this.showImages) {
            // Left and vertically centred for text beside a visible image, centred when images are
            // hidden.
            subCategoryViewHolder.name.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            subCategoryViewHolder.image.setVisibility(View.VISIBLE);
        } else {
            subCategoryViewHolder.name.setGravity(Gravity.CENTER);
            subCategoryViewHolder.image.setVisibility(View.GONE);
        }
        // The listener goes on the name view, which is also the view whose selected state is set
        // below.
        subCategoryViewHolder.name.setOnClickListener(new ClickDispatchListener(this, category, position, 1));
        TextView textView = subCategoryViewHolder.name;
        // The comparison uses the current selectedPosition, so rows must be rebound after it
        // changes to update.
        if (position == this.selectedPosition) {
            isSelected = true;
        }
        textView.setSelected(isSelected);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        return new SubCategoryViewHolder(LayoutInflater.from(recyclerView.getContext()).inflate(LayoutIds.item_view_sub_category, recyclerView, false));
    }
}
