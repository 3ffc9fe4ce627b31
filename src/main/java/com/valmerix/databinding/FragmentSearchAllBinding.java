/*
 * Binds the search-all screen from a view tree that is already inflated. bind looks up every
 * required view in a fixed order and hands the placeholder and shimmer containers to their own
 * bind methods. It builds the binding only when all lookups succeed; otherwise it throws, naming
 * the first missing id. The private constructor just stores the results, so bind is the only way
 * to get an instance.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class FragmentSearchAllBinding implements ViewBinding {
    /**
     * The root cast from the view given to bind, and what getRoot returns.
     */
    public final LinearLayout rootView;
    public final FragmentSearchAllPlaceholderBinding placeholder;
    public final TextView tvSeeMore;
    public final RecyclerView rvSearchTest;
    public final ShimmerVIewBinding shimmerVIew;
    public final TextView tvSearchContent;
    public final TextView tvSearchTest;
    public final LinearLayout llSearchContent;
    public final NestedScrollView mScroll;
    public final RecyclerView rvEnrolledCourses;
    public final TextView tvCategoryFilter;
    public final LinearLayout llSearchTest;
    public final RecyclerView rvExam;
    public final RecyclerView rvSearchContent;
    public final LinearLayout llAllRecyclers;
    public final LinearLayout llExams;
    public final RecyclerView rvStudyPackages;
    public final CardView cvViewAllDocVid;
    public final CardView cvViewAllTest;
    public final LinearLayout llEnrolledCoursesss;
    public final LinearLayout llSearchPeople;
    public final LinearLayout llSearchQuestion;
    public final RecyclerView rvSearchQuestion;
    public final TextView tvVIewMoreCategories;

    /**
     * Private, so instances are created only by bind, which passes only non-null views.
     */
    private FragmentSearchAllBinding(LinearLayout rootView, FragmentSearchAllPlaceholderBinding placeholder, TextView tvSeeMore, RecyclerView rvSearchTest, ShimmerVIewBinding shimmerVIew, TextView tvSearchContent, TextView tvSearchTest, LinearLayout llSearchContent, NestedScrollView mScroll, RecyclerView rvEnrolledCourses, TextView tvCategoryFilter, LinearLayout llSearchTest, RecyclerView rvExam, RecyclerView rvSearchContent, LinearLayout llAllRecyclers, LinearLayout llExams, RecyclerView rvStudyPackages, CardView cvViewAllDocVid, CardView cvViewAllTest, LinearLayout llEnrolledCoursesss, LinearLayout llSearchPeople, LinearLayout llSearchQuestion, RecyclerView rvSearchQuestion, TextView tvVIewMoreCategories) {
        this.rootView = rootView;
        this.placeholder = placeholder;
        this.tvSeeMore = tvSeeMore;
        this.rvSearchTest = rvSearchTest;
        this.shimmerVIew = shimmerVIew;
        this.tvSearchContent = tvSearchContent;
        this.tvSearchTest = tvSearchTest;
        this.llSearchContent = llSearchContent;
        this.mScroll = mScroll;
        this.rvEnrolledCourses = rvEnrolledCourses;
        this.tvCategoryFilter = tvCategoryFilter;
        this.llSearchTest = llSearchTest;
        this.rvExam = rvExam;
        this.rvSearchContent = rvSearchContent;
        this.llAllRecyclers = llAllRecyclers;
        this.llExams = llExams;
        this.rvStudyPackages = rvStudyPackages;
        this.cvViewAllDocVid = cvViewAllDocVid;
        this.cvViewAllTest = cvViewAllTest;
        this.llEnrolledCoursesss = llEnrolledCoursesss;
        this.llSearchPeople = llSearchPeople;
        this.llSearchQuestion = llSearchQuestion;
        this.rvSearchQuestion = rvSearchQuestion;
        this.tvVIewMoreCategories = tvVIewMoreCategories;
    }

    /**
     * Searches the descendants of rootView for each required id. The id variable is set before
     * every lookup, so when a lookup returns null the labeled block is left with id still naming
     * that view, and the exception after the block reports it. Lookups stop at the first miss: if
     * both tvSeeMore and rvExam were absent, the message would name only tvSeeMore.
     */
    public static FragmentSearchAllBinding bind(View rootView) {
        int id;
        // Leaving this block through break means a required view is missing. The block itself ends
        // in a return, so the throw after it is reached only through a break.
        missingId:
        {
            // placeholder is checked first, so it is the id reported when the tree lacks all of
            // these views, for example when bind is given the root of a different layout.
            id = R.id.placeholder;
            View placeholderView = ViewBindings.findChildViewById(rootView, id);
            if (placeholderView == null) {
                break missingId;
            }
            // The placeholder container is bound at once, so a missing child inside it makes
            // FragmentSearchAllPlaceholderBinding.bind throw before any later id of this screen is
            // checked.
            FragmentSearchAllPlaceholderBinding placeholder = FragmentSearchAllPlaceholderBinding.bind(placeholderView);
            id = R.id.tvSeeMore;
            TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
            if (tvSeeMore == null) {
                break missingId;
            }
            id = R.id.rvSearchTest;
            RecyclerView rvSearchTest = ViewBindings.findChildViewById(rootView, id);
            if (rvSearchTest == null) {
                break missingId;
            }
            id = R.id.shimmerVIew;
            View shimmerVIewView = ViewBindings.findChildViewById(rootView, id);
            if (shimmerVIewView == null) {
                break missingId;
            }
            // ShimmerVIewBinding.bind receives the container found for shimmerVIew; any exception
            // it throws propagates out of this method unchanged.
            ShimmerVIewBinding shimmerVIew = ShimmerVIewBinding.bind(shimmerVIewView);
            id = R.id.tvSearchContent;
            TextView tvSearchContent = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchContent == null) {
                break missingId;
            }
            id = R.id.tvSearchTest;
            TextView tvSearchTest = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchTest == null) {
                break missingId;
            }
            id = R.id.llSearchContent;
            LinearLayout llSearchContent = ViewBindings.findChildViewById(rootView, id);
            if (llSearchContent == null) {
                break missingId;
            }
            id = R.id.mScroll;
            // mScroll is found as a descendant of rootView, so the scroll view sits inside the
            // LinearLayout root rather than being the root.
            NestedScrollView mScroll = ViewBindings.findChildViewById(rootView, id);
            if (mScroll == null) {
                break missingId;
            }
            id = R.id.rvEnrolledCourses;
            RecyclerView rvEnrolledCourses = ViewBindings.findChildViewById(rootView, id);
            if (rvEnrolledCourses == null) {
                break missingId;
            }
            id = R.id.tvCategoryFilter;
            TextView tvCategoryFilter = ViewBindings.findChildViewById(rootView, id);
            if (tvCategoryFilter == null) {
                break missingId;
            }
            id = R.id.llSearchTest;
            LinearLayout llSearchTest = ViewBindings.findChildViewById(rootView, id);
            if (llSearchTest == null) {
                break missingId;
            }
            id = R.id.rvExam;
            RecyclerView rvExam = ViewBindings.findChildViewById(rootView, id);
            if (rvExam == null) {
                break missingId;
            }
            id = R.id.rvSearchContent;
            RecyclerView rvSearchContent = ViewBindings.findChildViewById(rootView, id);
            if (rvSearchContent == null) {
                break missingId;
            }
            id = R.id.llAllRecyclers;
            LinearLayout llAllRecyclers = ViewBindings.findChildViewById(rootView, id);
            if (llAllRecyclers == null) {
                break missingId;
            }
            id = R.id.llExams;
            LinearLayout llExams = ViewBindings.findChildViewById(rootView, id);
            if (llExams == null) {
                break missingId;
            }
            id = R.id.rvStudyPackages;
            RecyclerView rvStudyPackages = ViewBindings.findChildViewById(rootView, id);
            if (rvStudyPackages == null) {
                break missingId;
            }
            id = R.id.cvViewAllDocVid;
            CardView cvViewAllDocVid = ViewBindings.findChildViewById(rootView, id);
            if (cvViewAllDocVid == null) {
                break missingId;
            }
            id = R.id.cvViewAllTest;
            CardView cvViewAllTest = ViewBindings.findChildViewById(rootView, id);
            if (cvViewAllTest == null) {
                break missingId;
            }
            id = R.id.llEnrolledCoursesss;
            LinearLayout llEnrolledCoursesss = ViewBindings.findChildViewById(rootView, id);
            if (llEnrolledCoursesss == null) {
                break missingId;
            }
            id = R.id.llSearchPeople;
            LinearLayout llSearchPeople = ViewBindings.findChildViewById(rootView, id);
            if (llSearchPeople == null) {
                break missingId;
            }
            id = R.id.llSearchQuestion;
            LinearLayout llSearchQuestion = ViewBindings.findChildViewById(rootView, id);
            if (llSearchQuestion == null) {
                break missingId;
            }
            id = R.id.rvSearchQuestion;
            RecyclerView rvSearchQuestion = ViewBindings.findChildViewById(rootView, id);
            if (rvSearchQuestion == null) {
                break missingId;
            }
            // This is the last check; past it, every local is non-null.
            id = R.id.tvVIewMoreCategories;
            TextView tvVIewMoreCategories = ViewBindings.findChildViewById(rootView, id);
            if (tvVIewMoreCategories == null) {
                break missingId;
            }
            // The cast to LinearLayout throws ClassCastException if the bound tree's root is
            // another view type, even after every child lookup has succeeded.
            return new FragmentSearchAllBinding((LinearLayout) rootView, placeholder, tvSeeMore, rvSearchTest, shimmerVIew, tvSearchContent, tvSearchTest, llSearchContent, mScroll, rvEnrolledCourses, tvCategoryFilter, llSearchTest, rvExam, rvSearchContent, llAllRecyclers, llExams, rvStudyPackages, cvViewAllDocVid, cvViewAllTest, llEnrolledCoursesss, llSearchPeople, llSearchQuestion, rvSearchQuestion, tvVIewMoreCategories);
        }
        // Reached only through a break, so id holds the resource that was not found.
        // getResourceName renders it in package:type/entry form, so for tvSeeMore the name ends in
        // id/tvSeeMore, and the message is "Missing required view with ID: " followed by that
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
