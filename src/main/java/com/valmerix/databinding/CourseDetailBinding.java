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

/**
 * Instances come only from the 30-argument constructor, which stores its arguments without
 * checking them.
 */
public final class CourseDetailBinding implements ViewBinding {
    /**
     * Every field is final and assigned once. Holding this object keeps every referenced view
     * reachable.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CardView cardTop;

    @NonNull
    public final CardView cardCourses;

    @NonNull
    public final CardView cardTests;

    @NonNull
    public final CardView cardNotes;

    @NonNull
    public final CardView cardVideos;

    @NonNull
    public final CardView cardBanner;

    /**
     * A nested binding object, not a view; reach its views through its own fields. The same
     * applies to includeSection and includeFooter.
     */
    @NonNull
    public final InfinityBannerBinding3 headerInclude;

    @NonNull
    public final LinearLayout sectionLayoutOne;

    @NonNull
    public final LinearLayout sectionLayoutTwo;

    @NonNull
    public final InfinityBannerBinding2 includeSection;

    @NonNull
    public final LinearLayout sectionLayoutThree;

    @NonNull
    public final LinearLayout sectionLayoutFour;

    @NonNull
    public final LinearLayout sectionLayoutFive;

    @NonNull
    public final LinearLayout sectionLayoutSix;

    @NonNull
    public final LinearLayout sectionLayoutSeven;

    @NonNull
    public final LinearLayout sectionLayoutEight;

    @NonNull
    public final LinearLayout sectionLayoutNine;

    @NonNull
    public final CreateClassGroupDialogBinding includeFooter;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RecyclerView recyclerTop;

    @NonNull
    public final RecyclerView recyclerMiddle;

    @NonNull
    public final RecyclerView recyclerBottom;

    @NonNull
    public final RecyclerView recyclerSide;

    @NonNull
    public final RecyclerView recyclerGrid;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final RecyclerView recyclerExtra;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView countText;

    public CourseDetailBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardTop, @NonNull CardView cardCourses,
                                @NonNull CardView cardTests, @NonNull CardView cardNotes, @NonNull CardView cardVideos, @NonNull CardView cardBanner, @NonNull InfinityBannerBinding3 headerInclude, @NonNull LinearLayout sectionLayoutOne,
                                @NonNull LinearLayout sectionLayoutTwo, @NonNull InfinityBannerBinding2 includeSection,
                                @NonNull LinearLayout sectionLayoutThree, @NonNull LinearLayout sectionLayoutFour,
                                @NonNull LinearLayout sectionLayoutFive, @NonNull LinearLayout sectionLayoutSix, @NonNull LinearLayout sectionLayoutSeven, @NonNull LinearLayout sectionLayoutEight, @NonNull LinearLayout sectionLayoutNine, @NonNull CreateClassGroupDialogBinding includeFooter,
                                @NonNull NestedScrollView scrollView, @NonNull RecyclerView recyclerTop, @NonNull RecyclerView recyclerMiddle,
                                @NonNull RecyclerView recyclerBottom, @NonNull RecyclerView recyclerSide,
                                @NonNull RecyclerView recyclerGrid, @NonNull RecyclerView recyclerList, @NonNull RecyclerView recyclerExtra,
                                @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView countText) {
        this.rootView = rootView;
        this.cardTop = cardTop;
        this.cardCourses = cardCourses;
        this.cardTests = cardTests;
        this.cardNotes = cardNotes;
        this.cardVideos = cardVideos;
        this.cardBanner = cardBanner;
        this.headerInclude = headerInclude;
        this.sectionLayoutOne = sectionLayoutOne;
        this.sectionLayoutTwo = sectionLayoutTwo;
        this.includeSection = includeSection;
        this.sectionLayoutThree = sectionLayoutThree;
        this.sectionLayoutFour = sectionLayoutFour;
        this.sectionLayoutFive = sectionLayoutFive;
        this.sectionLayoutSix = sectionLayoutSix;

        this.sectionLayoutSeven = sectionLayoutSeven;
        this.sectionLayoutEight = sectionLayoutEight;
        this.sectionLayoutNine = sectionLayoutNine;
        this.includeFooter = includeFooter;
        this.scrollView = scrollView;
        this.recyclerTop = recyclerTop;
        this.recyclerMiddle = recyclerMiddle;
        this.recyclerBottom = recyclerBottom;
        this.recyclerSide = recyclerSide;
        this.recyclerGrid = recyclerGrid;
        this.recyclerList = recyclerList;
        this.recyclerExtra = recyclerExtra;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Always returns the first constructor argument, never a card, section or scroll view.
        return rootView;
    }
}
