package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.compose.ui.input.key.c;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.navigation.NavigationView;
import com.valmerix.R;

public final class HomeContentBinding implements ViewBinding {
    public final NavigationView rootView;
    public final View infinityBadge;
    public final HomeContentBinding tvEmoney;
    public final TextView tvShareApp;
    public final LinearLayout trialLayout;
    public final LinearLayout upgradeLayout;
    public final LinearLayout shareLayout;
    public final TextView changeExamText;
    public final ImageView emoneyArrow;
    public final LinearLayout membershipLayout;
    public final TextView tvUpgrade;
    public final ImageView upgradeArrow;
    public final ContentHomeBinding emoneyText;
    public final ImageView infinityIcon;
    public final LinearLayout offerTimerLayout;
    public final TextView tvMembershipTitle;
    public final ImageView upgradeIcon;
    public final LinearLayout applyCouponLayout;
    public final LinearLayout buyLayout;
    public final View infinityBanner;
    public final LinearLayout infinityLayout;
    public final LinearLayout offerLayout;
    public final LinearLayout partnerCourseLayout;
    public final TextView switchAppButton;
    public final TextView tvMemberStatus;
    public final TextView tvMembershipSubtitle;
    public final TextView tvShareLabel;
    public final TextView tvVersion;

    public HomeContentBinding(NavigationView rootView, View p1, TextPairBinding p2, View p3, View p4, View p5, View p6, View p7, View p8, View p9, View p10, View p11, View p12, View p13, View p14, View p15, View p16, View p17, View p18, View p19, View p20, View p21, TextView tvShareApp, View p23, View p24, View p25, View p26, View p27, View p28, TextView tvVersion, View p30) {
        this.rootView = rootView;
        this.tvShareApp = tvShareApp;
        this.tvVersion = tvVersion;
        this.infinityBadge = (View) c.o(R.id.infinityBadge, rootView);
        this.tvEmoney = null;
        this.trialLayout = (LinearLayout) c.o(R.id.trialLayout, rootView);
        this.upgradeLayout = (LinearLayout) c.o(R.id.upgradeLayout, rootView);
        this.shareLayout = (LinearLayout) c.o(R.id.shareLayout, rootView);
        this.changeExamText = (TextView) c.o(R.id.changeExamText, rootView);
        this.emoneyArrow = (ImageView) c.o(R.id.emoneyArrow, rootView);
        this.membershipLayout = (LinearLayout) c.o(R.id.membershipLayout, rootView);
        this.tvUpgrade = (TextView) c.o(R.id.tvUpgrade, rootView);
        this.upgradeArrow = (ImageView) c.o(R.id.upgradeArrow, rootView);
        this.emoneyText = null;
        this.infinityIcon = (ImageView) c.o(R.id.infinityIcon, rootView);
        this.offerTimerLayout = (LinearLayout) c.o(R.id.offerTimerLayout, rootView);
        this.tvMembershipTitle = (TextView) c.o(R.id.tvMembershipTitle, rootView);
        this.upgradeIcon = (ImageView) c.o(R.id.upgradeIcon, rootView);
        this.applyCouponLayout = (LinearLayout) c.o(R.id.applyCouponLayout, rootView);
        this.buyLayout = (LinearLayout) c.o(R.id.buyLayout, rootView);
        this.infinityBanner = (View) c.o(R.id.infinityBanner, rootView);
        this.infinityLayout = (LinearLayout) c.o(R.id.infinityLayout, rootView);
        this.offerLayout = (LinearLayout) c.o(R.id.offerLayout, rootView);
        this.partnerCourseLayout = (LinearLayout) c.o(R.id.partnerCourseLayout, rootView);
        this.switchAppButton = (TextView) c.o(R.id.switchAppButton, rootView);
        this.tvMemberStatus = (TextView) c.o(R.id.tvMemberStatus, rootView);
        this.tvMembershipSubtitle = (TextView) c.o(R.id.tvMembershipSubtitle, rootView);
        this.tvShareLabel = (TextView) c.o(R.id.tvShareLabel, rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
