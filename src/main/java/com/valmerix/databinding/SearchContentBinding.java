package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.compose.ui.input.key.c;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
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
        this.isInitialized = (View) c.o(R.id.isInitialized, rootView);
        this.progressView = (View) c.o(R.id.progressView, rootView);
        this.allChip = (View) c.o(R.id.allChip, rootView);
        this.emptyView = (View) c.o(R.id.emptyView, rootView);
        this.noResultsView = (View) c.o(R.id.noResultsView, rootView);
        this.resultsList = (View) c.o(R.id.resultsList, rootView);
        this.docsCheckBox = (View) c.o(R.id.docsCheckBox, rootView);
        this.videosCheckBox = (View) c.o(R.id.videosCheckBox, rootView);
        this.filterLayout = (LinearLayout) c.o(R.id.filterLayout, rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
