package com.valmerix.activity;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.valmerix.ArrayRes;
import com.valmerix.ColorRes;
import com.valmerix.DrawableRes2;
import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.StyleRes;
import com.valmerix.ViewIds;
import com.valmerix.callback.ActivityCallback;
import com.valmerix.databinding.AppBarHomeBinding;
import com.valmerix.databinding.BottomsheetSupportDailogBinding;
import com.valmerix.databinding.ContentHomeBinding;
import com.valmerix.databinding.HomeContentBinding;
import com.valmerix.databinding.TimePickerBottomSheetBinding;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.remote.repository.MainRepository;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.ActivityLifecycleHelper;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.HomeSession;
import com.valmerix.util.PayUtilUseCases;
import com.valmerix.util.UserCacheManager;
import com.valmerix.util.ViewUtil;
import com.valmerix.viewmodels.SubscriptionViewModel;
import com.valmerix.wheelview.WheelView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.payu.india.Interfaces.PaymentRelatedDetailsListener;
import com.razorpay.PaymentResultListener;
import com.razorpay.Razorpay;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * ApplySharedPref is suppressed because some preference writes here deliberately use the blocking
 * commit() instead of apply().
 */
@SuppressLint("ApplySharedPref")
public class HomeActivity extends AppBaseActivity implements ActivityCallback, PaymentRelatedDetailsListener,
        com.payu.india.Interfaces.c, PaymentResultListener, ActivityLifecycleHelper.Callback {

    public interface BackInterceptor {
        boolean isEnabled();

        void handleBack();
    }
    public static long lastEventTime;
    public static HomeSession homeSession;
    public boolean isFirstLaunch;
    public UserCacheManager userCacheManager;
    public UserProfile userProfile;
    public boolean isRatingShown;
    public String referralCode;
    public com.facebook.appevents.j facebookLogger;
    public String categoryId;
    public boolean isPaused;
    public HomeEventHandler eventHandler;
    public BackInterceptor backInterceptor;
    public BottomSheetDialog bottomSheetDialog;
    public RelativeLayout rootLayout;
    public Dialog progressDialog;
    public FirebaseAnalytics firebaseAnalytics;
    public com.google.android.play.core.appupdate.b appUpdateManager;
    public SharedPreferences prefs;
    public SharedPreferences launchPreferences;
    public NotificationManager notificationManager;
    public SharedPreferences userPreferences;
    public SharedPreferences settingsPreferences;
    public HomeScreenHelper screenHelper;
    public AppBarLayout appBarLayout;
    public int currentPosition;
    public AlertDialog alertDialog;
    public String categoryName;
    public SubscriptionViewModel subscriptionViewModel;
    public String promoCode;
    public PayUtilUseCases payUtilUseCases;
    public String offerText;
    public Dialog offerDialog;
    public LocalBroadcastManager localBroadcastManager;
    public BottomSheetDialog reminderSheet;
    public int userLevel;
    public int selectedTab;
    public int bundleId;
    public boolean isBottomSheetShown;
    public long startTime;
    public long endTime;
    public ContentHomeBinding binding;
    public TextView badgeTextView;
    public int notificationCount;
    public int unreadCount;
    public HomeActivity context;
    public String adText;
    public String paymentSource;
    public String orderId;
    public String transactionId;
    public String courseId;
    public int selectedClass;
    public String categoryTitle;
    public String planName;
    public boolean isLoading;
    public String planPrice;
    public boolean isRegistered;
    public String planDuration;
    public boolean isSubscribed;
    public String currencySymbol;
    public boolean isNotificationPending;
    public String paymentMode;
    public boolean subscriptionChanged;
    public String bundleTitle;
    public boolean hasSubscription;
    public int paymentAttempts;
    public boolean isDrawerOpen;
    public MainRepository mainRepository;
    public boolean isTabSwitched;
    public Razorpay razorpay;
    public boolean isDeepLinkHandled;
    public final ActivityLifecycleHelper lifecycleHelper = new ActivityLifecycleHelper(this, this);
    public int backPressCount = 0;
    public final BroadcastReceiver offerEndedReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            HomeActivity activity = HomeActivity.this;
            // When the offer ends, the subscribed flag is cleared, the countdown is hidden and the
            // membership title reverts to the upgrade text.
            activity.isSubscribed = false;
            ((HomeContentBinding) activity.binding.homeContent).offerTimerLayout.setVisibility(8);
            ((HomeContentBinding) activity.binding.homeContent).tvMembershipTitle.setText(StringRes.upgrade);
        }
    };
    /**
     * Locale.US keeps the digits and the AM/PM markers in English whatever the device locale is.
     * SimpleDateFormat is not thread-safe, so this shared instance must stay on one thread.
     */
    public final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
    /**
     * "#.##" prints at most two decimals and drops trailing zeros. For example, 2.0 gives "2",
     * 2.50 gives "2.5" and 3.456 gives "3.46".
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("#.##");
    public final BroadcastReceiver profileUpdateReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            UserProfile profile = HomeActivity.this.userProfile;
            if (profile != null) {
                profile.onProfileUpdated();
            }
        }
    };
    public Long lastSyncTime = 0L;
    public final Bundle analyticsBundle = new Bundle();
    public final Bundle eventBundle = new Bundle();
    public final com.payu.payuui.Widget.a payuWidget = new com.payu.payuui.Widget.a();
    public final DatePickerDialog.OnDateSetListener expiryDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public final void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
            int shortValue = dayOfMonth % 100;
            HomeActivity activity = HomeActivity.this;
            ((AppBarHomeBinding) activity.binding.appBarHome).cardDetails.etExpiry.setText(month + "/" + shortValue);
            if (TextUtils.isEmpty(((AppBarHomeBinding) activity.binding.appBarHome).cardDetails.etExpiry.getText().toString())) {
                activity.getClass();
                activity.getClass();
            }
            if (dayOfMonth == 1 && month < 2) {
                activity.getClass();
            }
        }
    };
    public final BroadcastReceiver levelUpReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent.hasExtra("level")) {
                // A missing extra and a level of 0 are both ignored, so 0 can never trigger a
                // popup.
                int intExtra = intent.getIntExtra("level", 0);
                if (intExtra != 0) {
                    HomeActivity activity = HomeActivity.this;
                    activity.userLevel = intExtra;
                    // The previous level comes from "user_level" in userPreferences. When that key
                    // is absent, it falls back to the cached profile's level. With no cached
                    // profile, it stays -1 and no popup is shown.
                    int previousLevel = activity.userPreferences.getInt("user_level", -1);
                    if (previousLevel == -1) {
                        if (activity.userCacheManager.getUserProfile() != null) {
                            previousLevel = activity.userCacheManager.getUserProfile().getLevel();
                        } else {
                            previousLevel = -1;
                        }
                    }
                    if (previousLevel > -1) {
                        int newLevel = activity.userLevel;
                        // The popup fires only on a strict increase. For example, stored 3 and
                        // incoming 5 calls showLevelUpPopup(5, 3), while an incoming 3 or 2 does
                        // nothing. userLevel is updated either way.
                        if (newLevel > previousLevel) {
                            activity.showLevelUpPopup(newLevel, previousLevel);
                        }
                    }
                }
            }
        }
    };
    public final BroadcastReceiver subscriptionReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            HomeActivity activity = HomeActivity.this;
            activity.isSubscribed = true;
            activity.subscriptionChanged = true;
            // The profile is reloaded from the cache before it is marked subscribed and saved
            // back. Marking a stale in-memory copy would overwrite newer cached data.
            activity.userProfile = activity.userCacheManager.getUserProfile();
            activity.hasSubscription = activity.userCacheManager.isSubscribed();
            activity.userProfile.markSubscribed();
            activity.userCacheManager.saveUserProfile(activity.userProfile);
            ((RelativeLayout) ((AppBarHomeBinding) activity.binding.appBarHome).offerBanner.bannerRoot).setVisibility(8);
            ((HomeContentBinding) activity.binding.homeContent).upgradeLayout.setVisibility(8);
            ((HomeContentBinding) activity.binding.homeContent).trialLayout.setVisibility(8);
            ((HomeContentBinding) activity.binding.homeContent).offerTimerLayout.setVisibility(8);
            ((HomeContentBinding) activity.binding.homeContent).offerLayout.setVisibility(8);
            ((HomeContentBinding) activity.binding.homeContent).infinityBadge.setVisibility(0);
            ((HomeContentBinding) activity.binding.homeContent).tvMembershipSubtitle.setText(StringRes.share_app);
            ((HomeContentBinding) activity.binding.homeContent).shareLayout.setVisibility(0);
            ((HomeContentBinding) activity.binding.homeContent).tvMembershipTitle.setText(StringRes.infinity_member);
            ((HomeContentBinding) activity.binding.homeContent).membershipLayout.setVisibility(0);
            // Tabs are rebuilt last, after the membership views have been switched over, so tab
            // setup sees the subscribed state.
            activity.setupTabs();
        }
    };
    public final BroadcastReceiver subscriptionStatusReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            HomeActivity activity = HomeActivity.this;
            activity.hasSubscription = activity.userCacheManager.isSubscribed();
            if (activity.hasSubscription) {
                ((HomeContentBinding) activity.binding.homeContent).membershipLayout.setVisibility(0);
            }
        }
    };
    public final BroadcastReceiver userInfoReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            HomeActivity activity = HomeActivity.this;
            activity.reloadUserInfo();
            ((HomeContentBinding) activity.binding.homeContent).upgradeLayout.setVisibility(8);
            ((HomeContentBinding) activity.binding.homeContent).trialLayout.setVisibility(8);
            ((HomeContentBinding) activity.binding.homeContent).membershipLayout.setVisibility(0);
        }
    };
    public final BroadcastReceiver profileRefreshReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            HomeActivity activity = HomeActivity.this;
            activity.userProfile = activity.userCacheManager.getUserProfile();
            UserProfile profile = activity.userProfile;
            // Views are refreshed only for a loaded profile with a positive user id. A null
            // profile or an id of 0 skips the refresh, but the tab switch below still runs.
            if (profile != null && profile.getUserId() > 0L) {
                activity.userLevel = activity.userProfile.getLevel();
                String category = activity.categoryTitle;
                activity.isSubscribed = activity.userCacheManager.isSubscribed();
                activity.refreshHomeViews();
            }
            // When the intent carries no "switchTab" extra, the default of true applies and the
            // pager moves to page index 2. Senders must pass false explicitly to stay on the
            // current tab.
            if (intent.getBooleanExtra("switchTab", true)) {
                ((AppBarHomeBinding) activity.binding.appBarHome).viewPager.setCurrentItem(2);
            }
        }
    };
    public final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            HomeActivity activity = HomeActivity.this;
            // Intents without a "noConnectivity" extra leave the connectivity bar untouched.
            if (intent.hasExtra("noConnectivity")) {
                if (intent.getBooleanExtra("noConnectivity", true)) {
                    ((AppBarHomeBinding) activity.binding.appBarHome).tvConnectivity.setVisibility(0);
                    ((AppBarHomeBinding) activity.binding.appBarHome).tvConnectivity.setText(activity.getString(StringRes.back_online));
                    ((AppBarHomeBinding) activity.binding.appBarHome).tvConnectivity
                            .setBackgroundColor(ContextCompat.getColor(activity, ColorRes.green));
                    ((AppBarHomeBinding) activity.binding.appBarHome).offlineBanner.setVisibility(8);
                    // new Handler() binds to the looper of the thread running onReceive. The
                    // runnable fires 3000 ms later even if the state changes again in between.
                    new Handler().postDelayed(new androidx.activity.k(this, 1), 3000L);
                } else {
                    ((AppBarHomeBinding) activity.binding.appBarHome).tvConnectivity.setVisibility(0);
                    ((AppBarHomeBinding) activity.binding.appBarHome).tvConnectivity
                            .setBackgroundColor(ContextCompat.getColor(activity, ColorRes.black_white));
                    ((AppBarHomeBinding) activity.binding.appBarHome).tvConnectivity
                            .setText(activity.getString(StringRes.no_connection));
                    // The offline banner is shown only when offline mode is enabled and the user
                    // is subscribed. In every other case it is hidden.
                    if (ViewUtil.isOfflineModeEnabled() && activity.isSubscribed) {
                        ((AppBarHomeBinding) activity.binding.appBarHome).offlineBanner.setVisibility(0);
                    } else {
                        ((AppBarHomeBinding) activity.binding.appBarHome).offlineBanner.setVisibility(8);
                    }
                }
            }
        }
    };
    public final HomeActivityCallbacks homeCallbacks = new HomeActivityCallbacks(this);
    /**
     * registerForActivityResult must run before the activity reaches STARTED. Registering in field
     * initializers guarantees that; moving these into a click handler would throw.
     */
    public final ActivityResultLauncher<String> requestLauncher = registerForActivityResult(new androidx.activity.result.contract.c(),
            new androidx.compose.ui.graphics.L(this, 5));
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new androidx.activity.result.contract.c(),
            new androidx.compose.ui.graphics.colorspace.l(this, 2));
    public int clickCount = 0;
    public boolean isPaymentStarted = false;

    /**
     * Builds the support bottom sheet by looking up each required child view in turn. i always
     * holds the id that was checked last, so the exception names the first view missing from the
     * layout.
     */
    public static void showSupportSheet(HomeActivity homeActivity) {
        View viewInflate = homeActivity.context.getLayoutInflater().inflate(LayoutIds.bottomsheet_support_dailog, null, false);
        int i = ViewIds.etUserInput;
        EditText editText = (EditText) androidx.compose.ui.input.key.c.o(i, viewInflate);
        if (editText != null) {
            i = ViewIds.ivFeedback;
            ImageView imageView = (ImageView) androidx.compose.ui.input.key.c.o(i, viewInflate);
            if (imageView != null) {
                i = ViewIds.tvCheckFAQ;
                TextView textView = (TextView) androidx.compose.ui.input.key.c.o(i, viewInflate);
                if (textView != null) {
                    i = ViewIds.tvFeedback;
                    // These views are only checked for presence. Their references are not kept in
                    // the binding.
                    if ((TextView) androidx.compose.ui.input.key.c.o(i, viewInflate) != null) {
                        i = ViewIds.tvFeedbackSubmit;
                        TextView textView2 = (TextView) androidx.compose.ui.input.key.c.o(i, viewInflate);
                        if (textView2 != null) {
                            i = ViewIds.tvOurTeam;
                            if ((TextView) androidx.compose.ui.input.key.c.o(i, viewInflate) != null) {
                                i = ViewIds.tvReplyIn;
                                if ((TextView) androidx.compose.ui.input.key.c.o(i, viewInflate) != null) {
                                    ConstraintLayout layout = (ConstraintLayout) viewInflate;
                                    BottomsheetSupportDailogBinding supportBinding = new BottomsheetSupportDailogBinding(editText,
                                            imageView, textView, textView2, layout);
                                    BottomSheetDialog hVar = new BottomSheetDialog(homeActivity.context);
                                    hVar.setContentView(layout);
                                    editText.setOnClickListener(new SupportInputClickListener());
                                    textView.setOnClickListener(new CheckFaqClickListener(homeActivity, hVar));
                                    textView2.setOnClickListener(new FeedbackSubmitClickListener(homeActivity, supportBinding, hVar));
                                    // State 3 is STATE_EXPANDED, so the sheet opens fully instead
                                    // of peeking.
                                    hVar.getBehavior().setState(3);
                                    hVar.show();
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is absent. The layout and the lookups above must stay
        // in sync.
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static void restartApp(HomeActivity homeActivity) {
        Intent launchIntentForPackage = homeActivity.getBaseContext().getPackageManager()
                .getLaunchIntentForPackage(homeActivity.getBaseContext().getPackageName());
        if (launchIntentForPackage != null) {
            // FLAG_ACTIVITY_CLEAR_TOP (0x04000000) clears any activities above an existing
            // instance of the launch activity, so the restart does not stack on top of the current
            // screens. Without a launch intent, the app only finishes.
            launchIntentForPackage.addFlags(67108864);
            homeActivity.startActivity(launchIntentForPackage);
        }
        // The stored launch counter is lowered by two before finishing. For example, 5 becomes 3,
        // and a missing key becomes -2, so readers of "launch_count" must accept negative values.
        long j = homeActivity.launchPreferences.getLong("launch_count", 0L) - 2L;
        // commit() writes synchronously, so the new count is on disk before finish() tears the
        // activity down. This is why the class suppresses ApplySharedPref.
        homeActivity.launchPreferences.edit().putLong("launch_count", j).commit();
        homeActivity.launchPreferences.getLong("launch_count", 0L);
        homeActivity.finish();
    }

    /**
     * editMode preloads the saved reminder time, and otherwise the current time is used. The hour,
     * minute and AM/PM values are held in AtomicIntegers and a one-element array so the click
     * listeners below can read and replace them after this method returns.
     */
    public static void showPracticeReminderSheet(HomeActivity homeActivity, boolean editMode) {
        AtomicInteger atomicInteger = new AtomicInteger();
        AtomicInteger atomicInteger2 = new AtomicInteger();
        String[] strArr = new String[1];
        BottomSheetDialog hVar = new BottomSheetDialog(homeActivity, StyleRes.AppBottomSheetDialogTheme2);
        TimePickerBottomSheetBinding binding = TimePickerBottomSheetBinding.inflate(homeActivity.getLayoutInflater());
        hVar.setContentView(binding.root);
        hVar.setCancelable(true);
        // The sheet can be dismissed with back but not by tapping outside, so a stray touch does
        // not discard a half-picked time.
        hVar.setCanceledOnTouchOutside(false);
        hVar.getBehavior().setState(3);
        WheelView wheelView = binding.amPmWheel;
        WheelView wheelView2 = binding.minuteWheel;
        WheelView wheelView3 = binding.hoursWheel;
        TextView textView = binding.setReminderText;
        TextView textView2 = binding.studyReminderText;
        TextView textView3 = binding.quitText;
        if (editMode) {
            textView2.setText(homeActivity.getString(StringRes.edit_practice_mode));
            textView.setText(homeActivity.getString(StringRes.save_changes));
            textView3.setTextColor(ContextCompat.getColor(homeActivity, ColorRes.learn_blue));
            textView3.setBackground(ContextCompat.getDrawable(homeActivity, DrawableRes2.blue_border_whitecard));
            try {
                String string = homeActivity.prefs.getString("study_reminder_alarm_time", "");
                // An empty saved time leaves the wheels at their default positions.
                if (!string.isEmpty()) {
                    Date date = new SimpleDateFormat("h:mm a", Locale.getDefault()).parse(string);
                    String str = new SimpleDateFormat("h", Locale.getDefault()).format(date);
                    String str2 = new SimpleDateFormat("mm", Locale.getDefault()).format(date);
                    String str3 = new SimpleDateFormat("a", Locale.getDefault()).format(date);
                    atomicInteger.set(Integer.parseInt(str));
                    atomicInteger2.set(Integer.parseInt(str2));
                    strArr[0] = str3;
                    // "h" yields 1 to 12 and the hour wheel is zero-based. For example, 7:30 PM
                    // selects index 6.
                    wheelView3.setCurrentIndex(Integer.valueOf(str).intValue() - 1);
                    // Arrays.binarySearch needs the resource array sorted in the same order as the
                    // formatted strings. A value that is not found returns a negative index.
                    wheelView2.setCurrentIndex(Arrays.binarySearch(homeActivity.getResources()
                            .getStringArray(ArrayRes.minute_array), str2));
                    wheelView.setCurrentIndex(Arrays.binarySearch(homeActivity.getResources()
                            .getStringArray(ArrayRes.hours_type), str3));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            textView2.setText(homeActivity.getString(StringRes.practice_reminder));
            new SimpleDateFormat("h:mm a", Locale.getDefault());
            Date date2 = new Date();
            String str4 = new SimpleDateFormat("h", Locale.getDefault()).format(date2);
            String str5 = new SimpleDateFormat("mm", Locale.getDefault()).format(date2);
            String str6 = new SimpleDateFormat("a", Locale.getDefault()).format(date2);
            atomicInteger.set(Integer.parseInt(str4));
            atomicInteger2.set(Integer.parseInt(str5));
            strArr[0] = str6;
            wheelView3.setCurrentIndex(Integer.valueOf(str4).intValue() - 1);
            wheelView2.setCurrentIndex(Arrays.binarySearch(homeActivity.getResources().getStringArray(ArrayRes.minute_array),
                    str5));
            wheelView.setCurrentIndex(Arrays.binarySearch(homeActivity.getResources().getStringArray(ArrayRes.hours_type),
                    str6));
        }
        // API 24 and later take the flag-based HTML parsing path. Older versions use the
        // one-argument Html.fromHtml.
        if (Build.VERSION.SDK_INT >= 24) {
            binding.reminderMessage.setText(androidx.appcompat.app.v.e(homeActivity.getString(StringRes.practice_reminder_outperform)));
        } else {
            binding.reminderMessage.setText(Html.fromHtml(homeActivity.getString(StringRes.practice_reminder_outperform)));
        }
        binding.whenWantReminderText.setVisibility(0);
        hVar.show();
        // Every child of the suggestion row gets its own listener sharing the same holders, so a
        // tapped suggestion changes the values that the set button will save.
        for (int i = 0; i < ((RelativeLayout) binding.suggestionLayout.container).getChildCount(); i++) {
            ((RelativeLayout) binding.suggestionLayout.container).getChildAt(i).setOnClickListener(
                    new ReminderSuggestionClickListener(homeActivity, binding, atomicInteger, atomicInteger2, strArr));
        }
        textView3.setOnClickListener(new DismissSheetClickListener(hVar));
        // The set button reads the holders at click time, not the values present when the sheet
        // opened.
        textView.setOnClickListener(new SetReminderClickListener(homeActivity, atomicInteger, binding, atomicInteger2, strArr, hVar));
    }

    /**
     * Does nothing without a network. No request is queued and no callback runs. The resolver
     * receives the flags and the serialized parameters.
     */
    public static void fetchUserInfo(HomeActivity homeActivity, boolean updateUi, boolean afterPurchase) {
        if (CommonUtil.Companion.isNetworkAvailable(homeActivity)) {
            CommonParams.Builder builder = androidx.activity.b.a("apiKey", "YOUR_API_KEY");
            // The user id and token come from the cached user at call time, so a logged-out cache
            // sends whatever values it currently holds.
            androidx.compose.ui.node.y.o(homeActivity.userCacheManager, builder, "userid");
            CommonParams params = androidx.compose.foundation.V.g(homeActivity.userCacheManager, builder, "token", builder);
            RestClient.getApiService().getUserInfo(params.getParams())
                    .enqueue(new HomeUserInfoResolver(homeActivity, homeActivity, params.toString(), updateUi, afterPurchase));
        }
    }

    public static void openPaymentScreen(HomeActivity homeActivity, String source, String adText) {
        // When offline, the payment screen is never started.
        if (!CommonUtil.Companion.isNetworkAvailable(homeActivity)) {
            androidx.appcompat.widget.j.E(homeActivity);
        } else {
            CommonUtil.Companion.logPaymentSource(homeActivity, source);
            homeActivity.prefs.getString("catId", "0");
            homeActivity.prefs.getString("catName", "0");
            Bundle bundle = new Bundle();
            // courseId is always "0" here. Only bundleId from this activity identifies what is
            // being bought.
            bundle.putString("courseId", "0");
            bundle.putString("source", source);
            bundle.putString("ad_text", adText);
            bundle.putInt("bundleId", homeActivity.bundleId);
            Intent intent = new Intent(homeActivity, PaymentBaseActivity.class);
            intent.putExtras(bundle);
            homeActivity.startActivity(intent);
        }
    }
}
