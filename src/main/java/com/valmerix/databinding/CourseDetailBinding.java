/*
 * Holds references to a RelativeLayout root and the cards, linear containers, RecyclerViews, text
 * views, scroll view and three nested binding objects that go with it. All of them are passed into
 * the constructor and copied into final fields. Nothing here inflates or finds views, so the
 * caller must supply each one, and getRoot returns rootView.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** fragment_recommended_doc, bound by RecommendedDocFragment under its views' ids. */
public final class CourseDetailBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    public final CardView cvDynamicTestOthers, cvMarkedForReview, cvSavedVideoDocs, cvUnAttemptedTest, cvViewMore1, cvViewedVideoDocs;
    public final InfinityBannerBinding2 infinityOld;
    public final LinearLayout llBuyTogether, llCourseNotViewed;
    /**
     * llInfinityBanner and llWeakTopics are typed as bindings, like infinityOld, not as
     * LinearLayouts; go by the declared types when using them.
     */
    public final InfinityBannerBinding3 llInfinityBanner;
    public final LinearLayout llNoData, llParent, llPopularTests, llRecommendedContent, llRecommendedTests, llTopCourses, llTrendingContent;
    public final WeakTopicsBinding llWeakTopics;
    public final NestedScrollView nScrollView;
    /**
     * Seven RecyclerViews; the binding sets no adapter or layout manager on them, and a
     * RecyclerView shows no items until callers set both.
     */
    public final RecyclerView rvBuyTogether, rvCourseNotViwed, rvPopularTests, rvRecommendedContent, rvRecommendedTests, rvTopCourses, rvTrendingContent;
    public final TextView tvPopularTest, tvViewMore1, tvViewallBuyTogether;

    /**
     * Parameters follow the field declarations. Because the LinearLayouts and RecyclerViews come
     * in runs of the same type, a swapped argument still compiles and binds the wrong view.
     */
    public CourseDetailBinding(RelativeLayout rootView, CardView cvDynamicTestOthers, CardView cvMarkedForReview, CardView cvSavedVideoDocs,
            CardView cvUnAttemptedTest, CardView cvViewMore1, CardView cvViewedVideoDocs, InfinityBannerBinding2 infinityOld, LinearLayout llBuyTogether,
            LinearLayout llCourseNotViewed, InfinityBannerBinding3 llInfinityBanner, LinearLayout llNoData, LinearLayout llParent, LinearLayout llPopularTests,
            LinearLayout llRecommendedContent, LinearLayout llRecommendedTests, LinearLayout llTopCourses, LinearLayout llTrendingContent, WeakTopicsBinding llWeakTopics,
            NestedScrollView nScrollView, RecyclerView rvBuyTogether, RecyclerView rvCourseNotViwed, RecyclerView rvPopularTests, RecyclerView rvRecommendedContent,
            RecyclerView rvRecommendedTests, RecyclerView rvTopCourses, RecyclerView rvTrendingContent, TextView tvPopularTest, TextView tvViewMore1,
            TextView tvViewallBuyTogether) {
        this.rootView = rootView;
        this.cvDynamicTestOthers = cvDynamicTestOthers;
        this.cvMarkedForReview = cvMarkedForReview;
        this.cvSavedVideoDocs = cvSavedVideoDocs;
        this.cvUnAttemptedTest = cvUnAttemptedTest;
        this.cvViewMore1 = cvViewMore1;
        this.cvViewedVideoDocs = cvViewedVideoDocs;
        this.infinityOld = infinityOld;
        this.llBuyTogether = llBuyTogether;
        this.llCourseNotViewed = llCourseNotViewed;
        this.llInfinityBanner = llInfinityBanner;
        this.llNoData = llNoData;
        this.llParent = llParent;
        this.llPopularTests = llPopularTests;
        this.llRecommendedContent = llRecommendedContent;
        this.llRecommendedTests = llRecommendedTests;
        this.llTopCourses = llTopCourses;
        this.llTrendingContent = llTrendingContent;
        this.llWeakTopics = llWeakTopics;
        this.nScrollView = nScrollView;
        this.rvBuyTogether = rvBuyTogether;
        this.rvCourseNotViwed = rvCourseNotViwed;
        this.rvPopularTests = rvPopularTests;
        this.rvRecommendedContent = rvRecommendedContent;
        this.rvRecommendedTests = rvRecommendedTests;
        this.rvTopCourses = rvTopCourses;
        this.rvTrendingContent = rvTrendingContent;
        this.tvPopularTest = tvPopularTest;
        this.tvViewMore1 = tvViewMore1;
        this.tvViewallBuyTogether = tvViewallBuyTogether;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the RelativeLayout, not llParent or nScrollView.
        return rootView;
    }
}
