/*
 * Holds the views of a comparison screen rooted in a RelativeLayout: a SwipeRefreshLayout, two
 * CardViews with their value TextViews, eleven ImageViews and a nested InfinityBannerBinding. The
 * caller supplies every one to the constructor, which stores them without lookups or null checks.
 * getRoot returns the root for attaching.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentComparisonBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ImageView ivAverageRank;
    /**
     * Only stored here; no refresh listener or refreshing state is set by this class.
     */
    public final SwipeRefreshLayout mSwipeRefreshLayout;
    public final CardView cvFollowers;
    public final CardView cvFollowing;
    /**
     * A binding object rather than a View, built by the caller and stored as given.
     */
    public final InfinityBannerBinding infinity;
    public final ImageView ivAverageAccuracy;
    public final ImageView ivAveragePercentage;
    public final ImageView ivAveragePercentile;
    public final ImageView ivCorrectAnswers;
    public final ImageView ivDocumentsRated;
    public final ImageView ivDocumentsRead;
    public final ImageView ivTestAttempted;
    public final ImageView ivTotalAnswers;
    public final ImageView ivTotalUpvotes;
    public final ImageView ivUserLevel;
    /**
     * The two value TextViews are kept apart from the cvFollowers and cvFollowing cards; nothing
     * here checks that each value sits inside its card.
     */
    public final TextView tvFollowersValue;
    public final TextView tvFollowingValue;

    /**
     * Arguments are matched by position, with the ImageViews in alphabetical id order rather than
     * field order. With eleven ImageView parameters, a misplaced argument compiles and shows an
     * icon in the wrong slot.
     */
    public FragmentComparisonBinding(RelativeLayout rootView, CardView cvFollowers, CardView cvFollowing, InfinityBannerBinding infinity, ImageView ivAverageAccuracy, ImageView ivAveragePercentage, ImageView ivAveragePercentile, ImageView ivAverageRank, ImageView ivCorrectAnswers, ImageView ivDocumentsRated, ImageView ivDocumentsRead, View p11, View p12, ImageView ivTestAttempted, ImageView ivTotalAnswers, ImageView ivTotalUpvotes, ImageView ivUserLevel, SwipeRefreshLayout mSwipeRefreshLayout, View p18, TextView tvFollowersValue, TextView tvFollowingValue) {
        this.rootView = rootView;
        this.cvFollowers = cvFollowers;
        this.cvFollowing = cvFollowing;
        this.infinity = infinity;
        this.ivAverageAccuracy = ivAverageAccuracy;
        this.ivAveragePercentage = ivAveragePercentage;
        this.ivAveragePercentile = ivAveragePercentile;
        this.ivAverageRank = ivAverageRank;
        this.ivCorrectAnswers = ivCorrectAnswers;
        this.ivDocumentsRated = ivDocumentsRated;
        this.ivDocumentsRead = ivDocumentsRead;
        this.ivTestAttempted = ivTestAttempted;
        this.ivTotalAnswers = ivTotalAnswers;
        this.ivTotalUpvotes = ivTotalUpvotes;
        this.ivUserLevel = ivUserLevel;
        this.mSwipeRefreshLayout = mSwipeRefreshLayout;
        this.tvFollowersValue = tvFollowersValue;
        this.tvFollowingValue = tvFollowingValue;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
