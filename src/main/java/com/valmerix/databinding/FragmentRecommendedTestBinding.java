package com.valmerix.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import com.valmerix.R;

public final class FragmentRecommendedTestBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final View horizontalRecyclers;
    public final InfinityBannerBinding2 infinityBanner;
    public final TextView headerText;
    public final View oldRecommendedList;
    public final View recommendedList;
    public final TextView dynamicTestButton;
    public final TextView markedForReviewButton;
    public final View oldRecommendedContainer;
    public final TextView quotesText;
    public final View recommendedContainer;
    public final TextView unattemptedTestsButton;
    public final View weakTopicsHeader;
    public final View adBlock;
    public final View headerBlock;

    public FragmentRecommendedTestBinding(RelativeLayout rootView, View p1, View p2, View p3, View p4, InfinityBannerBinding2 infinityBanner, View p6, RetryStateBinding p7, View p8, View p9, CreateClassGroupDialogBinding p10, View p11, View p12, View p13, View p14, View p15) {
        this.rootView = rootView;
        this.infinityBanner = infinityBanner;
        this.horizontalRecyclers = (View) c.o(R.id.horizontalRecyclers, rootView);
        this.headerText = (TextView) c.o(R.id.headerText, rootView);
        this.oldRecommendedList = (View) c.o(R.id.oldRecommendedList, rootView);
        this.recommendedList = (View) c.o(R.id.recommendedList, rootView);
        this.dynamicTestButton = (TextView) c.o(R.id.dynamicTestButton, rootView);
        this.markedForReviewButton = (TextView) c.o(R.id.markedForReviewButton, rootView);
        this.oldRecommendedContainer = (View) c.o(R.id.oldRecommendedContainer, rootView);
        this.quotesText = (TextView) c.o(R.id.quotesText, rootView);
        this.recommendedContainer = (View) c.o(R.id.recommendedContainer, rootView);
        this.unattemptedTestsButton = (TextView) c.o(R.id.unattemptedTestsButton, rootView);
        this.weakTopicsHeader = (View) c.o(R.id.weakTopicsHeader, rootView);
        this.adBlock = (View) c.o(R.id.adBlock, rootView);
        this.headerBlock = (View) c.o(R.id.headerBlock, rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
