/*
 * Gathers the views of a course screen for two root shapes: a CoordinatorLayout with tabs, a
 * pager, stats and payment sections, or a plain LinearLayout with a title. Each constructor stores
 * the views handed to it and then looks up the same optional views below the root, namely the
 * payment web view, up-next, retry state, scroll view and practice review layout. Fields are
 * public and non-final, and they stay null when a constructor does not set them.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.valmerix.R;
import com.valmerix.util.CustomTabLayout;

public final class CourseItemBinding3 implements ViewBinding {
    /**
     * This is typed as ViewGroup so either constructor's root fits; getRoot returns it unchanged.
     */
    public ViewGroup rootView;
    public LayoutPlaceholderBinding placeHolder;
    public LayoutCardPaymentBinding llCardRazorPay;
    public CustomTabLayout tabs;
    public ViewPager viewPager;
    public LinearLayout llContentDoneStats;
    public WebView paymentWebview;
    public TextView tvContentDone;
    public TextView tvTestsAttempted;
    public TextView tvPercentage;
    public CardView cvBuyNow;
    public LayoutPaymentSuccessBinding paymentSuccess;
    public View tabSeparator;
    public TextView tvTitle;
    public View upNext;
    public RetryStateBinding retryState;
    public View scrollView;
    public LinearLayout practiceReviewLayout;

    /**
     * The arguments p5 and p9 are accepted but not stored.
     */
    public CourseItemBinding3(CoordinatorLayout rootView, CardView cvBuyNow, LayoutCardPaymentBinding llCardRazorPay, LinearLayout llContentDoneStats, LayoutPaymentSuccessBinding paymentSuccess, View p5, LayoutPlaceholderBinding placeHolder, View tabSeparator, CustomTabLayout tabs, View p9, TextView tvContentDone, TextView tvPercentage, TextView tvTestsAttempted, TextView tvTitle, ViewPager viewPager) {
        this.rootView = rootView;
        this.cvBuyNow = cvBuyNow;
        this.llCardRazorPay = llCardRazorPay;
        this.llContentDoneStats = llContentDoneStats;
        this.paymentSuccess = paymentSuccess;
        this.placeHolder = placeHolder;
        this.tabSeparator = tabSeparator;
        this.tabs = tabs;
        this.tvContentDone = tvContentDone;
        this.tvPercentage = tvPercentage;
        this.tvTestsAttempted = tvTestsAttempted;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
        this.paymentWebview = (WebView) ViewBindings.findChildViewById(rootView, R.id.paymentWebview);
        this.upNext = ViewBindings.findChildViewById(rootView, R.id.upNext);
        // The retry view is passed to RetryStateBinding.bind only when it exists; otherwise
        // retryState stays null and must be null-checked before use.
        View retry = ViewBindings.findChildViewById(rootView, R.id.retryState);
        this.retryState = retry == null ? null : RetryStateBinding.bind(retry);
        this.scrollView = ViewBindings.findChildViewById(rootView, R.id.scrollView);
        this.practiceReviewLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.practiceReviewLayout);
    }

    /**
     * Only the root and tvTitle come from the arguments; the tabs, pager, stats, payment and
     * placeholder fields keep their default null in this form.
     */
    public CourseItemBinding3(LinearLayout rootView, View p1, View p2, View p3, View p4, View p5, View p6, View p7, View p8, View p9, View p10, View p11, View p12, TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.paymentWebview = (WebView) ViewBindings.findChildViewById(rootView, R.id.paymentWebview);
        this.upNext = ViewBindings.findChildViewById(rootView, R.id.upNext);
        View retry = ViewBindings.findChildViewById(rootView, R.id.retryState);
        this.retryState = retry == null ? null : RetryStateBinding.bind(retry);
        this.scrollView = ViewBindings.findChildViewById(rootView, R.id.scrollView);
        this.practiceReviewLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.practiceReviewLayout);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
