/*
 * Holds references to a screen's views so callers read fields instead of looking views up, and
 * getRoot returns the root. One constructor takes every view, the other only a ConstraintLayout
 * root, and both search the root for tvShowAll.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.valmerix.R;
import com.valmerix.util.CustomTabLayout;

public final class AccuracyChartBinding implements ViewBinding {
    public ViewGroup rootView;
    public ViewPager viewPager;
    public RetryStateBinding llPlaceHolder;
    public CustomTabLayout tabs;
    public LinearLayout llOptions;
    public CourseSuccessBinding paymentSuccess;
    public LinearLayout llDocsViewed;
    public LinearLayout llLearningTime;
    public LinearLayout llVideoViewed;
    public WebView paymentWebview;
    public TextView tvDocsViewedDesc;
    public TextView tvShowAll;

    /**
     * Each argument is stored in the field of the same name; tvShowAll is not an argument and is
     * looked up instead.
     */
    public AccuracyChartBinding(RelativeLayout rootView, LinearLayout llDocsViewed, LinearLayout llLearningTime, LinearLayout llOptions, RetryStateBinding llPlaceHolder, LinearLayout llVideoViewed, CourseSuccessBinding paymentSuccess, WebView paymentWebview, View p8, CustomTabLayout tabs, TextView tvDocsViewedDesc, ViewPager viewPager) {
        this.rootView = rootView;
        this.llDocsViewed = llDocsViewed;
        this.llLearningTime = llLearningTime;
        this.llOptions = llOptions;
        this.llPlaceHolder = llPlaceHolder;
        this.llVideoViewed = llVideoViewed;
        this.paymentSuccess = paymentSuccess;
        this.paymentWebview = paymentWebview;
        this.tabs = tabs;
        this.tvDocsViewedDesc = tvDocsViewedDesc;
        this.viewPager = viewPager;
        // findChildViewById searches the root's descendants and returns null when no view has
        // R.id.tvShowAll.
        this.tvShowAll = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvShowAll);
    }

    /**
     * Only rootView and tvShowAll receive values here; every other field stays null.
     */
    public AccuracyChartBinding(ConstraintLayout rootView, View p1, View p2, View p3, View p4, View p5, View p6, View p7, View p8, View p9, View p10, View p11) {
        this.rootView = rootView;
        this.tvShowAll = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvShowAll);
    }

    /**
     * The fields are public and mutable, so this returns whatever rootView holds now, which may
     * not be the constructor's root.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
