package com.valmerix.activity;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.Course.MultiClickListener;
import com.valmerix.R;
import com.valmerix.callback.ActivityCallback;
import com.valmerix.databinding.CardRazorPayBinding;
import com.valmerix.databinding.ContentHomeBinding;
import com.valmerix.databinding.CourseSuccessBinding;
import com.valmerix.databinding.FailureStateBinding;
import com.valmerix.databinding.HomeContentBinding;
import com.valmerix.databinding.InfinityBannerBinding;
import com.valmerix.databinding.LearnMoreBinding;
import com.valmerix.databinding.ReminderConfirmationBottomSheetBinding;
import com.valmerix.databinding.RetryStateBinding;
import com.valmerix.databinding.SevenDayChallengeBinding;
import com.valmerix.databinding.StatefulLayoutBinding;
import com.valmerix.databinding.SwitchableLayoutBinding;
import com.valmerix.databinding.TextPairBinding;
import com.valmerix.datamodels.EmoneyRewardData;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.remote.repository.MainRepository;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.ActivityLifecycleHelper;
import com.valmerix.util.AppRater;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.DateUtils;
import com.valmerix.util.PopupType;
import com.valmerix.util.UserCacheManager;
import com.valmerix.util.ViewUtil;
import com.valmerix.viewmodels.SubscriptionViewModel;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.payu.india.Interfaces.PaymentRelatedDetailsListener;
import com.razorpay.PaymentResultListener;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Silences the lint check on SharedPreferences.commit() for the whole class, so commit() calls
 * anywhere in it raise no warning.
 */
