/*
 * Gathers twenty-seven views and nested binding objects under a RelativeLayout root into one
 * holder. The caller resolves every piece and passes it to the constructor, which only stores each
 * argument with no lookup and no null check. getRoot returns the root so the whole tree can be
 * attached.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentAttemptedTestBinding implements ViewBinding {
    public final RelativeLayout rootView;
    /**
     * Typed as LayoutWeakTopicsBinding rather than View, so the caller builds this object; this
     * class never looks it up or casts it.
     */
    public final LayoutWeakTopicsBinding llWeakTopics;
    public final TextView tvViewMoreOthers;
    /**
     * mRecyclerView and lvCourses are stored independently; no adapter or layout manager is set on
     * either here.
     */
    public final RecyclerView mRecyclerView;
    public final TextView tvAttempTestTv;
    public final RecyclerView lvCourses;
    public final TextView tvAttempted;
    public final CardView cvOtherOptions;
    public final CardView cvUnlockReAttempts;
    public final LinearLayout lrShimmerLayout;
    public final RelativeLayout rlContent;
    public final RelativeLayout tabs;
    public final TextView tvDate;
    public final TextView tvRank;
    public final TextView tvScore;
    public final TextView tvUnattempted;
    /**
     * view0 and view1 are typed only as View, so any view class fits and callers cast when they
     * need more.
     */
    public final View view0;
    public final ProgressBar progressbarsmallnew;
    public final CardView cvMarkedForReview;
    public final CardView cvPracticeNdRevise;
    public final CardView cvUnAttemptedTest;
    public final ImageView freeTag;
    public final LinearLayout lrHeading;
    public final NestedScrollView mScroll;
    /**
     * A nested binding object like llWeakTopics, also built by the caller and stored as given.
     */
    public final LayoutNoDataBinding nodataView;
    public final TextView tvQuotes;
    public final TextView tvUnAttemptedTest;
    public final View view1;

    /**
     * Arguments are matched by position and follow alphabetical id order, not the field order
     * above. Nine TextViews run back to back from tvAttempTestTv to tvViewMoreOthers, so two
     * swapped arguments still compile and send text to the wrong view.
     */
    public FragmentAttemptedTestBinding(RelativeLayout rootView, CardView cvMarkedForReview, CardView cvOtherOptions, CardView cvPracticeNdRevise, CardView cvUnAttemptedTest, CardView cvUnlockReAttempts, ImageView freeTag, LayoutWeakTopicsBinding llWeakTopics, LinearLayout lrHeading, LinearLayout lrShimmerLayout, RecyclerView lvCourses, RecyclerView mRecyclerView, NestedScrollView mScroll, LayoutNoDataBinding nodataView, ProgressBar progressbarsmallnew, RelativeLayout rlContent, RelativeLayout tabs, TextView tvAttempTestTv, TextView tvAttempted, TextView tvDate, TextView tvQuotes, TextView tvRank, TextView tvScore, TextView tvUnAttemptedTest, TextView tvUnattempted, TextView tvViewMoreOthers, View view0, View view1) {
        this.rootView = rootView;
        this.cvMarkedForReview = cvMarkedForReview;
        this.cvOtherOptions = cvOtherOptions;
        this.cvPracticeNdRevise = cvPracticeNdRevise;
        this.cvUnAttemptedTest = cvUnAttemptedTest;
        this.cvUnlockReAttempts = cvUnlockReAttempts;
        this.freeTag = freeTag;
        this.llWeakTopics = llWeakTopics;
        this.lrHeading = lrHeading;
        this.lrShimmerLayout = lrShimmerLayout;
        this.lvCourses = lvCourses;
        this.mRecyclerView = mRecyclerView;
        this.mScroll = mScroll;
        this.nodataView = nodataView;
        this.progressbarsmallnew = progressbarsmallnew;
        this.rlContent = rlContent;
        this.tabs = tabs;
        this.tvAttempTestTv = tvAttempTestTv;
        this.tvAttempted = tvAttempted;
        this.tvDate = tvDate;
        this.tvQuotes = tvQuotes;
        this.tvRank = tvRank;
        this.tvScore = tvScore;
        this.tvUnAttemptedTest = tvUnAttemptedTest;
        this.tvUnattempted = tvUnattempted;
        this.tvViewMoreOthers = tvViewMoreOthers;
        this.view0 = view0;
        this.view1 = view1;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
