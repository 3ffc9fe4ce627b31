/*
 * Holds the views of a screen rooted in a RelativeLayout, and gets them in two ways. Most views,
 * including several included sections that are held as their own binding classes, arrive already
 * resolved as constructor arguments. Six more are looked up beneath the root inside the
 * constructor. No inflate or bind method is present, so whoever builds an instance must find the
 * passed views first and hand them over in the parameter order. getRoot returns the RelativeLayout
 * for attaching.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class FragmentUnattemptedTestBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final LayoutInfinityBannerBinding llInfinityBanner;
    public final LayoutInfinityOldBinding infinityOld;
    public final LayoutWeakTopicsBinding llWeakTopics;
    public final LayoutNoDataBinding nodataView;
    public final TextView tvAttempted;
    public final TextView tvUnattempted;
    public final RelativeLayout rlAttempted;
    public final RecyclerView mRecyclerView;
    public final LayoutReattemptTestBinding reattemptTest;
    public final LinearLayout lrMainContent;
    public final RecyclerView lvCourses;
    public final TextView tvQuotes;
    public final TextView tvVIewMore;
    public final View vTop;
    public final CardView cvDynamicTestOthers;
    public final CardView cvMarkedForReview;
    public final CardView cvOtherOptions;
    public final CardView cvPracticeNdRevise;
    public final ImageView freeTag;
    public final LayoutPlaceholderBinding llPlaceHolder;
    public final LinearLayout popupLayout;
    public final LinearLayout progressLayout;
    public final LinearLayout paymentLayout;
    public final LinearLayout offerLayout;
    public final LinearLayout llChapters;
    public final View scrollView;

    /**
     * The parameter order differs from the field order. Same-typed neighbours, such as the four
     * CardViews at the start or the four TextViews near the end, can be swapped by a caller
     * without a compile error and then bind to the wrong fields.
     */
    public FragmentUnattemptedTestBinding(RelativeLayout rootView, CardView cvDynamicTestOthers, CardView cvMarkedForReview, CardView cvOtherOptions, CardView cvPracticeNdRevise, View p5, ImageView freeTag, LayoutInfinityOldBinding infinityOld, LayoutInfinityBannerBinding llInfinityBanner, LayoutPlaceholderBinding llPlaceHolder, LayoutWeakTopicsBinding llWeakTopics, LinearLayout lrMainContent, View p12, RecyclerView lvCourses, RecyclerView mRecyclerView, LayoutNoDataBinding nodataView, View p16, LayoutReattemptTestBinding reattemptTest, RelativeLayout rlAttempted, TextView tvAttempted, TextView tvQuotes, TextView tvUnattempted, TextView tvVIewMore, View vTop) {
        this.rootView = rootView;
        this.cvDynamicTestOthers = cvDynamicTestOthers;
        this.cvMarkedForReview = cvMarkedForReview;
        this.cvOtherOptions = cvOtherOptions;
        this.cvPracticeNdRevise = cvPracticeNdRevise;
        this.freeTag = freeTag;
        this.infinityOld = infinityOld;
        this.llInfinityBanner = llInfinityBanner;
        this.llPlaceHolder = llPlaceHolder;
        this.llWeakTopics = llWeakTopics;
        this.lrMainContent = lrMainContent;
        this.lvCourses = lvCourses;
        this.mRecyclerView = mRecyclerView;
        this.nodataView = nodataView;
        this.reattemptTest = reattemptTest;
        this.rlAttempted = rlAttempted;
        this.tvAttempted = tvAttempted;
        this.tvQuotes = tvQuotes;
        this.tvUnattempted = tvUnattempted;
        this.tvVIewMore = tvVIewMore;
        this.vTop = vTop;
        // These six views are not passed in but found beneath the root with
        // ViewBindings.findChildViewById, which returns null when no descendant has the id.
        // Casting null succeeds, so a missing view leaves its field null instead of throwing here.
        this.popupLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.popupLayout);
        this.progressLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.progressLayout);
        this.paymentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.paymentLayout);
        this.offerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.offerLayout);
        this.llChapters = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llChapters);
        // scrollView keeps the plain View type, so no cast is needed and the layout may use any
        // view class for this id.
        this.scrollView = ViewBindings.findChildViewById(rootView, R.id.scrollView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