@SuppressLint("ApplySharedPref")
public class HomeActivity extends AppBaseActivity implements ActivityCallback, PaymentRelatedDetailsListener,
       com.payu.india.Interfaces.c, PaymentResultListener, ActivityLifecycleHelper.ActivityCallbacks {

    /**
     * Static, so every HomeActivity instance and every popup helper sees the same value. Each
     * popup in onCreate is offered only while this is null, and the seven-day challenge sets it
     * before showing its dialog.
     */
    public static PopupType activePopup;
    public UserCacheManager userCacheManager;
    public UserProfile userProfile;
    public String sourceUrl;
    public com.facebook.appevents.j appEventsLogger;
    public String orderId;
    public boolean hasLoadedUser;
    public Callback callback;
    public RelativeLayout bannerLayout;
    public FirebaseAnalytics firebaseAnalytics;
    public com.google.android.play.core.appupdate.b appUpdateManager;
    public SharedPreferences prefs;
    public SharedPreferences launchPrefs;
    public NotificationManager notificationManager;
    public SharedPreferences appPrefs;
    public SharedPreferences streakPrefs;
    public SideNavHelper networkCallback;
    public AppBarLayout appBarLayout;
    public int selectedDuration;
    public AlertDialog alertDialog;
    public SubscriptionViewModel subscriptionViewModel;
    public String categoryId;
    public String inviteToken;
    public androidx.localbroadcastmanager.content.a localBroadcastManager;
    public int counter;
    public int bundleIdCount;
    public boolean isPaymentPending;
    /**
     * Read from the "apprater" preferences file, not from prefs. The notification-permission,
     * already-installed and seven-day schedules all key off this value.
     */
    public long launchCount;
    public ReminderConfirmationBottomSheetBinding binding;
    public TextView headerTitle;
    public int analysisType;
    public int pendingStatus;
    public HomeActivity homeContext;
    public String failedCourseId;
    public String categoryName;
    public boolean isPremiumPending;
    public boolean isInfinityMember;
    public boolean categoryEnabled;
    public boolean bannerDisabled;
    public boolean hasActivePlan;
    /**
     * Loaded from "failed_popup_shown_count". The failed-payment dialog is offered only while this
     * is below 5.
     */
    public int failedPopupCount;
    public boolean fromLeaveActivity;
    public MainRepository mainRepository;
    public boolean adsDisabled;
    public final ActivityLifecycleHelper connectivityHelper = new ActivityLifecycleHelper(this, this);
    /**
     * hh is the 12-hour clock, so the trailing "a" marker is needed to tell morning from
     * afternoon. Locale.US keeps that marker and the digits fixed on any device language.
     * SimpleDateFormat is not thread-safe, so use this shared instance from one thread only.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
    public final Bundle analyticsBundle = new Bundle();
    public final com.payu.payuui.Widget.a payUState = new com.payu.payuui.Widget.a();
    public final HomeBackListener appUpdateListener = new HomeBackListener(this);

    public interface Callback {
        boolean isEnabled();

        void handleBack();
    }

    /**
     * getAdvertisingIdInfo blocks and must not run on the main thread, which is why it runs in
     * doInBackground.
     */
    public final class AdvertisingIdTask extends AsyncTask<Void, Void, String> {

        @Override
        public final String doInBackground(Void... voids) {
            AdvertisingIdClient.Info adInfo = null;
            try {
                // homeContext is set in onCreate after binding. Run this task only after that
                // point, or the context passed here is null.
                adInfo = AdvertisingIdClient.getAdvertisingIdInfo(homeContext);
            } catch (GooglePlayServicesNotAvailableException | IOException |
                     GooglePlayServicesRepairableException e) {
                // Only these three failures are caught. They are logged as an analytics event and
                // yield null, so nothing is stored. Any other exception propagates.
                firebaseAnalytics.logEvent("advertising_io_exce", null);
            }
            // The id itself can be null even when the lookup succeeds, so both cases end up as
            // null.
            return (adInfo != null) ? adInfo.getId() : null;
        }

        @Override
        public final void onPostExecute(String advertiserId) {
            // A null id leaves the stored id and the backend untouched.
            if (advertiserId != null) {
                // The id is saved locally before the backend update, so the stored value stays
                // even if that update fails.
                prefs.edit().putString("AndroidAdvertiserId", advertiserId).apply();
                updateAdvertiserId2(advertiserId);
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // super.onCreate must come first. The activity setup runs after it and before any view
        // exists.
        super.onCreate(bundle);
        CommonUtil.Companion.setupActivity(this);
        View root = getLayoutInflater().inflate(R.layout.activity_home, null, false);
        // Binds activity_home view by view; the first missing view ends in the exception below
        View parent = root;
        // id always holds the id currently being looked up. The exception below therefore names
        // exactly the first view that was missing.
        int id = R.id.home_screen_layout;
        // Labelled blocks: break missingView falls through to the throw, and break bindViews skips
        // it. Only a complete lookup reaches break bindViews.
        bindViews:
        {
            missingView:
            {
                // parent is the view the next lookups search under. It is moved into each nested
                // section and then reset, so ids that repeat in several sections (ivImage,
                // tvJoinNow, ivArrow, rlInfinityBanner, tvLater, tvMainText, tvSubText) resolve to
                // the copy inside the current section.
                View homeScreenLayout = androidx.compose.ui.input.key.c.o(id, parent);
                if (homeScreenLayout == null) break missingView;
                parent = homeScreenLayout;
                id = R.id.fire_animation;
                LottieAnimationView fireAnimation = (LottieAnimationView) androidx.compose.ui.input.key.c.o(id, parent);
                if (fireAnimation == null) break missingView;
                id = R.id.homeAppBarLayout;
                AppBarLayout homeAppBarLayout = (AppBarLayout) androidx.compose.ui.input.key.c.o(id, parent);
                if (homeAppBarLayout == null) break missingView;
                // A plain cast: if home_screen_layout is not a CoordinatorLayout, this throws
                // ClassCastException instead of the missing-view exception.
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) homeScreenLayout;
                id = R.id.infinity2;
                View infinity2 = androidx.compose.ui.input.key.c.o(id, parent);
                if (infinity2 == null) break missingView;

                // Lookups from here to the LearnMoreBinding are scoped to the infinity2 section.
                parent = infinity2;
                id = R.id.ivHideDialog2;
                ImageView ivHideDialog2 = (ImageView) androidx.compose.ui.input.key.c.o(id, parent);
                if (ivHideDialog2 == null) break missingView;
                id = R.id.ivImage;
                ImageView ivImage2 = (ImageView) androidx.compose.ui.input.key.c.o(id, parent);
                if (ivImage2 == null) break missingView;
                id = R.id.linearLayout;
                // Some views are checked only for presence and not kept. The layout must still
                // contain them, or onCreate throws.
                if ((LinearLayout) androidx.compose.ui.input.key.c.o(id, parent) == null) break missingView;
                id = R.id.llInfinity2;
                if ((RelativeLayout) androidx.compose.ui.input.key.c.o(id, parent) == null) break missingView;
                id = R.id.tvAdMainText2;
                TextView tvAdMainText2 = (TextView) androidx.compose.ui.input.key.c.o(id, parent);
                if (tvAdMainText2 == null) break missingView;
                id = R.id.tvAdSubText2;
                if ((TextView) androidx.compose.ui.input.key.c.o(id, parent) == null) break missingView;
                id = R.id.tvJoinNow;
                if ((TextView) androidx.compose.ui.input.key.c.o(id, parent) == null) break missingView;
                id = R.id.tvTimer2;
                TextView tvTimer2 = (TextView) androidx.compose.ui.input.key.c.o(id, parent);
                if (tvTimer2 == null) break missingView;
                LearnMoreBinding infinity2Binding = new LearnMoreBinding((RelativeLayout) infinity2, ivHideDialog2,
                       ivImage2, tvAdMainText2, tvTimer2, 1);

                // Back to the home screen layout before moving into the infinity3 section.
                parent = homeScreenLayout;
                id = R.id.infinity3;
                View infinity3 = androidx.compose.ui.input.key.c.o(id, parent);
                if (infinity3 == null) break missingView;
                parent = infinity3;
                id = R.id.ivArrow;
                ImageView ivArrow3 = (ImageView) androidx.compose.ui.input.key.c.o(id, parent);
                if (ivArrow3 == null) break missingView;
                id = R.id.ivHideDialog3;
                ImageView ivHideDialog3 = (ImageView) androidx.compose.ui.input.key.c.o(id, parent);
                if (ivHideDialog3 == null) break missingView;
                // Same id as the ivImage in infinity2. Because parent is now infinity3, the copy
                // inside infinity3 is found.
                id = R.id.ivImage;
                ImageView ivImage3 = (ImageView) androidx.compose.ui.input.key.c.o(id, parent);
                if (ivImage3 == null) break missingView;
                id = R.id.linearLayoutAd3;
                LinearLayout linearLayoutAd3 = (LinearLayout) androidx.compose.ui.input.key.c.o(id, parent);
                if (linearLayoutAd3 == null) break missingView;
                id = R.id.rlBottomAd;
                if ((RelativeLayout) androidx.compose.ui.input.key.c.o(id, parent) == null) break missingView;
                id = R.id.tvAdMainText31;
                TextView tvAdMainText31 = (TextView) androidx.compose.ui.input.key.c.o(id, parent);
                if (tvAdMainText31 == null) break missingView;
                id = R.id.tvAdSubText32;
                if ((TextView) androidx.compose.ui.input.key.c.o(id, parent) == null) break missingView;
                id = R.id.tvJoinNow;
                if ((TextView) androidx.compose.ui.input.key.c.o(id, parent) == null) break missingView;
                id = R.id.tvTimer3;
                if ((TextView) androidx.compose.ui.input.key.c.o(id, parent) == null) break missingView;
                InfinityBannerBinding infinity3Binding = new InfinityBannerBinding((RelativeLayout) infinity3, ivArrow3,
                       ivHideDialog3, ivImage3, linearLayoutAd3, tvAdMainText31);

                // Top-bar and body views are looked up under home_screen_layout again.
                parent = homeScreenLayout;
                id = R.id.ivArrow;
                ImageView ivArrow = (ImageView) androidx.compose.ui.input.key.c.o(id, parent);
                if (ivArrow == null) break missingView;
                id = R.id.ivBackButton;
                ImageView ivBackButton = (ImageView) androidx.compose.ui.input.key.c.o(id, parent);
                if (ivBackButton == null) break missingView;
                id = R.id.ivDiscuss;
                ImageView ivDiscuss = (ImageView) androidx.compose.ui.input.key.c.o(id, parent);
                if (ivDiscuss == null) break missingView;
                id = R.id.ivInfo;
                ImageView ivInfo = (ImageView) androidx.compose.ui.input.key.c.o(id, parent);
                if (ivInfo == null) break missingView;
                id = R.id.ivNavButton;
                ImageView ivNavButton = (ImageView) androidx.compose.ui.input.key.c.o(id, parent);
                if (ivNavButton == null) break missingView;
                id = R.id.ivNotification;
                ImageView ivNotification = (ImageView) androidx.compose.ui.input.key.c.o(id, parent);
                if (ivNotification == null) break missingView;
                id = R.id.ivSearch;
                ImageView ivSearch = (ImageView) androidx.compose.ui.input.key.c.o(id, parent);
                if (ivSearch == null) break missingView;
                id = R.id.ivShare;
                ImageView ivShare = (ImageView) androidx.compose.ui.input.key.c.o(id, parent);
                if (ivShare == null) break missingView;
                id = R.id.ivShield;
                ImageView ivShield = (ImageView) androidx.compose.ui.input.key.c.o(id, parent);
                if (ivShield == null) break missingView;
                id = R.id.ivStreak;
                ImageView ivStreak = (ImageView) androidx.compose.ui.input.key.c.o(id, parent);
                if (ivStreak == null) break missingView;
                id = R.id.ivUsrImg;
                ImageView ivUsrImg = (ImageView) androidx.compose.ui.input.key.c.o(id, parent);
                if (ivUsrImg == null) break missingView;
                id = R.id.ivWallet;
                ImageView ivWallet = (ImageView) androidx.compose.ui.input.key.c.o(id, parent);
                if (ivWallet == null) break missingView;
                id = R.id.llCardRazorPay;
                View llCardRazorPay = androidx.compose.ui.input.key.c.o(id, parent);
                if (llCardRazorPay == null) break missingView;
                CardRazorPayBinding cardRazorPayBinding = CardRazorPayBinding.bind(llCardRazorPay);
                id = R.id.llUser;
                LinearLayout llUser = (LinearLayout) androidx.compose.ui.input.key.c.o(id, parent);
                if (llUser == null) break missingView;
                id = R.id.lrEmony;
                LinearLayout lrEmony = (LinearLayout) androidx.compose.ui.input.key.c.o(id, parent);
                if (lrEmony == null) break missingView;
                id = R.id.pager;
                ViewPagerNonSwipable pager = (ViewPagerNonSwipable) androidx.compose.ui.input.key.c.o(id, parent);
                if (pager == null) break missingView;
                id = R.id.paymentFailure;
                View paymentFailure = androidx.compose.ui.input.key.c.o(id, parent);
                if (paymentFailure == null) break missingView;
                FailureStateBinding.bind(paymentFailure);
                id = R.id.paymentSuccess;
                View paymentSuccess = androidx.compose.ui.input.key.c.o(id, parent);
                if (paymentSuccess == null) break missingView;
                CourseSuccessBinding paymentSuccessBinding = CourseSuccessBinding.bindCourseSuccess(paymentSuccess);
                id = R.id.payment_webview;
                WebView paymentWebview = (WebView) androidx.compose.ui.input.key.c.o(id, parent);
                if (paymentWebview == null) break missingView;
                id = R.id.placeholder;
                View placeholder = androidx.compose.ui.input.key.c.o(id, parent);
                if (placeholder == null) break missingView;
                RetryStateBinding placeholderBinding = RetryStateBinding.bind(placeholder);
                id = R.id.retryFailure;
                View retryFailure = androidx.compose.ui.input.key.c.o(id, parent);
                if (retryFailure == null) break missingView;

                // Lookups are scoped to the retryFailure section until the SwitchableLayoutBinding
                // is built.
                parent = retryFailure;
                id = R.id.ivBundleImage;
                ImageView ivBundleImage = (ImageView) androidx.compose.ui.input.key.c.o(id, parent);
                if (ivBundleImage == null) break missingView;
                // Cast assumes the retryFailure root is a RelativeLayout; any other type throws
                // ClassCastException.
                RelativeLayout retryFailureLayout = (RelativeLayout) retryFailure;
                id = R.id.tvBundleTitle;
                TextView tvBundleTitle = (TextView) androidx.compose.ui.input.key.c.o(id, parent);
                if (tvBundleTitle == null) break missingView;
                id = R.id.tvOkay;
                if ((TextView) androidx.compose.ui.input.key.c.o(id, parent) == null) break missingView;
                id = R.id.tvText2;
                if ((TextView) androidx.compose.ui.input.key.c.o(id, parent) == null) break missingView;
                SwitchableLayoutBinding retryFailureBinding = new SwitchableLayoutBinding(retryFailureLayout,
                       ivBundleImage, tvBundleTitle, 0);

                // Back to home_screen_layout for the device-limit, toolbar and tab views.
                parent = homeScreenLayout;
                id = R.id.rlDeviceLimit;
                RelativeLayout rlDeviceLimit = (RelativeLayout) androidx.compose.ui.input.key.c.o(id, parent);
                if (rlDeviceLimit == null) break missingView;
                id = R.id.rlLeftSideIcon;
                if ((RelativeLayout) androidx.compose.ui.input.key.c.o(id, parent) == null) break missingView;
                id = R.id.rlNotification;
                RelativeLayout rlNotification = (RelativeLayout) androidx.compose.ui.input.key.c.o(id, parent);
                if (rlNotification == null) break missingView;
                id = R.id.rlRightSideIcon;
                if ((LinearLayout) androidx.compose.ui.input.key.c.o(id, parent) == null) break missingView;
                id = R.id.rlStreak;
                RelativeLayout rlStreak = (RelativeLayout) androidx.compose.ui.input.key.c.o(id, parent);
                if (rlStreak == null) break missingView;
                id = R.id.share_earn_animation;
                if ((LottieAnimationView) androidx.compose.ui.input.key.c.o(id, parent) == null) break missingView;
                id = R.id.tabs;
                TabLayout tabs = (TabLayout) androidx.compose.ui.input.key.c.o(id, parent);
                if (tabs == null) break missingView;
                id = R.id.toolbar;
                RelativeLayout toolbar = (RelativeLayout) androidx.compose.ui.input.key.c.o(id, parent);
                if (toolbar == null) break missingView;
                id = R.id.tvDeviceLimit;
                if ((TextView) androidx.compose.ui.input.key.c.o(id, parent) == null) break missingView;
                id = R.id.tvDeviceName;
                if ((TextView) androidx.compose.ui.input.key.c.o(id, parent) == null) break missingView;
                id = R.id.tvEmony;
                TextView tvEmony = (TextView) androidx.compose.ui.input.key.c.o(id, parent);
                if (tvEmony == null) break missingView;
                id = R.id.tvMessage;
                if ((TextView) androidx.compose.ui.input.key.c.o(id, parent) == null) break missingView;
                id = R.id.tvNoInternet;
                TextView tvNoInternet = (TextView) androidx.compose.ui.input.key.c.o(id, parent);
                if (tvNoInternet == null) break missingView;
                id = R.id.tvNotificationCount;
                TextView tvNotificationCount = (TextView) androidx.compose.ui.input.key.c.o(id, parent);
                if (tvNotificationCount == null) break missingView;
                id = R.id.tvStreakCount;
                if ((TextView) androidx.compose.ui.input.key.c.o(id, parent) == null) break missingView;
                id = R.id.tvTimer;
                if ((TextView) androidx.compose.ui.input.key.c.o(id, parent) == null) break missingView;
                id = R.id.tvTitle;
                TextView tvTitle = (TextView) androidx.compose.ui.input.key.c.o(id, parent);
                if (tvTitle == null) break missingView;
                id = R.id.tvViewDownloads;
                TextView tvViewDownloads = (TextView) androidx.compose.ui.input.key.c.o(id, parent);
                if (tvViewDownloads == null) break missingView;
                id = R.id.upgrade_infinity;
                View upgradeInfinity = androidx.compose.ui.input.key.c.o(id, parent);
                if (upgradeInfinity == null) break missingView;

                // Scoped to upgrade_infinity. Its root is used both as the binding root and as one
                // of its fields.
                parent = upgradeInfinity;
                id = R.id.rlInfinityBanner;
                RelativeLayout rlInfinityBanner = (RelativeLayout) androidx.compose.ui.input.key.c.o(id, parent);
                if (rlInfinityBanner == null) break missingView;
                RelativeLayout upgradeInfinityLayout = (RelativeLayout) upgradeInfinity;
                id = R.id.tvGetInfinityBanner;
                if ((TextView) androidx.compose.ui.input.key.c.o(id, parent) == null) break missingView;
                id = R.id.tvInfinity;
                if ((TextView) androidx.compose.ui.input.key.c.o(id, parent) == null) break missingView;
                id = R.id.tvLater;
                TextView tvLater = (TextView) androidx.compose.ui.input.key.c.o(id, parent);
                if (tvLater == null) break missingView;
                id = R.id.tvMainText;
                TextView tvMainText = (TextView) androidx.compose.ui.input.key.c.o(id, parent);
                if (tvMainText == null) break missingView;
                id = R.id.tvSubText;
                TextView tvSubText = (TextView) androidx.compose.ui.input.key.c.o(id, parent);
                if (tvSubText == null) break missingView;
                InfinityBannerBinding upgradeInfinityBinding = new InfinityBannerBinding(upgradeInfinityLayout,
                       rlInfinityBanner, upgradeInfinityLayout, tvLater, tvMainText, tvSubText);

                // upgrade_infinity2 reuses the ids of upgrade_infinity (rlInfinityBanner, tvLater,
                // tvMainText, tvSubText), so parent must be switched before these lookups.
                parent = homeScreenLayout;
                id = R.id.upgrade_infinity2;
                View upgradeInfinity2 = androidx.compose.ui.input.key.c.o(id, parent);
                if (upgradeInfinity2 == null) break missingView;
                parent = upgradeInfinity2;
                id = R.id.ivInfinityImage;
                ImageView ivInfinityImage = (ImageView) androidx.compose.ui.input.key.c.o(id, parent);
                if (ivInfinityImage == null) break missingView;
                id = R.id.rlInfinityBanner;
                RelativeLayout rlInfinityBanner2 = (RelativeLayout) androidx.compose.ui.input.key.c.o(id, parent);
                if (rlInfinityBanner2 == null) break missingView;
                // Cast assumes the upgrade_infinity2 root is a ScrollView.
                ScrollView upgradeInfinity2Scroll = (ScrollView) upgradeInfinity2;
                id = R.id.tvGetInfinityBanner;
                if ((TextView) androidx.compose.ui.input.key.c.o(id, parent) == null) break missingView;
                id = R.id.tvLater;
                TextView tvLater2 = (TextView) androidx.compose.ui.input.key.c.o(id, parent);
                if (tvLater2 == null) break missingView;
                id = R.id.tvMainText;
                TextView tvMainText2 = (TextView) androidx.compose.ui.input.key.c.o(id, parent);
                if (tvMainText2 == null) break missingView;
                id = R.id.tvSubText;
                TextView tvSubText2 = (TextView) androidx.compose.ui.input.key.c.o(id, parent);
                if (tvSubText2 == null) break missingView;
                StatefulLayoutBinding upgradeInfinity2Binding = new StatefulLayoutBinding(upgradeInfinity2Scroll,
                       ivInfinityImage, rlInfinityBanner2, upgradeInfinity2Scroll, tvLater2, tvMainText2, tvSubText2);

                // All views of the main content are collected here. Views that were only checked
                // for presence are not passed in.
                ContentHomeBinding contentBinding = new ContentHomeBinding(coordinatorLayout, fireAnimation,
                       homeAppBarLayout, infinity2Binding, infinity3Binding, ivArrow, ivBackButton, ivDiscuss, ivInfo,
                       ivNavButton, ivNotification, ivSearch, ivShare, ivShield, ivStreak, ivUsrImg, ivWallet,
                       cardRazorPayBinding, llUser, lrEmony, pager, paymentSuccessBinding, paymentWebview,
                       placeholderBinding, retryFailureBinding, rlDeviceLimit, rlNotification, rlStreak, tabs, toolbar,
                       tvEmony, tvNoInternet, tvNotificationCount, tvTitle, tvViewDownloads, upgradeInfinityBinding,
                       upgradeInfinity2Binding);
                // The inflated root must be a DrawerLayout. setContentView below relies on that as
                // well.
                DrawerLayout drawerLayout = (DrawerLayout) root;

                // The drawer sits beside the home content under the root, so the search restarts
                // from root.
                parent = root;
                id = R.id.nav_drawer;
                View navDrawer = androidx.compose.ui.input.key.c.o(id, parent);
                if (navDrawer == null) break missingView;
                NavigationView navigationView = (NavigationView) navDrawer;
                parent = navDrawer;
                id = R.id.flashCard;
                TextView flashCard = (TextView) androidx.compose.ui.input.key.c.o(id, parent);
                if (flashCard == null) break missingView;
                id = R.id.inReferEarn;
                View inReferEarn = androidx.compose.ui.input.key.c.o(id, parent);
                if (inReferEarn == null) break missingView;

                // Scoped to the refer-and-earn section inside the drawer.
                parent = inReferEarn;
                id = R.id.guideline;
                if ((Guideline) androidx.compose.ui.input.key.c.o(id, parent) == null) break missingView;
                id = R.id.tvLearnEarn;
                TextView tvLearnEarn = (TextView) androidx.compose.ui.input.key.c.o(id, parent);
                if (tvLearnEarn == null) break missingView;
                id = R.id.tvLikeToUSe;
                if ((TextView) androidx.compose.ui.input.key.c.o(id, parent) == null) break missingView;
                id = R.id.tvShareCode;
                TextView tvShareCode = (TextView) androidx.compose.ui.input.key.c.o(id, parent);
                if (tvShareCode == null) break missingView;
                TextPairBinding referEarnBinding = new TextPairBinding((ConstraintLayout) inReferEarn, tvLearnEarn,
                       tvShareCode);

                // Back to the drawer for its header and menu items.
                parent = navDrawer;
                id = R.id.ivProfilePic;
                ImageView ivProfilePic = (ImageView) androidx.compose.ui.input.key.c.o(id, parent);
                if (ivProfilePic == null) break missingView;
                id = R.id.llHeader;
                LinearLayout llHeader = (LinearLayout) androidx.compose.ui.input.key.c.o(id, parent);
                if (llHeader == null) break missingView;
                id = R.id.llMenuLayout;
                LinearLayout llMenuLayout = (LinearLayout) androidx.compose.ui.input.key.c.o(id, parent);
                if (llMenuLayout == null) break missingView;
                id = R.id.llUpgradeToInfinityBlack;
                LinearLayout llUpgradeToInfinityBlack = (LinearLayout) androidx.compose.ui.input.key.c.o(id, parent);
                if (llUpgradeToInfinityBlack == null) break missingView;
                id = R.id.llUpgradeToInfinityGolden;
                LinearLayout llUpgradeToInfinityGolden = (LinearLayout) androidx.compose.ui.input.key.c.o(id, parent);
                if (llUpgradeToInfinityGolden == null) break missingView;
                id = R.id.rlCheckPricing;
                RelativeLayout rlCheckPricing = (RelativeLayout) androidx.compose.ui.input.key.c.o(id, parent);
                if (rlCheckPricing == null) break missingView;
                id = R.id.testActivity;
                TextView testActivity = (TextView) androidx.compose.ui.input.key.c.o(id, parent);
                if (testActivity == null) break missingView;
                id = R.id.tvApplyInviteCode;
                TextView tvApplyInviteCode = (TextView) androidx.compose.ui.input.key.c.o(id, parent);
                if (tvApplyInviteCode == null) break missingView;
                id = R.id.tvCheckPricing;
                if ((TextView) androidx.compose.ui.input.key.c.o(id, parent) == null) break missingView;
                id = R.id.tvDarkMode;
                TextView tvDarkMode = (TextView) androidx.compose.ui.input.key.c.o(id, parent);
                if (tvDarkMode == null) break missingView;
                id = R.id.tvEditProfile;
                TextView tvEditProfile = (TextView) androidx.compose.ui.input.key.c.o(id, parent);
                if (tvEditProfile == null) break missingView;
                id = R.id.tvEditProfileScreen;
                TextView tvEditProfileScreen = (TextView) androidx.compose.ui.input.key.c.o(id, parent);
                if (tvEditProfileScreen == null) break missingView;
                id = R.id.tvJoinLeave;
                TextView tvJoinLeave = (TextView) androidx.compose.ui.input.key.c.o(id, parent);
                if (tvJoinLeave == null) break missingView;
                id = R.id.tvJoinNewCourses;
                TextView tvJoinNewCourses = (TextView) androidx.compose.ui.input.key.c.o(id, parent);
                if (tvJoinNewCourses == null) break missingView;
                id = R.id.tvMessages;
                TextView tvMessages = (TextView) androidx.compose.ui.input.key.c.o(id, parent);
                if (tvMessages == null) break missingView;
                id = R.id.tvMore;
                TextView tvMore = (TextView) androidx.compose.ui.input.key.c.o(id, parent);
                if (tvMore == null) break missingView;
                id = R.id.tvMyProfile;
                TextView tvMyProfile = (TextView) androidx.compose.ui.input.key.c.o(id, parent);
                if (tvMyProfile == null) break missingView;
                id = R.id.tvMyPurchases;
                TextView tvMyPurchases = (TextView) androidx.compose.ui.input.key.c.o(id, parent);
                if (tvMyPurchases == null) break missingView;
                id = R.id.tvMySaveList;
                TextView tvMySaveList = (TextView) androidx.compose.ui.input.key.c.o(id, parent);
                if (tvMySaveList == null) break missingView;
                id = R.id.tvNeedHelp;
                TextView tvNeedHelp = (TextView) androidx.compose.ui.input.key.c.o(id, parent);
                if (tvNeedHelp == null) break missingView;
                id = R.id.tvShareApp;
                TextView tvShareApp = (TextView) androidx.compose.ui.input.key.c.o(id, parent);
                if (tvShareApp == null) break missingView;
                id = R.id.tvShareUniqueId;
                TextView tvShareUniqueId = (TextView) androidx.compose.ui.input.key.c.o(id, parent);
                if (tvShareUniqueId == null) break missingView;
                id = R.id.tvStudyActivity;
                TextView tvStudyActivity = (TextView) androidx.compose.ui.input.key.c.o(id, parent);
                if (tvStudyActivity == null) break missingView;
                id = R.id.tvStudyReminder;
                TextView tvStudyReminder = (TextView) androidx.compose.ui.input.key.c.o(id, parent);
                if (tvStudyReminder == null) break missingView;
                id = R.id.tvSupport;
                TextView tvSupport = (TextView) androidx.compose.ui.input.key.c.o(id, parent);
                if (tvSupport == null) break missingView;
                id = R.id.tvSwitchToValmerix;
                TextView tvSwitchToValmerix = (TextView) androidx.compose.ui.input.key.c.o(id, parent);
                if (tvSwitchToValmerix == null) break missingView;
                id = R.id.tvUnAttemptedTest;
                TextView tvUnAttemptedTest = (TextView) androidx.compose.ui.input.key.c.o(id, parent);
                if (tvUnAttemptedTest == null) break missingView;
                id = R.id.tvUpgradeToInfinity;
                if ((TextView) androidx.compose.ui.input.key.c.o(id, parent) == null) break missingView;
                id = R.id.tvUpgradeToInfinityBlack;
                if ((TextView) androidx.compose.ui.input.key.c.o(id, parent) == null) break missingView;
                id = R.id.tvUserName;
                if ((TextView) androidx.compose.ui.input.key.c.o(id, parent) == null) break missingView;
                id = R.id.tvVersion;
                TextView tvVersion = (TextView) androidx.compose.ui.input.key.c.o(id, parent);
                if (tvVersion == null) break missingView;
                id = R.id.tvWalletAmount;
                TextView tvWalletAmount = (TextView) androidx.compose.ui.input.key.c.o(id, parent);
                if (tvWalletAmount == null) break missingView;
                HomeContentBinding navBinding = new HomeContentBinding(navigationView, flashCard, referEarnBinding,
                       ivProfilePic, llHeader, llMenuLayout, llUpgradeToInfinityBlack, llUpgradeToInfinityGolden,
                       rlCheckPricing, testActivity, tvApplyInviteCode, tvDarkMode, tvEditProfile, tvEditProfileScreen,
                       tvJoinLeave, tvJoinNewCourses, tvMessages, tvMore, tvMyProfile, tvMyPurchases, tvMySaveList,
                       tvNeedHelp, tvShareApp, tvShareUniqueId, tvStudyActivity, tvStudyReminder, tvSupport,
                       tvSwitchToValmerix, tvUnAttemptedTest, tvVersion, tvWalletAmount);
                // Later code reads the content binding through reminderMessageText and the drawer
                // binding through studyReminderText, casting each one. Keep those casts in step
                // with this constructor's argument order.
                binding = new ReminderConfirmationBottomSheetBinding(drawerLayout, contentBinding, drawerLayout,
                       navBinding);
                break bindViews;
            }
            // The full resource name of the last id tried is put in the message, e.g. the app's id
            // entry for tvWalletAmount if only that view is absent.
            throw new NullPointerException("Missing required view with ID: "
                   .concat(parent.getResources().getResourceName(id)));
        }
        // Must be set before AdvertisingIdTask runs, since that task passes homeContext to the
        // advertising id lookup.
        homeContext = this;
        subscriptionViewModel = new SubscriptionViewModel(mainRepository);
        // The binding must already exist here. The throw above guarantees that binding is non-null
        // at this point.
        setContentView((DrawerLayout) binding.rootView);
        // Every preference read and write below depends on prefs, so nothing that touches it may
        // move above this line.
        prefs = androidx.preference.a.a(this);
        //Check Mode---------------------------------
        String mode = CommonUtil.Companion.getDarkModeSetting(this);
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        UiModeManager uiModeManager = (UiModeManager) getSystemService(UI_MODE_SERVICE);
        // A value other than the three cases changes nothing. A null value throws, as any switch
        // on a String does.
        switch (mode) {
            case "dark_mode_system":
                // These calls run only on Android 12 (API 31) and above. Older versions get only
                // the call after the block.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    androidx.compose.ui.text.android.D.b(uiModeManager);
                }
                androidx.appcompat.app.j.A(-1);
                break;
            case "dark_mode_no":
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    androidx.core.view.f.a(uiModeManager);
                }
                androidx.appcompat.app.j.A(1);
                break;
            case "dark_mode_yes":
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    androidx.compose.ui.graphics.j0.c(uiModeManager);
                }
                androidx.appcompat.app.j.A(2);
                break;
        }

        CommonUtil.Companion.getDarkModeSetting(this);

        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Log.d("u_know_what", "onCreateView: " + R.string.correct_ans);
        //Check Timer---------------------------------
        if (getIntent() != null && getIntent().getExtras() != null && !TextUtils.isEmpty(
               getIntent().getExtras().getString("TIMER_NOT", ""))) {
            androidx.appcompat.widget.N.m(prefs, "IS_RUNNING", 1);
            // This id must match the one the notification was posted with, or nothing is
            // cancelled.
            notificationManager.cancel(6432);
        }

        if (!com.facebook.m.q.get()) {
            FirebaseApp.initializeApp(this);
            com.facebook.m.u_2 = true;
            com.facebook.m.l();
            com.facebook.m.m();
        }

        // Any failure is swallowed and appEventsLogger stays null, so every later use must check
        // it for null.
        try {
            this.appEventsLogger = new com.facebook.appevents.j(this);
        } catch (Exception e2) {
        }

        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        if (getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            // source may hold any type. Its toString() is compared ignoring case, so "infinity
            // in-app notifications" also matches.
            if (extras.get("source") != null && extras.get("source")
                  .toString()
                  .equalsIgnoreCase("Infinity In-App Notifications")) {
                // Missing keys come back as null and are passed on unchanged to the popup.
                String notiTitle = extras.getString("notiTitle");
                String notiDes = extras.getString("notiDes");
                String notificationType = extras.getString("notificationType");
                String notificationTypeName = extras.getString("notificationTypeName");
                CommonUtil.Companion.showInfinityNotificationPopup(this, notiTitle, notiDes, notificationType,
                       notificationTypeName);
            }
        }

        getSharedPreferences("com.valmerix.com.valmerix.crackupscbookuser_data", 0);
        this.localBroadcastManager = androidx.localbroadcastmanager.content.a.a(
               this);
        // registerNetworkCallback throws SecurityException without ACCESS_NETWORK_STATE. Without
        // the permission no callback is registered and networkCallback stays null.
        if (androidx.core.content.a.checkSelfPermission(this, "android.permission.ACCESS_NETWORK_STATE")
              == PackageManager.PERMISSION_GRANTED) {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkRequest.Builder builder = new NetworkRequest.Builder();
                networkCallback = new SideNavHelper(this);
                connectivityManager.registerNetworkCallback(builder.build(), networkCallback);
            }
        }

        appPrefs = getSharedPreferences("user_level", 0);
        launchPrefs = getSharedPreferences("apprater", 0);

        // Copies the signup flag into the seven-day-challenge flag checked near the end of
        // onCreate. That later code clears it again once the challenge block has run.
        if (prefs.getBoolean("is_signup", false)) {
            androidx.appcompat.view.menu.d.k(prefs, "is_signup_seven_daychallenge", true);
        }

        streakPrefs = getSharedPreferences("pref_streak_cache", 0);
        userCacheManager = new UserCacheManager(this);
        userProfile = userCacheManager.getUserData();

        // "0" is the fallback for both values. A category name of "0" is treated as not set.
        categoryId = prefs.getString("catId", "0");
        categoryName = prefs.getString("catName", "0");
        if (categoryName.equalsIgnoreCase("0")) {
            prefs.getString("primary_cat_name", "0");
        }
        androidx.appcompat.graphics.drawable.d.q(new StringBuilder("onCreate: ....CAT_ID..").append(categoryId),
               categoryName, "TAG");

        // A missing cached profile counts as neither an Infinity member nor banner-disabled.
        isInfinityMember = userProfile != null && userProfile.isInfinityMember();
        bannerDisabled = userProfile != null && userProfile.isBannerDisabled();
        hasActivePlan = userCacheManager.isPlanActive();
        fetchUserCurrency();

        // Each field takes the extra read beside it; the extra key, not the field name, decides
        // the value. Defaults apply when the extra is missing: showInfinityPopup defaults to true,
        // the rest to false or 0.
        isPremiumPending = getIntent().getBooleanExtra("scrollTo", false);
        categoryEnabled = getIntent().getBooleanExtra("showInfinityPopup", true);
        isPaymentPending = getIntent().getBooleanExtra("isScheduleCallbackRequest", false);
        bundleIdCount = getIntent().getIntExtra("tab_index", 0);
        hasLoadedUser = getIntent().getBooleanExtra("IS_FROM_SIGNUP", false);
        Log.d("HomeActivy", "onCreate: isShowSevenDayPopUp---" + hasLoadedUser);
        analysisType = getIntent().getIntExtra("analysis", 0);
        fromLeaveActivity = getIntent().getBooleanExtra("isFromLeaveActivity", false);
        // When true, the whole popup and permission block further down is skipped.
        adsDisabled = getIntent().getBooleanExtra("isFromQuizScore", false);

        // sourceUrl stays at its previous value (null on a fresh instance) when the extra is
        // absent.
        if (getIntent().getStringExtra("sourceUrl") != null) {
            this.sourceUrl = getIntent().getStringExtra("sourceUrl");
        }

        if (getIntent().getExtras() != null) {
            Bundle arguments = getIntent().getExtras();
            // The empty default makes the TextUtils.isEmpty check below treat "no token extra" the
            // same as an empty token.
            inviteToken = arguments.getString("token", "");
        }

        // ScheduleCallBackActivity is started on top, but onCreate carries on and still sets up
        // the home screen underneath.
        if (isPaymentPending) {
            Intent intent = new Intent(this, ScheduleCallBackActivity.class);
            startActivity(intent);
        }

        // Offline starts skip the user fetch entirely. Nothing here retries it when the network
        // returns.
        if (CommonUtil.Companion.isNetworkAvailable(this)) {
            fetchUserInfo();
        }

        if (userProfile != null) {
            FirebaseCrashlytics.getInstance().setUserId(String.valueOf(userProfile.getUserId()));
        }

        init();
        resetUnlimitedAccess();

        getPopup();
        if (ViewUtil.isExamChangeEnabled() && !prefs.getBoolean("isChangeExamPopupShown", false)) {
            checkAccountAge();
        }
        if (!TextUtils.isEmpty(inviteToken)) {
            // Posted so the request is built after onCreate returns. Connectivity is checked again
            // at that moment, and offline means the token is not sent.
            new Handler().post(() -> {
                if (CommonUtil.Companion.isNetworkAvailable(this)) {
                    CommonParams.Builder builder = androidx.activity.b.a("apiKey",
                          "YOUR_API_KEY");
                    builder.add(userCacheManager.getToken(), "token");
                    CommonParams params = androidx.compose.foundation.V.f(builder, "inviteToken", inviteToken,
                           builder);
                    RestClient.getApiService().getClassInfoByToken(params.getMap())
                           .enqueue(new ClassInfoCallback(this, this, params.toString()));
                }
            });
        }
        TextView versionName = ((HomeContentBinding) binding.studyReminderText).tvVersion;
        // The label is a literal and is not read from the package info.
        versionName.setText("V 4.7.9_crackupscbook");
        ((ContentHomeBinding) binding.reminderMessageText).tvTitle.setOnClickListener(
               view -> ((ContentHomeBinding) binding.reminderMessageText).llUser.performClick());
        // True only when an earlier, lower version code was stored. With nothing stored the
        // default 479 is not greater than 479, so a fresh install sets no update flag. A stored
        // 470 would set it.
        if (479 > prefs.getInt("prevVersionCode", 479)) {
            androidx.appcompat.view.menu.d.k(prefs, "showappupdatenoti", true);
            androidx.activity.b.h(prefs, "notificationsCount");
        }

        // Written only after the comparison above, so that check always sees the value left by the
        // previous launch.
        androidx.appcompat.widget.N.m(prefs, "prevVersionCode", 479);
        ((ContentHomeBinding) binding.reminderMessageText).tvViewDownloads.setOnClickListener(v6 ->
               startActivity(new Intent(this, OfflineContentActivity.class)));

        ((ContentHomeBinding) binding.reminderMessageText).ivShare.setOnClickListener(view -> {
            this.firebaseAnalytics.logEvent("More_gift_click", null);
            ((HomeContentBinding) binding.studyReminderText).tvShareApp.performClick();
        });

        ((ContentHomeBinding) binding.reminderMessageText).llUser.setOnClickListener(v1 -> {
            // The arrow doubles as the enable switch for this tap: while it is hidden, the tap
            // does nothing and logs no event.
            if (((ContentHomeBinding) binding.reminderMessageText).ivArrow.getVisibility() != View.VISIBLE) return;
            firebaseAnalytics.logEvent("LearnScr_NavBar_arrow", null);
            startActivity(new Intent(this, RecommendedCourseActivity.class));
        });

        prefs.getString("AndroidAdvertiserId", "");
        long lastTimestamp = prefs.getLong("update_advertizer_id_hit", 0L);
        // The advertiser id is refreshed at most every four days
        if (System.currentTimeMillis() - lastTimestamp > 4 * 24 * 60 * 60 * 1000L) {
            if (CommonUtil.Companion.isNetworkAvailable(this)) {
                new AdvertisingIdTask().execute();
            }
        }

        appUpdateManager = androidx.compose.foundation.layout.L.r(this);
        // The update listener is registered only below Android 13 (API 33).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
            appUpdateManager.c(appUpdateListener);

        if (!adsDisabled) {
            // Popups are tried in this order, and each one only while activePopup is still null:
            // exam change, startup, notification permission, failed payment, then the other home
            // popups.
            if (activePopup == null && ViewUtil.isExamChangeEnabled()) {
                CommonUtil.Companion.checkExamPopup(this);
            }

            if (activePopup == null) {
                CommonUtil.Companion.checkStartupPopup(this);
            }

            prefs.getInt("NOTIF_PERMISSION_COUNT", 0);
            // The request is made while the stored count is anything but 2 and the user has not
            // declined.
            if (prefs.getInt("NOTIF_PERMISSION_COUNT", 0) != 2 && activePopup == null &&
                   !prefs.getBoolean("NOTIF_PERMISSION_DECLINED", false)) {
                requestNotificationPermission();
            }

            if (androidx.core.content.a.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS")
                  == PackageManager.PERMISSION_GRANTED && prefs.getBoolean("NOTIF_PERM_UPDATED_BACKEND", false)) {
                updateBanckendWithNotificationPermission(false);
            }

            if (androidx.core.content.a.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS")
                  != PackageManager.PERMISSION_GRANTED && !prefs.getBoolean("NOTIF_PERM_UPDATED_BACKEND", false)) {
                updateBanckendWithNotificationPermission(true);
            }

            AppRater.appLaunched(this);

            // Read here for use inside this block. It is read again below because this block is
            // skipped when adsDisabled is true.
            launchCount = launchPrefs.getLong("launch_count", 0L);

            boolean status = prefs.getBoolean("failed_status", false);
            failedPopupCount = prefs.getInt("failed_popup_shown_count", 0);
            // The failed-payment dialog needs a stored failure, fewer than 5 earlier showings and
            // a non-member. If another popup is already active, the dialog is skipped and the
            // retry widget is left as it is. It is hidden only in the else branch.
            if (status && failedPopupCount < 5 && !(isInfinityMember)) {
                if (activePopup == null) {
                    showFailedPaymentDialog();
                }
            } else {
                ((RelativeLayout) ((ContentHomeBinding) binding.reminderMessageText).retryFailure.rlWidgetAvailable)
                       .setVisibility(View.GONE);
            }

            if (CommonUtil.Companion.isNetworkAvailable(this) && activePopup == null) {
                CommonUtil.Companion.checkHomePopups(this, (DrawerLayout) binding.rootView, prefs);
            }
        }
        // Read again so the launch-count schedules below have a value even when the block above
        // was skipped.
        launchCount = launchPrefs.getLong("launch_count", 0L);

        // Asked again on the 7th and 13th launch, then every 10th launch
        if ((prefs.getBoolean("NOTIF_PERMISSION_DECLINED", false) || androidx.core.content.a.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) && activePopup == null && (launchCount == 7 || launchCount == 13 || (launchCount > 13 && (launchCount - 13) % 10 == 0))) {
            showNotificationPermissionDialog("Don't miss out on\nImportant Notifications!", "This will help you build habits and get you the right content for your daily study routine. All offers, exam announcements, study reminders come via notifications, so enable now and don't get left out.");
        }

        // The cached response is reused only if a call date is stored and the day has not changed
        // since. An empty cache on the same day, a missing date or a new day all trigger a fresh
        // fetch.
        if (!TextUtils.isEmpty(prefs.getString("USER_LEVEL_DETAIL_API_CALL_DATE", ""))
               && !DateUtils.isDayChanged(
               prefs.getString("USER_LEVEL_DETAIL_API_CALL_DATE", ""))) {
            if (TextUtils.isEmpty(prefs.getString("USER_LEVEL_DETAIL_API_RESPONSE", ""))) {
                fetchUserLevelDetails();
            } else {
                EmoneyRewardData data = (EmoneyRewardData) new Gson().d(EmoneyRewardData.class,
                       prefs.getString("USER_LEVEL_DETAIL_API_RESPONSE", ""));
                saveUserProgress(data);
            }
        } else {
            fetchUserLevelDetails();
        }

        // Both branches use the same schedule, launches 8, 14, 20, 26 and so on. Only the flag
        // passed to the dialog differs: true when isAppInstalled returns false.
        if(!CommonUtil.Companion.isAppInstalled(this)) {
            if (launchCount == 8 || ((launchCount > 8 && (launchCount - 8) % 6 == 0))) {
                if (activePopup == null) {
                    showAlreadyInstalledDialog(true);
                }
            }
        }
        else {
            if (launchCount == 8 || ((launchCount > 8 && (launchCount - 8) % 6 == 0))) {
                if (activePopup == null) {
                    showAlreadyInstalledDialog(false);
                }
            }
        }

        // Runs only on the second launch for users whose signup flag was copied earlier.
        if (prefs.getBoolean("is_signup_seven_daychallenge", false) && launchCount == 2) {
            // Runs 2000 ms later on the main looper. activePopup is checked again then, because
            // another popup may have claimed it during the delay.
            new Handler().postDelayed(() -> {
                if (activePopup == null) {
                    firebaseAnalytics.logEvent("Popup_7D_Chllnge_view", null);
                    SevenDayChallengeBinding sevenDayChallengeBinding = SevenDayChallengeBinding.inflate(getLayoutInflater());
                    com.google.android.material.bottomsheet.h sevenDayDialog =
                           new com.google.android.material.bottomsheet.h(this, R.style.AppBottomSheetDialogTheme2);
                    sevenDayDialog.setContentView(sevenDayChallengeBinding.rootView);
                    sevenDayDialog.setCancelable(false);
                    sevenDayDialog.h().L(3);
                    selectedDuration = 10;
                    sevenDayChallengeBinding.fiveMinuteContainer.setSelected(true);
                    sevenDayChallengeBinding.tenMinuteContainer.setSelected(false);
                    sevenDayChallengeBinding.fifteenMinuteContainer.setSelected(false);
                    sevenDayChallengeBinding.fiveMinuteRadio.setChecked(true);
                    sevenDayChallengeBinding.tenMinuteRadio.setChecked(false);
                    sevenDayChallengeBinding.fifteenMinuteRadio.setChecked(false);
                    sevenDayChallengeBinding.crossButton.setOnClickListener(new SwitchClickListener2(2, this,
                           sevenDayDialog));
                    sevenDayChallengeBinding.setGoalButton.setOnClickListener(new MultiClickListener(4, this,
                           sevenDayDialog));
                    sevenDayChallengeBinding.fiveMinuteContainer.setOnClickListener(new FiveMinuteOptionListener(this,
                           sevenDayChallengeBinding));
                    sevenDayChallengeBinding.fiveMinuteRadio.setOnClickListener(new FiveMinuteRadioListener(sevenDayChallengeBinding));
                    sevenDayChallengeBinding.tenMinuteContainer.setOnClickListener(new TenMinuteOptionListener(this,
                           sevenDayChallengeBinding));
                    sevenDayChallengeBinding.tenMinuteRadio.setOnClickListener(new TenMinuteRadioListener(sevenDayChallengeBinding));
                    sevenDayChallengeBinding.fifteenMinuteContainer.setOnClickListener(new FifteenMinuteOptionListener(this,
                           sevenDayChallengeBinding));
                    sevenDayChallengeBinding.fifteenMinuteRadio.setOnClickListener(new FifteenMinuteRadioListener(sevenDayChallengeBinding));

                    // Showing a dialog on a finishing or destroyed activity throws, so this guard
                    // stays around show().
                    if (!isFinishing() && !isDestroyed()) {
                        // Set before show() so that every later popup check sees this one as
                        // active.
                        activePopup = PopupType.SEVEN_DAY_CHALLENGE;
                        sevenDayDialog.show();
                    }
                    // Cleared whenever this block runs, even if the dialog was not shown because
                    // the activity was finishing. The challenge is therefore offered at most once
                    // this way.
                    androidx.appcompat.view.menu.d.k(prefs, "is_signup_seven_daychallenge", false);
                }
            }, 2000);
        }
        showPromoBanner();
        CommonUtil.Companion.logUserProperties(prefs, firebaseAnalytics);
    }
}
