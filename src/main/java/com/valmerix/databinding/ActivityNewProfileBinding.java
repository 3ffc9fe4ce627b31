/*
 * Holds the views of a user profile screen: name, picture, level, about and follow texts, a tab
 * strip with a view pager, a retry placeholder binding, and groups of count views. The constructor
 * stores the typed views passed in, then looks up the count, bio, read-more and learning-time
 * views by ID under the root. The teacher and learner count layouts are separate fields, and both
 * are looked up each time a binding is built.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valmerix.R;
import com.valmerix.util.CustomTabLayout;

public final class ActivityNewProfileBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * A binding rather than a view, supplied whole by the caller.
     */
    public final RetryStateBinding rlPlaceholder;
    public final CustomTabLayout tabLayout;
    public final TextView tvFollow;
    public final ViewPager viewPager;
    public final TextView tvAbout;
    public final TextView tvInfinity;
    public final LinearLayout llAbout;
    public final TextView tvBlocked;
    public final TextView tvUserName;
    public final RoundedImageView ivUserImage;
    public final LinearLayout llLevel;
    public final TextView tvLevel;
    public final TextView tvSeeMore;
    /**
     * These two groups are looked up independently, so either may be null if the layout omits it.
     */
    public final LinearLayout teacherCountsLayout;
    public final LinearLayout learnerCountsLayout;
    public final TextView coursesCountText;
    public final LinearLayout coursesLayout;
    public final TextView documentsCountText;
    public final LinearLayout documentsLayout;
    public final TextView videosCountText;
    public final LinearLayout videosLayout;
    public final TextView testsCountText;
    public final LinearLayout testsLayout;
    public final LinearLayout followersLayout;
    public final TextView followersCountText;
    public final TextView tvBio;
    public final TextView tvReadMore;
    public final TextView learningTimeText;
    public final TextView countsText;

    /**
     * The typed arguments are stored as given with no null checks, so a caller passing null gets a
     * null field.
     */
    public ActivityNewProfileBinding(LinearLayout rootView, RoundedImageView ivUserImage, LinearLayout llAbout, View p3, View p4, View p5, LinearLayout llLevel, View p7, View p8, View p9, View p10, RetryStateBinding rlPlaceholder, CustomTabLayout tabLayout, TextView tvAbout, View p14, TextView tvBlocked, View p16, View p17, View p18, TextView tvFollow, TextView tvInfinity, View p21, TextView tvLevel, TextView tvSeeMore, View p24, View p25, TextView tvUserName, ViewPager viewPager) {
        this.rootView = rootView;
        this.ivUserImage = ivUserImage;
        this.llAbout = llAbout;
        this.llLevel = llLevel;
        this.rlPlaceholder = rlPlaceholder;
        this.tabLayout = tabLayout;
        this.tvAbout = tvAbout;
        this.tvBlocked = tvBlocked;
        this.tvFollow = tvFollow;
        this.tvInfinity = tvInfinity;
        this.tvLevel = tvLevel;
        this.tvSeeMore = tvSeeMore;
        this.tvUserName = tvUserName;
        this.viewPager = viewPager;
        // Each lookup searches only below the root and returns null when the layout has no such
        // ID. Casting null is allowed, so a missing view leaves its field null and callers must
        // check, while a view of another type throws ClassCastException here.
        this.teacherCountsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.teacherCountsLayout);
        this.learnerCountsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.learnerCountsLayout);
        this.coursesCountText = (TextView) ViewBindings.findChildViewById(rootView, R.id.coursesCountText);
        this.coursesLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.coursesLayout);
        this.documentsCountText = (TextView) ViewBindings.findChildViewById(rootView, R.id.documentsCountText);
        this.documentsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.documentsLayout);
        this.videosCountText = (TextView) ViewBindings.findChildViewById(rootView, R.id.videosCountText);
        this.videosLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.videosLayout);
        this.testsCountText = (TextView) ViewBindings.findChildViewById(rootView, R.id.testsCountText);
        this.testsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.testsLayout);
        this.followersLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.followersLayout);
        this.followersCountText = (TextView) ViewBindings.findChildViewById(rootView, R.id.followersCountText);
        // The lookups are independent, so one missing view does not stop the ones after it.
        this.tvBio = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvBio);
        this.tvReadMore = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvReadMore);
        this.learningTimeText = (TextView) ViewBindings.findChildViewById(rootView, R.id.learningTimeText);
        this.countsText = (TextView) ViewBindings.findChildViewById(rootView, R.id.countsText);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
