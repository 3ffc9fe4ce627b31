/*
 * Holds typed references to the question search result screen's views, including nested bindings
 * for the banner, the category filter and the placeholder, plus the scroll container. The class
 * has no bind or inflate method, so every instance comes from calling the public constructor with
 * views the caller has already located. The constructor only stores them, and getRoot hands back
 * the RelativeLayout root.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentQuestionSearchResultBinding implements ViewBinding {
    public final RelativeLayout rootView;
    /**
     * Nested bindings are stored as given; they are not re-bound or checked here.
     */
    public final BannerBinding shimmerBanner;
    public final CategoryFilterBinding categoryFilterBinding;
    public final RecyclerView enrolledCoursesRecycler;
    public final LinearLayout searchContentLayout;
    public final LinearLayout searchTestLayout;
    public final TextView searchContentText;
    public final LinearLayout searchCoursesLayout;
    public final TextView searchCoursesText;
    public final TextView searchTestText;
    public final LinearLayout allRecyclersLayout;
    public final LinearLayout enrolledCoursesLayout;
    public final TextView notWhatText;
    public final StatePlaceholderBinding placeholder;
    public final TextView raiseRequestText;
    public final RecyclerView searchContentRecycler;
    public final RecyclerView searchCoursesRecycler;
    public final RecyclerView searchQuestionRecycler;
    public final RecyclerView searchTestRecycler;
    public final ConstraintLayout askYourQuestionLayout;
    public final NestedScrollView scrollView;
    public final RecyclerView searchPeopleRecycler;
    /**
     * The three view-all cards follow the root and askYourQuestionLayout in the constructor's
     * argument list.
     */
    public final CardView viewAll1Card;
    public final CardView viewAllDocVidCard;
    public final CardView viewAllTestCard;

    /**
     * Arguments are positional, and their order differs from the field order above, so a caller
     * must match this signature, not the field list. Two views of the same type swapped in the
     * call, such as searchContentRecycler and searchCoursesRecycler, compile without error and end
     * up in each other's fields. No argument is cast or checked for null, so a null is stored as
     * given.
     */
    public FragmentQuestionSearchResultBinding(RelativeLayout rootView, ConstraintLayout askYourQuestionLayout, CardView viewAll1Card, CardView viewAllDocVidCard, CardView viewAllTestCard, View p5, LinearLayout allRecyclersLayout, CategoryFilterBinding categoryFilterBinding, LinearLayout enrolledCoursesLayout, LinearLayout searchContentLayout, LinearLayout searchCoursesLayout, View p11, View p12, LinearLayout searchTestLayout, NestedScrollView scrollView, StatePlaceholderBinding placeholder, RecyclerView enrolledCoursesRecycler, RecyclerView searchContentRecycler, RecyclerView searchCoursesRecycler, RecyclerView searchPeopleRecycler, RecyclerView searchQuestionRecycler, RecyclerView searchTestRecycler, BannerBinding shimmerBanner, TextView raiseRequestText, TextView searchContentText, TextView searchCoursesText, TextView searchTestText, TextView notWhatText) {
        this.rootView = rootView;
        this.askYourQuestionLayout = askYourQuestionLayout;
        this.viewAll1Card = viewAll1Card;
        this.viewAllDocVidCard = viewAllDocVidCard;
        this.viewAllTestCard = viewAllTestCard;
        this.allRecyclersLayout = allRecyclersLayout;
        this.categoryFilterBinding = categoryFilterBinding;
        this.enrolledCoursesLayout = enrolledCoursesLayout;
        this.searchContentLayout = searchContentLayout;
        this.searchCoursesLayout = searchCoursesLayout;
        this.searchTestLayout = searchTestLayout;
        this.scrollView = scrollView;
        this.placeholder = placeholder;
        this.enrolledCoursesRecycler = enrolledCoursesRecycler;
        this.searchContentRecycler = searchContentRecycler;
        this.searchCoursesRecycler = searchCoursesRecycler;
        this.searchPeopleRecycler = searchPeopleRecycler;
        this.searchQuestionRecycler = searchQuestionRecycler;
        this.searchTestRecycler = searchTestRecycler;
        this.shimmerBanner = shimmerBanner;
        this.raiseRequestText = raiseRequestText;
        this.searchContentText = searchContentText;
        this.searchCoursesText = searchCoursesText;
        this.searchTestText = searchTestText;
        this.notWhatText = notWhatText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
