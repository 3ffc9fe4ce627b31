/*
 * Slows a ViewPager's page changes by using reflection to swap its private scroller for a
 * SlowScroller with a fixed duration. The constructor reads ViewPager's private scroller field and
 * static interpolator, then builds the replacement with that interpolator, so only the timing
 * changes and the easing curve stays. If either field cannot be found or set, the pager keeps its
 * stock scroller.
 */
package com.valmerix.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * A pager whose page changes slide more slowly than the default, for the welcome slides.
 */
public class ViewPagerCustomDuration extends ViewPager {
    private static final int SCROLL_DURATION_MS = 800;

    public ViewPagerCustomDuration(Context context) {
        this(context, null);
    }

    public ViewPagerCustomDuration(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            Field interpolator = ViewPager.class.getDeclaredField("sInterpolator");
            interpolator.setAccessible(true);
            scroller.set(this, new SlowScroller(context, (Interpolator) interpolator.get(null)));
        } catch (ReflectiveOperationException | RuntimeException ignored) {
            // The default duration stays.
        }
    }

    static final class SlowScroller extends Scroller {
        SlowScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // The duration ViewPager computed from distance and fling speed is dropped, so a
            // one-page step and a flung jump both take SCROLL_DURATION_MS.
            super.startScroll(startX, startY, dx, dy, SCROLL_DURATION_MS);
        }
    }
}
