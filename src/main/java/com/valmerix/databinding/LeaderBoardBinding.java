/*
 * Holds views of a screen with a RelativeLayout root: back and settings images, a title, a
 * CustomTabLayout and a ViewPager. It has no lookup; the caller finds each view and passes it in.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.valmerix.util.CustomTabLayout;

public final class LeaderBoardBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ImageView ivBackButton;
    public final ImageView ivSettings;
    public final TextView tvTitle;
    public final CustomTabLayout tabs;
    public final ViewPager viewPager;

    /**
     * The argument order places tabs before tvTitle, unlike the field order; the two types differ,
     * so a swapped call does not compile.
     */
    public LeaderBoardBinding(RelativeLayout rootView, ImageView ivBackButton, ImageView ivSettings, CustomTabLayout tabs, TextView tvTitle, ViewPager viewPager) {
        this.rootView = rootView;
        this.ivBackButton = ivBackButton;
        this.ivSettings = ivSettings;
        this.tabs = tabs;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
