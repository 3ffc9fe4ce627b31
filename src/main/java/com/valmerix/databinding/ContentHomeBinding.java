package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.compose.ui.input.key.c;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.valmerix.R;

public final class ContentHomeBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final ViewPager viewPager;
    public final TextView tvTitle;
    public final PopBannerLayoutBinding popBannerLayout;
    public final CardRazorPayBinding cardRazorPay;
    public final LoadingLayoutBinding loadingLayout;
    public final FullBannerSectionBinding fullBannerSection;
    public final ContentHomeBinding progressLayout;
    public final ImageTextItemBinding secondBannerSection;
    public final TabLayout tabLayout;
    public final CardDetailsBinding cardDetails;
    public final TextView tvCategoryName;
    public final CardLayoutBinding cardLayout;
    public final OfferBannerBinding offerBanner;
    public final TextView categoryTitle;
    public final View couponSection;
    public final View paymentProgress;
    public final LinearLayout bottomSheetLayout;
    public final FloatingSectionBinding floatingSection;
    public final View homeTabExtras;
    public final LinearLayout llUser;
    public final OverlayLayoutBinding overlayLayout;
    public final View streakActiveView;
    public final View streakInactiveView;
    public final LinearLayout subHeaderLayout;
    public final View animatedBadge;
    public final ContentHomeBinding animatedBadgeIcon;
    public final ContentHomeBinding animatedMoreIcon;
    public final View bannerBinding;
    public final ContentHomeBinding emoneyText;
    public final View fullScreenView;
    public final LinearLayout headerLayout;
    public final LinearLayout homeTitleLayout;
    public final ImageView ivArrow;
    public final ImageView ivShare;
    public final LayoutBannerBinding layoutBanner;
    public final View noConnectionView;
    public final LinearLayout pageTitleLayout;
    public final View promoSection;
    public final SwitchableLayoutBinding retryFailure;
    public final ScrollLayoutBinding scrollLayout;
    public final HomeContentBinding tvEmoney;
    public final ContentHomeBinding tvEmoneyAmount;
    public final TextView tvViewDownloads;
    public final WhyWaitLayoutBinding whyWaitLayout;

    public ContentHomeBinding(CoordinatorLayout rootView, View p1, View p2, LearnMoreBinding p3, InfinityBannerBinding p4, ImageView ivArrow, View p6, View p7, View p8, View p9, View p10, View p11, ImageView ivShare, View p13, View p14, View p15, View p16, CardRazorPayBinding cardRazorPay, LinearLayout llUser, View p19, View p20, CourseSuccessBinding p21, View p22, RetryStateBinding p23, SwitchableLayoutBinding retryFailure, View p25, View p26, View p27, View p28, View p29, View p30, View p31, View p32, TextView tvTitle, TextView tvViewDownloads, InfinityBannerBinding p35, StatefulLayoutBinding p36) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.ivShare = ivShare;
        this.cardRazorPay = cardRazorPay;
        this.llUser = llUser;
        this.retryFailure = retryFailure;
        this.tvTitle = tvTitle;
        this.tvViewDownloads = tvViewDownloads;
        this.viewPager = (ViewPager) c.o(R.id.viewPager, rootView);
        this.popBannerLayout = PopBannerLayoutBinding.bind(c.o(R.id.popBannerLayout, rootView));
        this.loadingLayout = LoadingLayoutBinding.bind(c.o(R.id.loadingLayout, rootView));
        this.fullBannerSection = FullBannerSectionBinding.bind(c.o(R.id.fullBannerSection, rootView));
        this.progressLayout = null;
        this.secondBannerSection = null;
        this.tabLayout = (TabLayout) c.o(R.id.tabLayout, rootView);
        this.cardDetails = CardDetailsBinding.bind(c.o(R.id.cardDetails, rootView));
        this.tvCategoryName = (TextView) c.o(R.id.tvCategoryName, rootView);
        this.cardLayout = CardLayoutBinding.bind(c.o(R.id.cardLayout, rootView));
        this.offerBanner = OfferBannerBinding.bind(c.o(R.id.offerBanner, rootView));
        this.categoryTitle = (TextView) c.o(R.id.categoryTitle, rootView);
        this.couponSection = (View) c.o(R.id.couponSection, rootView);
        this.paymentProgress = (View) c.o(R.id.paymentProgress, rootView);
        this.bottomSheetLayout = (LinearLayout) c.o(R.id.bottomSheetLayout, rootView);
        this.floatingSection = FloatingSectionBinding.bind(c.o(R.id.floatingSection, rootView));
        this.homeTabExtras = (View) c.o(R.id.homeTabExtras, rootView);
        this.overlayLayout = OverlayLayoutBinding.bind(c.o(R.id.overlayLayout, rootView));
        this.streakActiveView = (View) c.o(R.id.streakActiveView, rootView);
        this.streakInactiveView = (View) c.o(R.id.streakInactiveView, rootView);
        this.subHeaderLayout = (LinearLayout) c.o(R.id.subHeaderLayout, rootView);
        this.animatedBadge = (View) c.o(R.id.animatedBadge, rootView);
        this.animatedBadgeIcon = null;
        this.animatedMoreIcon = null;
        this.bannerBinding = (View) c.o(R.id.bannerBinding, rootView);
        this.emoneyText = null;
        this.fullScreenView = (View) c.o(R.id.fullScreenView, rootView);
        this.headerLayout = (LinearLayout) c.o(R.id.headerLayout, rootView);
        this.homeTitleLayout = (LinearLayout) c.o(R.id.homeTitleLayout, rootView);
        this.layoutBanner = LayoutBannerBinding.bind(c.o(R.id.layoutBanner, rootView));
        this.noConnectionView = (View) c.o(R.id.noConnectionView, rootView);
        this.pageTitleLayout = (LinearLayout) c.o(R.id.pageTitleLayout, rootView);
        this.promoSection = (View) c.o(R.id.promoSection, rootView);
        this.scrollLayout = ScrollLayoutBinding.bind(c.o(R.id.scrollLayout, rootView));
        this.tvEmoney = null;
        this.tvEmoneyAmount = null;
        this.whyWaitLayout = WhyWaitLayoutBinding.bind(c.o(R.id.whyWaitLayout, rootView));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
