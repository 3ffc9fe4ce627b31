package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valmerix.R;
import com.valmerix.util.CustomTabLayout;

public final class ActivityNewProfileBinding implements ViewBinding {
    public final LinearLayout rootView;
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
        this.teacherCountsLayout = (LinearLayout) c.o(R.id.teacherCountsLayout, rootView);
        this.learnerCountsLayout = (LinearLayout) c.o(R.id.learnerCountsLayout, rootView);
        this.coursesCountText = (TextView) c.o(R.id.coursesCountText, rootView);
        this.coursesLayout = (LinearLayout) c.o(R.id.coursesLayout, rootView);
        this.documentsCountText = (TextView) c.o(R.id.documentsCountText, rootView);
        this.documentsLayout = (LinearLayout) c.o(R.id.documentsLayout, rootView);
        this.videosCountText = (TextView) c.o(R.id.videosCountText, rootView);
        this.videosLayout = (LinearLayout) c.o(R.id.videosLayout, rootView);
        this.testsCountText = (TextView) c.o(R.id.testsCountText, rootView);
        this.testsLayout = (LinearLayout) c.o(R.id.testsLayout, rootView);
        this.followersLayout = (LinearLayout) c.o(R.id.followersLayout, rootView);
        this.followersCountText = (TextView) c.o(R.id.followersCountText, rootView);
        this.tvBio = (TextView) c.o(R.id.tvBio, rootView);
        this.tvReadMore = (TextView) c.o(R.id.tvReadMore, rootView);
        this.learningTimeText = (TextView) c.o(R.id.learningTimeText, rootView);
        this.countsText = (TextView) c.o(R.id.countsText, rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
