/*
 * Holds references to the views of a test result screen so callers reach them through fields
 * instead of repeated lookups. The constructor receives every view already resolved and stores
 * each in a final field, and getRoot returns the outer RelativeLayout.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.valmerix.util.CustomTabLayout;

public final class ActivityTestResultBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final RelativeLayout rlBottomBar;
    public final ViewPager viewPager;
    public final ImageView ivIconImage;
    public final TextView tvDone;
    public final TextView tvUpNext;
    public final ImageView ivBackButton;
    public final TextView tvTitle;
    public final ImageView ivShare;
    public final CustomTabLayout tabs;
    public final TextView tvNextItem;

    /**
     * After rootView, the parameters run in alphabetical order of their names, not in field order.
     * p4 and p5 are accepted but not stored, yet callers must still pass values in those positions
     * for rlBottomBar and the views after it to line up.
     */
    public ActivityTestResultBinding(RelativeLayout rootView, ImageView ivBackButton, ImageView ivIconImage, ImageView ivShare, View p4, View p5, RelativeLayout rlBottomBar, CustomTabLayout tabs, TextView tvDone, TextView tvNextItem, TextView tvTitle, TextView tvUpNext, ViewPager viewPager) {
        this.rootView = rootView;
        this.ivBackButton = ivBackButton;
        this.ivIconImage = ivIconImage;
        this.ivShare = ivShare;
        this.rlBottomBar = rlBottomBar;
        this.tabs = tabs;
        this.tvDone = tvDone;
        this.tvNextItem = tvNextItem;
        this.tvTitle = tvTitle;
        this.tvUpNext = tvUpNext;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
