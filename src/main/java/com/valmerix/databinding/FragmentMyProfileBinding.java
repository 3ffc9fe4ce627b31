/*
 * Holds the views of a profile layout rooted in a CoordinatorLayout. Twelve are supplied by the
 * caller and stored unchecked, while userImage is found by id inside the constructor. getRoot
 * returns the root for attaching.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.valmerix.R;
import com.valmerix.util.CustomTabLayout;

public final class FragmentMyProfileBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final TextView tvUpgrade;
    public final CustomTabLayout tabs;
    public final LinearLayout llAbout;
    public final TextView tvCorrectAnswer;
    public final TextView tvEditProfile;
    public final ImageView userImage;
    public final AppBarLayout appBarLayout;
    public final LinearLayout llCorrectAnswers;
    public final LinearLayout llLearningMinutes;
    public final LinearLayout llLevel;
    public final TextView tvInfinity;
    public final TextView tvLearningTime;
    public final ViewPager viewPager;

    /**
     * Arguments are matched by position in alphabetical id order rather than field order. Five
     * TextViews run from tvCorrectAnswer to tvUpgrade, so two swapped arguments still compile.
     */
    public FragmentMyProfileBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout, View p2, LinearLayout llAbout, LinearLayout llCorrectAnswers, LinearLayout llLearningMinutes, LinearLayout llLevel, CustomTabLayout tabs, TextView tvCorrectAnswer, TextView tvEditProfile, TextView tvInfinity, TextView tvLearningTime, TextView tvUpgrade, ViewPager viewPager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.llAbout = llAbout;
        this.llCorrectAnswers = llCorrectAnswers;
        this.llLearningMinutes = llLearningMinutes;
        this.llLevel = llLevel;
        this.tabs = tabs;
        this.tvCorrectAnswer = tvCorrectAnswer;
        this.tvEditProfile = tvEditProfile;
        this.tvInfinity = tvInfinity;
        this.tvLearningTime = tvLearningTime;
        this.tvUpgrade = tvUpgrade;
        this.viewPager = viewPager;
        // Looked up last, from the rootView parameter. findChildViewById calls findViewById on
        // each direct child, so the image may sit at any depth below the root but cannot be the
        // root. A missing id leaves userImage null, and a view of another class throws
        // ClassCastException at the cast.
        this.userImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.userImage);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
