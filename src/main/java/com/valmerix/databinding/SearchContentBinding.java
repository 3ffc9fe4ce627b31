/*
 * Collects the views of a search content screen rooted in a NestedScrollView, combining views the
 * caller passes in with views it looks up itself. The constructor first stores the root and eleven
 * caller-supplied references, including a nested StatePlaceholderBinding. It then fills nine more
 * fields by ID lookup under that root.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.valmerix.R;

public final class SearchContentBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final RadioButton rbDocs;
    public final RadioButton rbVideo;
    public final RecyclerView rvEnrolledCourses;
    public final RecyclerView rvSubCourses;
    public final StatePlaceholderBinding placeholder;
    public final TextView tvCategoryFilter;
    public final ShimmerFrameLayout shimmerFrameLayout;
    public final View isInitialized;
    public final LinearLayout llEnrolledCourses;
    public final View rvSort;
    public final TextView tvSort;
    public final TextView tvQuotes;
    public final View progressView;
    public final View allChip;
    public final View emptyView;
    public final View noResultsView;
    public final View resultsList;
    public final View docsCheckBox;
    public final View videosCheckBox;
    public final LinearLayout filterLayout;

    /**
     * Parameters after the root follow the alphabetical order of their names, not the field order.
     * Several share a type, such as the three TextViews and the two RecyclerViews, so swapped
     * arguments still compile but bind the wrong views.
     */
    public SearchContentBinding(NestedScrollView rootView, View p1, LinearLayout llEnrolledCourses, StatePlaceholderBinding placeholder, RadioButton rbDocs, RadioButton rbVideo, RecyclerView rvEnrolledCourses, View rvSort, RecyclerView rvSubCourses, ShimmerFrameLayout shimmerFrameLayout, TextView tvCategoryFilter, TextView tvQuotes, TextView tvSort) {
        this.rootView = rootView;
        this.llEnrolledCourses = llEnrolledCourses;
        this.placeholder = placeholder;
        this.rbDocs = rbDocs;
        this.rbVideo = rbVideo;
        this.rvEnrolledCourses = rvEnrolledCourses;
        this.rvSort = rvSort;
        this.rvSubCourses = rvSubCourses;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.tvCategoryFilter = tvCategoryFilter;
        this.tvQuotes = tvQuotes;
        this.tvSort = tvSort;
        // These lookups do not fail when an ID is missing: the field is simply left null, so code
        // using any of these nine fields must check for null first.
        this.isInitialized = ViewBindings.findChildViewById(rootView, R.id.isInitialized);
        this.progressView = ViewBindings.findChildViewById(rootView, R.id.progressView);
        this.allChip = ViewBindings.findChildViewById(rootView, R.id.allChip);
        this.emptyView = ViewBindings.findChildViewById(rootView, R.id.emptyView);
        this.noResultsView = ViewBindings.findChildViewById(rootView, R.id.noResultsView);
        this.resultsList = ViewBindings.findChildViewById(rootView, R.id.resultsList);
        this.docsCheckBox = ViewBindings.findChildViewById(rootView, R.id.docsCheckBox);
        this.videosCheckBox = ViewBindings.findChildViewById(rootView, R.id.videosCheckBox);
        // Only this lookup is cast. A found view that is not a LinearLayout throws
        // ClassCastException, while a missing one leaves filterLayout null.
        this.filterLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.filterLayout);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
