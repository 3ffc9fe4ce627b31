/*
 * Gathers the views of an explore-course screen under a RelativeLayout root, taking every one from
 * the caller. The constructor runs no lookups and no null checks; it only copies its thirty
 * arguments into the matching fields. getRoot returns the root typed as View, so code that needs
 * RelativeLayout methods reads rootView directly. Besides plain widgets, it holds a
 * RetryStateBinding object and two NonScrollExpandableListView instances from the app's util
 * package.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.util.NonScrollExpandableListView;

/** Views of fragment_explore_course, named by their ids. */
public final class FragmentExploreCourseBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final Button btnViewCourses;
    public final CardView cvContainer1;
    public final CardView cvContainer2;
    public final CardView cvExploreAllCourses;
    /**
     * Two lists of the same custom type, stored independently; nothing here links either one to a
     * card or to the other.
     */
    public final NonScrollExpandableListView elvEntranceExams1;
    public final NonScrollExpandableListView elvEntranceExams2;
    public final ImageView ivClose;
    public final ImageView ivIconImage3;
    public final ImageView ivSearch;
    public final LinearLayout llContainer3;
    public final LinearLayout llEmptyView;
    /**
     * Two separate NestedScrollViews; no scroll coordination between them happens in this class.
     */
    public final NestedScrollView mScroll;
    public final NestedScrollView mScroll2;
    /**
     * Typed as RetryStateBinding rather than View, so the caller builds it and its views are
     * reached through that object.
     */
    public final RetryStateBinding placeholder;
    public final ProgressBar progressbarsmallnew;
    /**
     * Five RecyclerViews, none given an adapter or layout manager by this class.
     */
    public final RecyclerView rvCategoryCourses;
    public final RecyclerView rvChildCategories;
    public final RecyclerView rvEnrolledCourses;
    public final RecyclerView rvMainCategories;
    public final RecyclerView rvSubCategories;
    /**
     * Typed only as View, so any view class can fill it.
     */
    public final View separator;
    public final TextView tvCategory1;
    public final TextView tvCategory2;
    public final TextView tvCategoryName3;
    public final TextView tvEnrollHeader;
    public final TextView tvExploreAllCourses;
    public final TextView tvJoinLeave;
    public final TextView tvProceed;
    public final TextView tvWelcomeBack;

    /**
     * Parameters follow alphabetical id order, the same as the fields, and are matched by
     * position. Eight TextViews run together at the end, so two swapped arguments compile and put
     * text in the wrong view.
     */
    public FragmentExploreCourseBinding(RelativeLayout rootView, Button btnViewCourses, CardView cvContainer1, CardView cvContainer2, CardView cvExploreAllCourses, NonScrollExpandableListView elvEntranceExams1, NonScrollExpandableListView elvEntranceExams2, ImageView ivClose, ImageView ivIconImage3, ImageView ivSearch, LinearLayout llContainer3, LinearLayout llEmptyView, NestedScrollView mScroll, NestedScrollView mScroll2, RetryStateBinding placeholder, ProgressBar progressbarsmallnew, RecyclerView rvCategoryCourses, RecyclerView rvChildCategories, RecyclerView rvEnrolledCourses, RecyclerView rvMainCategories, RecyclerView rvSubCategories, View separator, TextView tvCategory1, TextView tvCategory2, TextView tvCategoryName3, TextView tvEnrollHeader, TextView tvExploreAllCourses, TextView tvJoinLeave, TextView tvProceed, TextView tvWelcomeBack) {
        this.rootView = rootView;
        this.btnViewCourses = btnViewCourses;
        this.cvContainer1 = cvContainer1;
        this.cvContainer2 = cvContainer2;
        this.cvExploreAllCourses = cvExploreAllCourses;
        this.elvEntranceExams1 = elvEntranceExams1;
        this.elvEntranceExams2 = elvEntranceExams2;
        this.ivClose = ivClose;
        this.ivIconImage3 = ivIconImage3;
        this.ivSearch = ivSearch;
        this.llContainer3 = llContainer3;
        this.llEmptyView = llEmptyView;
        this.mScroll = mScroll;
        this.mScroll2 = mScroll2;
        this.placeholder = placeholder;
        this.progressbarsmallnew = progressbarsmallnew;
        this.rvCategoryCourses = rvCategoryCourses;
        this.rvChildCategories = rvChildCategories;
        this.rvEnrolledCourses = rvEnrolledCourses;
        this.rvMainCategories = rvMainCategories;
        this.rvSubCategories = rvSubCategories;
        this.separator = separator;
        this.tvCategory1 = tvCategory1;
        this.tvCategory2 = tvCategory2;
        this.tvCategoryName3 = tvCategoryName3;
        this.tvEnrollHeader = tvEnrollHeader;
        this.tvExploreAllCourses = tvExploreAllCourses;
        this.tvJoinLeave = tvJoinLeave;
        this.tvProceed = tvProceed;
        this.tvWelcomeBack = tvWelcomeBack;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
