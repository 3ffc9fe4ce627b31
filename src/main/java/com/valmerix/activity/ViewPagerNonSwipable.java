/*
 * Pager that refuses all touch input, so its page changes only when other code sets it. The
 * two-argument constructor is the one layout inflation calls.
 */
package com.valmerix.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import androidx.viewpager.widget.ViewPager;

/** The home tabs' pager: pages change only through the tabs, never by a swipe. */
public class ViewPagerNonSwipable extends ViewPager {
    public ViewPagerNonSwipable(Context context) {
        super(context);
    }

    public ViewPagerNonSwipable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Never intercepting leaves every gesture to the children, and onTouchEvent returning false
     * leaves none for paging.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
