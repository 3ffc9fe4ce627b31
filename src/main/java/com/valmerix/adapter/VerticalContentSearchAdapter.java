/*
 * Renders at most three Content2 search results in a RecyclerView. A result is either a course
 * entry with document, test and video counts, or a content item with views, rating, an unlock
 * label and a type-specific image. The constructor reads a stored user profile once from
 * SharedPreferences as JSON. onBindViewHolder uses that profile's course list to decide whether a
 * locked item shows its unlock label. onCreateViewHolder checks that the row layout has every
 * required child and wraps them in a VerticalContentSearchBinding. Card taps go to the
 * ItemClickCallback, except on course entries, where a MultiClickListener takes over.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.valmerix.Course.MultiClickListener;
import com.valmerix.DrawableRes2;
import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.databinding.VerticalContentSearchBinding;
import com.valmerix.datamodels.Content2;
import com.valmerix.datamodels.CourseEntry;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager$userData$1;
import com.valmerix.util.ViewUtil;
import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Iterator;

public final class VerticalContentSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final ArrayList<Content2> items;
    public final ItemClickCallback listener;
    /**
     * Read once in the constructor and never refreshed, so later changes to the stored profile are
     * not seen by this adapter. It is null when there is no activity, no stored JSON, or an empty
     * stored string.
     */
    public final UserProfile userData;

    public VerticalContentSearchAdapter(Activity activity, ArrayList<Content2> arrayList, ItemClickCallback itemClickCallback) {
        this.activity = activity;
        this.items = arrayList;
        this.listener = itemClickCallback;
        // Stays null without an activity, which makes json null below and userData null.
        SharedPreferences sharedPreferences = null;
        if (activity != null) {
            sharedPreferences = activity.getSharedPreferences("com.valmerix.com.valmerix.crackupscbookuser_data", Context.MODE_PRIVATE);
        }
        if (activity != null) {
            FirebaseApp.initializeApp(activity);
        }
        GsonBuilder builder = new GsonBuilder();
        // Lenient parsing lets Gson accept JSON that strict parsing would reject.
        builder.setLenient();
        Gson gson = builder.create();
        // A missing key returns "", which TextUtils.isEmpty treats the same as null, so no parse
        // is attempted.
        String json = sharedPreferences != null ? sharedPreferences.getString("prefs_user_data", "") : null;
        // The anonymous UserCacheManager$userData$1 subclass supplies the generic type that Gson
        // deserializes into, and the result is cast to UserProfile.
        this.userData = !TextUtils.isEmpty(json) ? (UserProfile) gson.fromJson(json, new UserCacheManager$userData$1().getType()) : null;
    }

    @Override
    public final int getItemCount() {
        ArrayList<Content2> arrayList = this.items;
        if (arrayList != null) {
            // Caps the list at three rows. For example, 5 items give 3, 2 items give 2, and a null
            // list gives 0.
            if (arrayList.size() > 3) {
                return 3;
            }
            return this.items.size();
        }
        // Only reached when items is null, so this always returns 0.
        ArrayList<Content2> arrayList2 = this.items;
        return arrayList2 == null ? 0 : arrayList2.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VerticalContentViewHolder verticalContentViewHolder = (VerticalContentViewHolder) holder;
        ArrayList<Content2> arrayList = this.items;
        if (arrayList != null) {
            // The else branch runs only for the last list item when the list has at least two
            // items. Because getItemCount caps at three, with 5 items only positions 0 to 2 are
            // bound and position 4 never is. So the else branch runs only for lists of 2 or 3
            // items, for example position 2 of 3, where the video icon is hidden.
            if (position != this.items.size() - 1 || this.items.size() <= 1) {
                verticalContentViewHolder.binding.mCardView.setVisibility(View.VISIBLE);
            } else {
                verticalContentViewHolder.binding.rlVidIcon.setVisibility(View.GONE);
            }
            // The position is read at click time through getBindingAdapterPosition, so it matches
            // the row's current place even if items moved after binding.
            verticalContentViewHolder.binding.mCardView.setOnClickListener(v -> listener.onItemClick(verticalContentViewHolder.getBindingAdapterPosition(), v));
            Content2 content2 = this.items.get(position);
            if (TextUtils.isEmpty(content2.getSubtitle())) {
                // With no subtitle the title shows alone. Otherwise the text is the formatted
                // title, then " | ", then the raw subtitle, as in "<formatted title> | Part 2".
                verticalContentViewHolder.binding.tvContentTitle.setText(CommonUtil.Companion.formatTitle(content2.getTitle()));
            } else {
                verticalContentViewHolder.binding.tvContentTitle.setText(
                        CommonUtil.Companion.formatTitle(content2.getTitle()) + " | " + content2.getSubtitle());
            }
            // An empty type marks a course entry, which shows its content counts
            if (TextUtils.isEmpty(content2.getType())) {
                verticalContentViewHolder.binding.llCourseStats.setVisibility(View.VISIBLE);
                verticalContentViewHolder.binding.rlRatingCommentLayout.setVisibility(View.GONE);
                verticalContentViewHolder.binding.ivIconImage.setImageResource(DrawableRes2.ic_doc_get_started);
                // Each count row shows only when its count is above 0. The label uses the singular
                // string only for a count of exactly 1, so 1 gives the doc label and 3 gives the
                // docs label. The test and video rows follow the same rule.
                if (content2.getDocumentCount() > 0) {
                    verticalContentViewHolder.binding.llDocuments.setVisibility(View.VISIBLE);
                    verticalContentViewHolder.binding.tvDocumentCount.setText(String.valueOf(content2.getDocumentCount()));
                    int documentLabel = StringRes.doc;
                    if (content2.getDocumentCount() != 1) {
                        documentLabel = StringRes.docs;
                    }
                    verticalContentViewHolder.binding.tvLabelDocuments.setText(documentLabel);
                } else {
                    verticalContentViewHolder.binding.llDocuments.setVisibility(View.GONE);
                }
                if (content2.getTestCount() > 0) {
                    verticalContentViewHolder.binding.llTests.setVisibility(View.VISIBLE);
                    verticalContentViewHolder.binding.tvTestCount.setText(String.valueOf(content2.getTestCount()));
                    int testLabel = StringRes.test;
                    if (content2.getTestCount() != 1) {
                        testLabel = StringRes.tests;
                    }
                    verticalContentViewHolder.binding.tvLabelTests.setText(testLabel);
                } else {
                    verticalContentViewHolder.binding.llTests.setVisibility(View.GONE);
                }
                if (content2.getVideoCount() > 0) {
                    verticalContentViewHolder.binding.llVideos.setVisibility(View.VISIBLE);
                    verticalContentViewHolder.binding.tvVideoCount.setText(String.valueOf(content2.getVideoCount()));
                    int videoLabel = StringRes.video;
                    if (content2.getVideoCount() != 1) {
                        videoLabel = StringRes.videos;
                    }
                    verticalContentViewHolder.binding.tvLabelVideos.setText(videoLabel);
                } else {
                    verticalContentViewHolder.binding.llVideos.setVisibility(View.GONE);
                }
                // setOnClickListener keeps only the last listener, so for course entries this
                // replaces the callback listener set above.
                verticalContentViewHolder.binding.mCardView.setOnClickListener(new MultiClickListener(10, this, content2));
                // When the videos row is hidden, the 10dp end margin goes to the documents row if
                // it is shown, otherwise to the tests row. If both are shown, only the documents
                // row gets the new params.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, ViewUtil.dpToPx(this.activity, 10), 0);
                if (verticalContentViewHolder.binding.llVideos.getVisibility() == View.GONE) {
                    if (verticalContentViewHolder.binding.llDocuments.getVisibility() == View.VISIBLE) {
                        verticalContentViewHolder.binding.llDocuments.setLayoutParams(layoutParams);
                    } else if (verticalContentViewHolder.binding.llTests.getVisibility() == View.VISIBLE) {
                        verticalContentViewHolder.binding.llTests.setLayoutParams(layoutParams);
                    }
                }
            } else {
                verticalContentViewHolder.binding.llCourseStats.setVisibility(View.GONE);
                verticalContentViewHolder.binding.rlRatingCommentLayout.setVisibility(View.VISIBLE);
                if (content2.getViewCount() > 0) {
                    verticalContentViewHolder.binding.imageViewContent.setVisibility(View.VISIBLE);
                    verticalContentViewHolder.binding.tvContentViews.setVisibility(View.VISIBLE);
                    verticalContentViewHolder.binding.tvContentViews.setText(
                            CommonUtil.Companion.formatCount(content2.getViewCount()) + " views");
                } else {
                    verticalContentViewHolder.binding.imageViewContent.setVisibility(View.GONE);
                    verticalContentViewHolder.binding.tvContentViews.setVisibility(View.GONE);
                }
                if (content2.getRating() > 0.0d) {
                    verticalContentViewHolder.binding.imageViewRate.setVisibility(View.VISIBLE);
                    verticalContentViewHolder.binding.tvContentRating.setVisibility(View.VISIBLE);
                    verticalContentViewHolder.binding.tvContentRating.setText(String.valueOf(content2.getRating()));
                } else {
                    verticalContentViewHolder.binding.imageViewRate.setVisibility(View.GONE);
                    verticalContentViewHolder.binding.tvContentRating.setVisibility(View.GONE);
                }
                // The unlock label is hidden when the user already has the course
                boolean subscribed = false;
                // A null or empty course list leaves subscribed false, so a locked item then shows
                // its unlock label.
                if (this.userData != null && this.userData.getCourses() != null && this.userData.getCourses().size() != 0) {
                    Iterator<CourseEntry> iterator = this.userData.getCourses().iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        CourseEntry entry = iterator.next();
                        // Compares the item's courseId, ignoring case, with the entry's id turned
                        // into text. For example, courseId "42" matches an entry whose id is 42.
                        // The loop stops at the first match, and an empty courseId never matches.
                        if (!TextUtils.isEmpty(content2.getCourseId()) && content2.getCourseId().equalsIgnoreCase(String.valueOf(entry.getCourseId()))) {
                            subscribed = true;
                            break;
                        }
                    }
                }
                // The unlock label is shown only when the item is locked and none of the user's
                // courses matched. Visibility 8 is View.GONE and 0 is View.VISIBLE.
                if (!content2.isLocked() || subscribed) {
                    verticalContentViewHolder.binding.tvUnlock.setVisibility(8);
                } else {
                    verticalContentViewHolder.binding.tvUnlock.setVisibility(0);
                }
                String type = content2.getType();
                // Each case value is the hash code of the one-letter string that the same case
                // then confirms with equals. A type with no matching case leaves the icon as it
                // was.
                switch (type.hashCode()) {
                    case 99:
                        if (type.equals("c")) {
                            verticalContentViewHolder.binding.ivIconImage.setImageResource(DrawableRes2.icon_vimeo_video);
                            break;
                        }
                        break;
                    case 102:
                        if (type.equals("f")) {
                            // Only the "f" branch changes the scale type. It loads the image URL
                            // with the "f" category and no preview flag.
                            verticalContentViewHolder.binding.ivIconImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            CommonUtil.Companion.loadImage(this.activity, verticalContentViewHolder.binding.ivIconImage, content2.getImageUrl(), content2.getImageUrl(), "f", false);
                            break;
                        }
                        break;
                    case 112:
                        if (type.equals("p")) {
                            verticalContentViewHolder.binding.rlVidIcon.setVisibility(View.GONE);
                            // Documents ("p") and tests ("t") hide the video icon and pass their
                            // own type letter as the category for the image load.
                            CommonUtil.Companion.loadImage(this.activity, verticalContentViewHolder.binding.ivIconImage, content2.getImageUrl(), content2.getImageUrl(), type, false);
                            break;
                        }
                        break;
                    case 116:
                        if (type.equals("t")) {
                            verticalContentViewHolder.binding.rlVidIcon.setVisibility(View.GONE);
                            CommonUtil.Companion.loadImage(this.activity, verticalContentViewHolder.binding.ivIconImage, content2.getImageUrl(), content2.getImageUrl(), type, false);
                            break;
                        }
                        break;
                    case 118:
                        if (type.equals("v")) {
                            verticalContentViewHolder.binding.rlVidIcon.setVisibility(View.VISIBLE);
                            // Videos show the play icon and pass the video thumbnail URL first and
                            // the image URL second, with the "v" category and a true flag.
                            CommonUtil.Companion.loadImage(this.activity, verticalContentViewHolder.binding.ivIconImage, content2.getVideoThumbnailUrl(), content2.getImageUrl(), "v", true);
                            break;
                        }
                        break;
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(LayoutIds.itemview_vertical_content_search, recyclerView, false);
        // viewId always holds the id of the latest lookup, so if a lookup fails the exception at
        // the end names the missing view.
        int viewId = ViewIds.imageViewContent;
        ImageView imageViewContent = ViewBindings.findChildViewById(inflate, viewId);
        if (imageViewContent != null) {
            viewId = ViewIds.imageViewRate;
            ImageView imageViewRate = ViewBindings.findChildViewById(inflate, viewId);
            if (imageViewRate != null) {
                viewId = ViewIds.ivIconImage;
                RoundedImageView ivIconImage = ViewBindings.findChildViewById(inflate, viewId);
                if (ivIconImage != null) {
                    viewId = ViewIds.llCourseStats;
                    LinearLayout llCourseStats = ViewBindings.findChildViewById(inflate, viewId);
                    if (llCourseStats != null) {
                        viewId = ViewIds.llDocuments;
                        LinearLayout llDocuments = ViewBindings.findChildViewById(inflate, viewId);
                        if (llDocuments != null) {
                            viewId = ViewIds.llSubCourses;
                            // The sub-course container is looked up only to require that it
                            // exists; it is not kept in the binding. tvLabelSubCourses and
                            // tvSubCourses below are treated the same way.
                            if ((LinearLayout) ViewBindings.findChildViewById(inflate, viewId) != null) {
                                viewId = ViewIds.llTests;
                                LinearLayout llTests = ViewBindings.findChildViewById(inflate, viewId);
                                if (llTests != null) {
                                    viewId = ViewIds.llVideos;
                                    LinearLayout llVideos = ViewBindings.findChildViewById(inflate, viewId);
                                    if (llVideos != null) {
                                        viewId = ViewIds.mCardView;
                                        CardView mCardView = ViewBindings.findChildViewById(inflate, viewId);
                                        if (mCardView != null) {
                                            viewId = ViewIds.rlRatingCommentLayout;
                                            LinearLayout rlRatingCommentLayout = ViewBindings.findChildViewById(inflate, viewId);
                                            if (rlRatingCommentLayout != null) {
                                                viewId = ViewIds.rlVidIcon;
                                                RelativeLayout relativeLayout = ViewBindings.findChildViewById(inflate, viewId);
                                                if (relativeLayout != null) {
                                                    viewId = ViewIds.tvContentRating;
                                                    TextView tvContentRating = ViewBindings.findChildViewById(inflate, viewId);
                                                    if (tvContentRating != null) {
                                                        viewId = ViewIds.tvContentTitle;
                                                        TextView tvContentTitle = ViewBindings.findChildViewById(inflate, viewId);
                                                        if (tvContentTitle != null) {
                                                            viewId = ViewIds.tvContentViews;
                                                            TextView tvContentViews = ViewBindings.findChildViewById(inflate, viewId);
                                                            if (tvContentViews != null) {
                                                                viewId = ViewIds.tvDocumentCount;
                                                                TextView tvDocumentCount = ViewBindings.findChildViewById(inflate, viewId);
                                                                if (tvDocumentCount != null) {
                                                                    viewId = ViewIds.tvLabelDocuments;
                                                                    TextView tvLabelDocuments = ViewBindings.findChildViewById(inflate, viewId);
                                                                    if (tvLabelDocuments != null) {
                                                                        viewId = ViewIds.tvLabelSubCourses;
                                                                        if ((TextView) ViewBindings.findChildViewById(inflate, viewId) != null) {
                                                                            viewId = ViewIds.tvLabelTests;
                                                                            TextView tvLabelTests = ViewBindings.findChildViewById(inflate, viewId);
                                                                            if (tvLabelTests != null) {
                                                                                viewId = ViewIds.tvLabelVideos;
                                                                                TextView tvLabelVideos = ViewBindings.findChildViewById(inflate, viewId);
                                                                                if (tvLabelVideos != null) {
                                                                                    viewId = ViewIds.tvSubCourses;
                                                                                    if ((TextView) ViewBindings.findChildViewById(inflate, viewId) != null) {
                                                                                        viewId = ViewIds.tvTestCount;
                                                                                        TextView tvTestCount = ViewBindings.findChildViewById(inflate, viewId);
                                                                                        if (tvTestCount != null) {
                                                                                            viewId = ViewIds.tvUnlock;
                                                                                            TextView textView11 = ViewBindings.findChildViewById(inflate, viewId);
                                                                                            if (textView11 != null) {
                                                                                                viewId = ViewIds.tvVideoCount;
                                                                                                TextView tvVideoCount = ViewBindings.findChildViewById(inflate, viewId);
                                                                                                if (tvVideoCount != null) {
                                                                                                    // The root is cast to RelativeLayout for the
                                                                                                    // binding, while the holder takes the uncast view as
                                                                                                    // its itemView.
                                                                                                    VerticalContentSearchBinding verticalContentSearchBinding = new VerticalContentSearchBinding((RelativeLayout) inflate, imageViewContent, imageViewRate, ivIconImage, llCourseStats, llDocuments, llTests, llVideos, mCardView, rlRatingCommentLayout, relativeLayout, tvContentRating, tvContentTitle, tvContentViews, tvDocumentCount, tvLabelDocuments, tvLabelTests, tvLabelVideos, tvTestCount, textView11, tvVideoCount);
                                                                                                    VerticalContentViewHolder verticalContentViewHolder = new VerticalContentViewHolder(inflate);
                                                                                                    // The binding is set after construction.
                                                                                                    // onBindViewHolder reads it without a null check, so
                                                                                                    // holders must come from this method.
                                                                                                    verticalContentViewHolder.binding = verticalContentSearchBinding;
                                                                                                    return verticalContentViewHolder;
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

    public static final class VerticalContentViewHolder extends RecyclerView.ViewHolder {
        public VerticalContentSearchBinding binding;

        public VerticalContentViewHolder(View view) {
            super(view);
        }
    }
}
