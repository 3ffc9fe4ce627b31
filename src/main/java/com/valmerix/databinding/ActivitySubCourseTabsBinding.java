/*
 * Inflates a layout whose root is a CoordinatorLayout and keeps seven of its views, found by id,
 * ready for the caller; getRoot returns that root.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.valmerix.R;
import com.valmerix.util.CustomTabLayout;

public final class ActivitySubCourseTabsBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final AppBarLayout homeAppBarLayout;
    public final ComposeView composeViewTool;
    public final CustomTabLayout tabs;
    public final View tabSeparator;
    public final ViewPager2 viewPager;
    public final WebView paymentWebview;
    public final CardView cvBuyNow;

    /**
     * This constructor is private, so inflate is the only way to build an instance. findViewById
     * returns null for a missing id, and assigning its result to each typed field inserts a cast,
     * so a view of the wrong class under an id fails here.
     */
    private ActivitySubCourseTabsBinding(CoordinatorLayout rootView) {
        this.rootView = rootView;
        this.homeAppBarLayout = rootView.findViewById(R.id.homeAppBarLayout);
        this.composeViewTool = rootView.findViewById(R.id.composeViewTool);
        this.tabs = rootView.findViewById(R.id.tabs);
        this.tabSeparator = rootView.findViewById(R.id.tabSeparator);
        this.viewPager = rootView.findViewById(R.id.viewPager);
        this.paymentWebview = rootView.findViewById(R.id.paymentWebview);
        this.cvBuyNow = rootView.findViewById(R.id.cvBuyNow);
    }

    public static ActivitySubCourseTabsBinding inflate(LayoutInflater inflater) {
        // A null parent with attach false returns the inflated root itself, which must be a
        // CoordinatorLayout for the cast to succeed.
        return new ActivitySubCourseTabsBinding((CoordinatorLayout) inflater.inflate(R.layout.activity_sub_course_tabs, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
