/*
 * Holds the recommended test screen's views. Most arrive as loosely typed constructor arguments
 * and are cast into typed fields, while adBlock and headerBlock are looked up from the root during
 * construction.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

public final class FragmentRecommendedTestBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final CreateClassGroupDialogBinding horizontalRecyclers;
    public final InfinityBannerBinding2 infinityBanner;
    public final TextView headerText;
    public final RecyclerView oldRecommendedList;
    public final RecyclerView recommendedList;
    public final View dynamicTestButton;
    public final View markedForReviewButton;
    public final View oldRecommendedContainer;
    public final TextView quotesText;
    public final View recommendedContainer;
    public final View unattemptedTestsButton;
    public final RetryStateBinding weakTopicsHeader;
    public final View adBlock;
    public final View headerBlock;

    /**
     * Parameters are mapped by position, not by name; for example, p10 becomes
     * horizontalRecyclers, p14 headerText and p15 quotesText. The casts of p12 to p15 throw
     * ClassCastException for a view of another type, but a null passes the cast and is stored.
     */
    public FragmentRecommendedTestBinding(RelativeLayout rootView, View p1, View p2, View p3, View p4, InfinityBannerBinding2 infinityBanner, View p6, RetryStateBinding p7, View p8, View p9, CreateClassGroupDialogBinding p10, View p11, View p12, View p13, View p14, View p15) {
        this.rootView = rootView;
        this.infinityBanner = infinityBanner;
        this.horizontalRecyclers = p10;
        this.headerText = (TextView) p14;
        this.oldRecommendedList = (RecyclerView) p12;
        this.recommendedList = (RecyclerView) p13;
        this.dynamicTestButton = p1;
        this.markedForReviewButton = p2;
        this.oldRecommendedContainer = p8;
        this.quotesText = (TextView) p15;
        this.recommendedContainer = p9;
        this.unattemptedTestsButton = p3;
        this.weakTopicsHeader = p7;
        // findChildViewById searches the root's descendants, not the root itself, and yields null
        // when no descendant has the id; that null is stored without a check.
        this.adBlock = (View) ViewBindings.findChildViewById(rootView, R.id.adBlock);
        this.headerBlock = (View) ViewBindings.findChildViewById(rootView, R.id.headerBlock);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
