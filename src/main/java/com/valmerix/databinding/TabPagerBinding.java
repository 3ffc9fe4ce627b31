/*
 * Holds a tab view, a pager container and a content object under a root ViewGroup, with viewType
 * choosing how getRoot casts that root. The general constructor accepts any viewType, while the
 * second fixes it at 1 for a RelativeLayout root with a CustomTabLayout and a ViewPager.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.util.CustomTabLayout;

public final class TabPagerBinding implements ViewBinding {
    public final ViewGroup rootLayout;
    public final int viewType;
    /**
     * Typed Object so the general constructor can store any value, not only a view.
     */
    public final Object contentView;
    public final ViewGroup viewPager;
    public final View tabLayout;


    public TabPagerBinding(ViewGroup rootLayout, View tabLayout, Object contentView, ViewGroup viewPager, int viewType) {
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.contentView = contentView;
        this.viewType = viewType;
        this.viewPager = viewPager;
    }

    public TabPagerBinding(RelativeLayout rootLayout, View contentView, CustomTabLayout tabLayout, ViewPager viewPager) {
        this.viewType = 1;
        this.rootLayout = rootLayout;
        this.contentView = contentView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        // 0, 1 and 2 all cast to RelativeLayout, and any other value, including negatives, casts
        // to LinearLayout; e.g. viewType 3 paired with a RelativeLayout root throws
        // ClassCastException.
        switch (viewType) {
            case 0:
                return (RelativeLayout) rootLayout;
            case 1:
                return (RelativeLayout) rootLayout;
            case 2:
                return (RelativeLayout) rootLayout;
            default:
                return (LinearLayout) rootLayout;
        }
    }
}
