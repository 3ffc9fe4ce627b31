/*
 * Binds course cards for a horizontal RecyclerView from a list of Popular items.
 * onCreateViewHolder inflates each card, checks that every required child view exists and wraps
 * them in a CourseItemBinding stored on the holder. onBindViewHolder reads that binding to load
 * the image, set title and price, and show or hide the document, test and lecture rows with
 * singular or plural labels. Card taps go through PopularCourseClickListener to the
 * ItemClickCallback.
 */
package com.valmerix.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.valmerix.DrawableRes;
import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.databinding.CourseItemBinding;
import com.valmerix.model.Popular;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public final class PopularCourseAdapter extends RecyclerView.Adapter {
    public final ItemClickCallback callback;
    /**
     * Read by position in onBindViewHolder; a null list shows zero items.
     */
    public final List<Popular> items;

    public PopularCourseAdapter(List<Popular> items, ItemClickCallback callback) {
        this.items = items;
        this.callback = callback;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.item_view_horizontal_popular_course, parent, false);
        // Looks up each required view in order, and id always holds the ID being checked, so the
        // first missing view is the one named in the exception thrown at the end.
        int id = ViewIds.ivCourseImage;
        RoundedImageView ivCourseImage = ViewBindings.findChildViewById(rootView, id);
        if (ivCourseImage != null) {
            id = ViewIds.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout != null) {
                id = ViewIds.llCourseStats;
                LinearLayout llCourseStats = ViewBindings.findChildViewById(rootView, id);
                if (llCourseStats != null) {
                    id = ViewIds.llDocuments;
                    LinearLayout llDocuments = ViewBindings.findChildViewById(rootView, id);
                    if (llDocuments != null) {
                        id = ViewIds.llLecture;
                        LinearLayout llLecture = ViewBindings.findChildViewById(rootView, id);
                        if (llLecture != null) {
                            id = ViewIds.llTests;
                            LinearLayout llTests = ViewBindings.findChildViewById(rootView, id);
                            if (llTests != null) {
                                id = ViewIds.mCardView;
                                CardView mCardView = ViewBindings.findChildViewById(rootView, id);
                                if (mCardView != null) {
                                    id = ViewIds.rlCourseItem;
                                    RelativeLayout rlCourseItem = ViewBindings.findChildViewById(rootView, id);
                                    if (rlCourseItem != null) {
                                        id = ViewIds.tvCost;
                                        TextView tvCost = ViewBindings.findChildViewById(rootView, id);
                                        if (tvCost != null) {
                                            id = ViewIds.tvDocumentCount;
                                            TextView tvDocumentCount = ViewBindings.findChildViewById(rootView, id);
                                            if (tvDocumentCount != null) {
                                                id = ViewIds.tvLabelDocuments;
                                                TextView tvLabelDocuments = ViewBindings.findChildViewById(rootView, id);
                                                if (tvLabelDocuments != null) {
                                                    id = ViewIds.tvLabelLecture;
                                                    TextView tvLabelLecture = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvLabelLecture != null) {
                                                        id = ViewIds.tvLabelTests;
                                                        TextView tvLabelTests = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvLabelTests != null) {
                                                            id = ViewIds.tvLectureCount;
                                                            TextView tvLectureCount = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvLectureCount != null) {
                                                                id = ViewIds.tvTestCount;
                                                                TextView tvTestCount = ViewBindings.findChildViewById(rootView, id);
                                                                if (tvTestCount != null) {
                                                                    id = ViewIds.tvTitle;
                                                                    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvTitle != null) {
                                                                        // linearLayout, llCourseStats and rlCourseItem are
                                                                        // required to exist but are not passed into the
                                                                        // binding.
                                                                        CourseItemBinding binding = new CourseItemBinding((LinearLayout) rootView, ivCourseImage, llDocuments, llLecture, llTests, mCardView, tvCost, tvDocumentCount, tvLabelDocuments, tvLabelLecture, tvLabelTests, tvLectureCount, tvTestCount, tvTitle);
                                                                        PopularCourseViewHolder viewHolder = new PopularCourseViewHolder(rootView);
                                                                        // The binding is set right after construction
                                                                        // because onBindViewHolder and the click listener
                                                                        // dereference it.
                                                                        viewHolder.binding = binding;
                                                                        return viewHolder;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the message names the missing view by its
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PopularCourseViewHolder viewHolder = (PopularCourseViewHolder) holder;
        Popular item = items.get(position);
        // A null or empty URL skips the image load and shows the placeholder drawable directly, so
        // a recycled holder does not keep the previous course's image.
        if (!TextUtils.isEmpty(item.getImageUrl())) {
            com.squareup.picasso.RequestCreator requestCreator = com.squareup.picasso.Picasso.get().load(item.getImageUrl());
            requestCreator.noFade();
            // fit() scales to the view's measured size and centerCrop() fills it, so images of
            // different aspect ratios crop to the same card shape.
            requestCreator.fit().centerCrop();
            requestCreator.placeholder(DrawableRes.no_image_icon);
            requestCreator.into(viewHolder.binding.ivCourseImage, null);
        } else {
            viewHolder.binding.ivCourseImage.setImageResource(DrawableRes.no_image_icon);
        }
        viewHolder.binding.tvTitle.setText(item.getTitle());
        CourseItemBinding binding = viewHolder.binding;
        // Prefixes the price with a currency symbol and a space; for example a price of 499 shows
        // as the symbol followed by "499".
        binding.tvCost.setText("\u20B9 " + item.getPrice());
        // Every count row is either filled in or set to GONE on every bind, so a recycled card
        // never shows stale rows; zero or negative counts hide the row.
        if (item.getDocCount() > 0) {
            binding.llDocuments.setVisibility(View.VISIBLE);
            binding.tvDocumentCount.setText(String.valueOf(item.getDocCount()));
            int docLabelResId;
            // A count of 1 takes the singular label and any other positive count takes the plural;
            // for example 3 documents shows "3" with the docs label.
            if (item.getDocCount() == 1) {
                docLabelResId = StringRes.doc;
            } else {
                docLabelResId = StringRes.docs;
            }
            binding.tvLabelDocuments.setText(docLabelResId);
        } else {
            binding.llDocuments.setVisibility(View.GONE);
        }
        if (item.getTestCount() > 0) {
            binding.llTests.setVisibility(View.VISIBLE);
            binding.tvTestCount.setText(String.valueOf(item.getTestCount()));
            int testLabelResId;
            if (item.getTestCount() == 1) {
                testLabelResId = StringRes.test;
            } else {
                testLabelResId = StringRes.tests;
            }
            binding.tvLabelTests.setText(testLabelResId);
        } else {
            binding.llTests.setVisibility(View.GONE);
        }
        // Four cases pick the lecture row: videos only shows the video count with video/videos;
        // both show the video count with a label such as "videos + 2 Live"; live only shows the
        // live count with a label such as "2 Live"; neither hides the row.
        if (item.getVideoCount() > 0 && item.getLiveCount() == 0) {
            binding.llLecture.setVisibility(View.VISIBLE);
            binding.tvLectureCount.setText(String.valueOf(item.getVideoCount()));
            int videoLabelResId;
            if (item.getVideoCount() == 1) {
                videoLabelResId = StringRes.video;
            } else {
                videoLabelResId = StringRes.videos;
            }
            binding.tvLabelLecture.setText(videoLabelResId);
        } else if (item.getVideoCount() > 0 && item.getLiveCount() > 0) {
            binding.llLecture.setVisibility(View.VISIBLE);
            binding.tvLectureCount.setText(String.valueOf(item.getVideoCount()));
            // The label is built as a string here because it combines a resource string with text;
            // with 1 video and 3 live it reads as the video string followed by " + 3 Live".
            binding.tvLabelLecture.setText(binding.tvLabelLecture.getContext().getString(item.getVideoCount() == 1 ? StringRes.video : StringRes.videos) + " + " + item.getLiveCount() + " Live");
        } else if (item.getVideoCount() == 0 && item.getLiveCount() > 0) {
            binding.llLecture.setVisibility(View.VISIBLE);
            // With no videos, the count field shows the live count, and the label repeats that
            // number, for example "2" next to "2 Live".
            binding.tvLectureCount.setText(String.valueOf(item.getLiveCount()));
            binding.tvLabelLecture.setText(item.getLiveCount() + " Live");
        } else {
            binding.llLecture.setVisibility(View.GONE);
        }
        // A new listener is attached on every bind; it reads the position when tapped, so
        // rebinding the holder to another item needs no extra update.
        viewHolder.binding.mCardView.setOnClickListener(new PopularCourseClickListener(this, viewHolder));
    }

    @Override
    public final int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Holds the CourseItemBinding created in onCreateViewHolder; binding is null until that method
     * assigns it.
     */
    public static final class PopularCourseViewHolder extends RecyclerView.ViewHolder {

        public CourseItemBinding binding;

        public PopularCourseViewHolder(View itemView) {
            super(itemView);
        }
    }
}
