package com.valmerix.activity;

import android.Manifest;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.UiModeManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.facebook.AccessToken;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.login.LoginManager;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.payu.india.Interfaces.PaymentRelatedDetailsListener;
import com.payu.india.Model.PayuResponse;
import com.razorpay.PaymentResultListener;
import com.razorpay.Razorpay;
import com.truecaller.android.sdk.TruecallerSDK;
import com.valmerix.AnimRes2;
import com.valmerix.ArrayRes;
import com.valmerix.ColorRes;
import com.valmerix.Course.CallbackRouter;
import com.valmerix.Course.CourseClickListener;
import com.valmerix.Course.DialogClickListener2;
import com.valmerix.Course.MultiClickListener;
import com.valmerix.Course.ToggleClickListener2;
import com.valmerix.DrawableRes2;
import com.valmerix.LayoutIds;
import com.valmerix.R;
import com.valmerix.StringRes;
import com.valmerix.StyleRes;
import com.valmerix.ViewIds;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.callback.ActivityCallback;
import com.valmerix.callback.AlarmReciever;
import com.valmerix.callback.PaymentCallback;
import com.valmerix.commondialog.CommonDialog2;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.commondialog.PaymentFailedDialog;
import com.valmerix.constant.AppConstants;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.LockedCourseDialogBinding;
import com.valmerix.databinding.CardRazorPayBinding;
import com.valmerix.databinding.ContentHomeBinding;
import com.valmerix.databinding.CouponBottomSheetBinding;
import com.valmerix.databinding.CourseItemBinding2;
import com.valmerix.databinding.CourseSuccessBinding;
import com.valmerix.databinding.DialogFeedbackNewBinding;
import com.valmerix.databinding.FailureStateBinding;
import com.valmerix.databinding.HomeContentBinding;
import com.valmerix.databinding.InfinityBannerBinding;
import com.valmerix.databinding.LayoutDialogButtonsBinding;
import com.valmerix.databinding.LayoutLearnAndEarnBinding;
import com.valmerix.databinding.LearnMoreBinding;
import com.valmerix.databinding.NotificationPermissionBinding;
import com.valmerix.databinding.ReminderConfirmationBottomSheetBinding;
import com.valmerix.databinding.RetryStateBinding;
import com.valmerix.databinding.SevenDayChallengeBinding;
import com.valmerix.databinding.StatefulLayoutBinding;
import com.valmerix.databinding.SwitchableLayoutBinding;
import com.valmerix.databinding.TextPairBinding;
import com.valmerix.databinding.TimePickerBottomSheetBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.EmoneyRewardData;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.fragment.DiscussFeedFragment;
import com.valmerix.fragment.LearnFragmentNew;
import com.valmerix.fragment.MyProfileFragment;
import com.valmerix.fragment.PartnerFragment;
import com.valmerix.remote.repository.MainRepository;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.CommonResponse;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.sdkSingletonClasses.TruecallerSdkProvider;
import com.valmerix.service.EditProfileReminder;
import com.valmerix.service.MyNotificationPublisher;
import com.valmerix.sqlite.CoursesContract;
import com.valmerix.sqlite.DailyStreaksContract;
import com.valmerix.sqlite.DiscussContract;
import com.valmerix.sqlite.FeedContract;
import com.valmerix.sqlite.StreakContract;
import com.valmerix.ui.FlashCardActivityNew;
import com.valmerix.ui.activities.EditProfileActivityKot;
import com.valmerix.ui.activities.MyPurchasesActivityK;
import com.valmerix.ui.fragments.BaseFragActivity;
import com.valmerix.util.ActivityLifecycleHelper;
import com.valmerix.util.AppRater;
import com.valmerix.util.CallbackUtil;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ContextLocaleWrapper;
import com.valmerix.util.DateUtils;
import com.valmerix.util.DialogManager;
import com.valmerix.util.PayUtilUseCases;
import com.valmerix.util.PaymentUtil;
import com.valmerix.util.PopupType;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;
import com.valmerix.util.ViewUtil;
import com.valmerix.utilsk.ToastUtil;
import com.valmerix.viewmodels.SubscriptionViewModel;
import com.valmerix.wheelview.WheelView;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import org.json.JSONException;
import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import androidx.preference.PreferenceManager;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import androidx.core.app.NotificationManagerCompat;
import androidx.viewbinding.ViewBindings;
import androidx.work.WorkManager;

/**
 * ApplySharedPref is suppressed because some preference writes here deliberately use the blocking
 * commit() instead of apply().
 */
@SuppressLint("ApplySharedPref")
public class HomeActivity extends AppBaseActivity implements ActivityCallback, PaymentRelatedDetailsListener,
        com.payu.india.Interfaces.c, PaymentResultListener, ActivityLifecycleHelper.ActivityCallbacks {

    public interface BackInterceptor {
        boolean isEnabled();

        void handleBack();
    }

    /** The study-reminder click handler; MultiActionClickListener2 and PurchaseCardClickListener reach the screen through outer. */
    public abstract class DialogAction implements View.OnClickListener {
        public final HomeActivity outer = HomeActivity.this;
    }

    /** The connectivity receiver; its delayed follow-up (androidx.activity.k) reaches the screen through outer. */
    public abstract class RefreshReceiver extends BroadcastReceiver {
        public final HomeActivity outer = HomeActivity.this;
    }
    public boolean isFirstLaunch;
    public UserCacheManager userCacheManager;
    public UserProfile userProfile;
    public boolean isRatingShown;
    public String referralCode;
    public String categoryId;
    public boolean isPaused;
    public BottomSheetDialog bottomSheetDialog;
    public RelativeLayout rootLayout;
    public Dialog progressDialog;
    public SharedPreferences launchPrefs;
    public NotificationManager notificationManager;
    public SharedPreferences appPrefs;
    public SharedPreferences settingsPreferences;
    public AppBarLayout appBarLayout;
    public int currentPosition;
    public AlertDialog alertDialog;

    public String categoryName;
    public SubscriptionViewModel subscriptionViewModel;
    public String promoCode;
    public PayUtilUseCases payUtilUseCases;
    public String offerText;
    public Dialog offerDialog;
    public BottomSheetDialog reminderSheet;
    public int userLevel;
    public int selectedTab;
    public boolean isBottomSheetShown;
    public long startTime;
    public TextView badgeTextView;
    public int notificationCount;
    public int unreadCount;
    public String adText;
    public String paymentSource;
    public String orderId;
    public String transactionId;
    public String courseId;
    public int selectedClass;
    public String categoryLabel;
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
    public boolean isDeepLinkHandled;
    public int analysisType;
    public int selectedPosition;
    public boolean bannerDisabled;
    public boolean fromLeaveActivity;
    public SharedPreferences streakPrefs;

    public ReminderConfirmationBottomSheetBinding binding;

    public CountDownTimer infinityTimer;

    public LocalBroadcastManager localBroadcastManager;
    public Dialog loadingDialog;
    public AlertDialog updateDialog;
    public int bundleIdCount;

    public FirebaseAnalytics firebaseAnalytics;

    public String amount;
    public int planType;

    public String currency;
    public String couponCode;

    public String cachedString;
    public boolean isPremiumPending;
    public SideNavHelper networkCallback;

    public HomeActivity homeContext;

    public SharedPreferences prefs;
    public String defaultCourse;
    public boolean adsDisabled;
    public boolean categoryEnabled;
    /**
     * This is static, so every HomeActivity instance shares it. The delayed half-screen runnables
     * show nothing while it is non-null. The multiple-of-9 and multiple-of-6 branches and the
     * level-up popup do not check it.
     */
    public static PopupType activePopup;
    public String failedCourseId;
    public String actualAmount;
    public String couponCode2;
    public AppEventsLogger appEventsLogger;
    public int pendingStatus;
    public TextView headerTitle;
    public int retryCount;
    public String bundleEndDate1;

    public int bundleId;
    public int counter;
    public int selectedDuration;
    public String currentSection;
    public boolean bottomAdDismissed;
    public boolean isJobUpdateApp;
    public boolean isOfflineMode;
    public boolean hasActivePlan;

    public RelativeLayout bannerLayout;

    public BackInterceptor callback;
    public static long lastBackPressTime;
    public String sourceUrl;
    public String inviteToken;
    public boolean isPaymentPending;
    /**
     * Read from the "apprater" preferences file, not from prefs. The notification-permission,
     * already-installed and seven-day schedules all key off this value.
     */
    public long launchCount;
    /**
     * Loaded from "failed_popup_shown_count". The failed-payment dialog is offered only while this
     * is below 5.
     */
    public int failedPopupCount;
    public boolean isDialogShowing;
    public AppUpdateManager appUpdateManager;

    public Razorpay razorpay;

    public Dialog confirmDialog;
    public int backPressCount = 0;
    public final BroadcastReceiver upgradeReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            HomeActivity activity = HomeActivity.this;
            // When the offer ends, the subscribed flag is cleared, the countdown is hidden and the
            // membership title reverts to the upgrade text.
            activity.isSubscribed = false;
            ((HomeContentBinding) activity.binding.studyReminderText).offerTimerLayout.setVisibility(8);
            ((HomeContentBinding) activity.binding.studyReminderText).tvMembershipTitle.setText(StringRes.upgrade);
        }
    };
    public final BroadcastReceiver profileUpdateReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            UserProfile profile = HomeActivity.this.userProfile;
            if (profile != null) {
                profile.onProfileUpdated();
            }
        }
    };
    public final DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public final void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
            int shortValue = dayOfMonth % 100;
            HomeActivity activity = HomeActivity.this;
            ((ContentHomeBinding) activity.binding.reminderMessageText).cardDetails.etExpiry.setText(month + "/" + shortValue);
            if (TextUtils.isEmpty(((ContentHomeBinding) activity.binding.reminderMessageText).cardDetails.etExpiry.getText().toString())) {
                activity.getClass();
                activity.getClass();
            }
            if (dayOfMonth == 1 && month < 2) {
                activity.getClass();
            }
        }
    };
    public final BroadcastReceiver levelReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent.hasExtra("level")) {
                // A missing extra and a level of 0 are both ignored, so 0 can never trigger a
                // popup.
                int intExtra = intent.getIntExtra("level", 0);
                if (intExtra != 0) {
                    HomeActivity activity = HomeActivity.this;
                    activity.userLevel = intExtra;
                    // The previous level comes from "user_level" in appPrefs. When that key
                    // is absent, it falls back to the cached profile's level. With no cached
                    // profile, it stays -1 and no popup is shown.
                    int previousLevel = activity.appPrefs.getInt("user_level", -1);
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
    public final BroadcastReceiver premiumReceiver = new BroadcastReceiver() {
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
            ((RelativeLayout) ((ContentHomeBinding) activity.binding.reminderMessageText).offerBanner.bannerRoot).setVisibility(8);
            ((HomeContentBinding) activity.binding.studyReminderText).upgradeLayout.setVisibility(8);
            ((HomeContentBinding) activity.binding.studyReminderText).trialLayout.setVisibility(8);
            ((HomeContentBinding) activity.binding.studyReminderText).offerTimerLayout.setVisibility(8);
            ((HomeContentBinding) activity.binding.studyReminderText).offerLayout.setVisibility(8);
            ((HomeContentBinding) activity.binding.studyReminderText).infinityBadge.setVisibility(0);
            ((HomeContentBinding) activity.binding.studyReminderText).tvMembershipSubtitle.setText(StringRes.share_app);
            ((HomeContentBinding) activity.binding.studyReminderText).shareLayout.setVisibility(0);
            ((HomeContentBinding) activity.binding.studyReminderText).tvMembershipTitle.setText(StringRes.infinity_member);
            ((HomeContentBinding) activity.binding.studyReminderText).membershipLayout.setVisibility(0);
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
                ((HomeContentBinding) activity.binding.studyReminderText).membershipLayout.setVisibility(0);
            }
        }
    };
    public final BroadcastReceiver practiceReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            HomeActivity activity = HomeActivity.this;
            activity.fetchUserInfo();
            ((HomeContentBinding) activity.binding.studyReminderText).upgradeLayout.setVisibility(8);
            ((HomeContentBinding) activity.binding.studyReminderText).trialLayout.setVisibility(8);
            ((HomeContentBinding) activity.binding.studyReminderText).membershipLayout.setVisibility(0);
        }
    };
    public final BroadcastReceiver switchTabReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            HomeActivity activity = HomeActivity.this;
            activity.userProfile = activity.userCacheManager.getUserProfile();
            UserProfile profile = activity.userProfile;
            // Views are refreshed only for a loaded profile with a positive user id. A null
            // profile or an id of 0 skips the refresh, but the tab switch below still runs.
            if (profile != null && profile.getUserId() > 0L) {
                activity.userLevel = activity.userProfile.getLevel();
                String category = activity.categoryLabel;
                activity.isSubscribed = activity.userCacheManager.isSubscribed();
                activity.refreshHomeViews();
            }
            // When the intent carries no "switchTab" extra, the default of true applies and the
            // pager moves to page index 2. Senders must pass false explicitly to stay on the
            // current tab.
            if (intent.getBooleanExtra("switchTab", true)) {
                ((ContentHomeBinding) activity.binding.reminderMessageText).viewPager.setCurrentItem(2);
            }
        }
    };
    public final BroadcastReceiver connectivityReceiver = new RefreshReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            HomeActivity activity = HomeActivity.this;
            // Intents without a "noConnectivity" extra leave the connectivity bar untouched.
            if (intent.hasExtra("noConnectivity")) {
                if (intent.getBooleanExtra("noConnectivity", true)) {
                    ((ContentHomeBinding) activity.binding.reminderMessageText).tvConnectivity.setVisibility(View.VISIBLE);
                    ((ContentHomeBinding) activity.binding.reminderMessageText).tvConnectivity.setText(activity.getString(StringRes.back_online));
                    ((ContentHomeBinding) activity.binding.reminderMessageText).tvConnectivity
                            .setBackgroundColor(ContextCompat.getColor(activity, ColorRes.green));
                    ((ContentHomeBinding) activity.binding.reminderMessageText).offlineBanner.setVisibility(View.GONE);
                    // new Handler() binds to the looper of the thread running onReceive. The
                    // runnable fires 3000 ms later even if the state changes again in between.
                    new Handler().postDelayed(new androidx.activity.k(this, 1), 3000L);
                } else {
                    ((ContentHomeBinding) activity.binding.reminderMessageText).tvConnectivity.setVisibility(View.VISIBLE);
                    ((ContentHomeBinding) activity.binding.reminderMessageText).tvConnectivity
                            .setBackgroundColor(ContextCompat.getColor(activity, ColorRes.black_white));
                    ((ContentHomeBinding) activity.binding.reminderMessageText).tvConnectivity
                            .setText(activity.getString(StringRes.no_connection));
                    // The offline banner is shown only when offline mode is enabled and the user
                    // is subscribed. In every other case it is hidden.
                    if (ViewUtil.isOfflineModeEnabled() && activity.isSubscribed) {
                        ((ContentHomeBinding) activity.binding.reminderMessageText).offlineBanner.setVisibility(0);
                    } else {
                        ((ContentHomeBinding) activity.binding.reminderMessageText).offlineBanner.setVisibility(8);
                    }
                }
            }
        }
    };
    /**
     * registerForActivityResult must run before the activity reaches STARTED. Registering in field
     * initializers guarantees that; moving these into a click handler would throw.
     */
    public final ActivityResultLauncher<String> requestLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
            new androidx.compose.ui.graphics.L(this, 5));
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
            new androidx.compose.ui.graphics.colorspace.l(this, 2));
    public int clickCount = 0;
    public boolean isPaymentStarted = false;

    /**
     * Builds the support bottom sheet by looking up each required child view in turn. id always
     * holds the id that was checked last, so the exception names the first view missing from the
     * layout.
     */
    public static void showSupportSheet(HomeActivity homeActivity) {
        View viewInflate = homeActivity.homeContext.getLayoutInflater().inflate(LayoutIds.bottomsheet_support_dailog, null, false);
        int id = ViewIds.etUserInput;
        EditText editText = ViewBindings.findChildViewById(viewInflate, id);
        if (editText != null) {
            id = ViewIds.ivFeedback;
            ImageView ivFeedback = ViewBindings.findChildViewById(viewInflate, id);
            if (ivFeedback != null) {
                id = ViewIds.tvCheckFAQ;
                TextView tvCheckFAQ = ViewBindings.findChildViewById(viewInflate, id);
                if (tvCheckFAQ != null) {
                    id = ViewIds.tvFeedback;
                    // These views are only checked for presence. Their references are not kept in
                    // the binding.
                    if ((TextView) ViewBindings.findChildViewById(viewInflate, id) != null) {
                        id = ViewIds.tvFeedbackSubmit;
                        TextView tvFeedbackSubmit = ViewBindings.findChildViewById(viewInflate, id);
                        if (tvFeedbackSubmit != null) {
                            id = ViewIds.tvOurTeam;
                            if ((TextView) ViewBindings.findChildViewById(viewInflate, id) != null) {
                                id = ViewIds.tvReplyIn;
                                if ((TextView) ViewBindings.findChildViewById(viewInflate, id) != null) {
                                    ConstraintLayout layout = (ConstraintLayout) viewInflate;
                                    LockedCourseDialogBinding supportBinding = new LockedCourseDialogBinding(editText,
                                            ivFeedback, tvCheckFAQ, tvFeedbackSubmit, layout);
                                    BottomSheetDialog hVar = new BottomSheetDialog(homeActivity.homeContext);
                                    hVar.setContentView(layout);
                                    editText.setOnClickListener(new EmptyClickListener());
                                    tvCheckFAQ.setOnClickListener(new HomeFaqClickListener(homeActivity, hVar));
                                    tvFeedbackSubmit.setOnClickListener(new FeedbackSubmitClickListener(homeActivity, supportBinding, hVar));
                                    // The sheet opens fully instead of peeking.
                                    hVar.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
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
        String resourceName = viewInflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Starts this home screen with no popup showing. activePopup is static, so without this a popup
     * from an earlier instance would hold back every popup of the new one.
     */
    public final void getPopup() {
        activePopup = null;
    }

    public static void restartApp(HomeActivity homeActivity) {
        Intent launchIntentForPackage = homeActivity.getBaseContext().getPackageManager()
                .getLaunchIntentForPackage(homeActivity.getBaseContext().getPackageName());
        if (launchIntentForPackage != null) {
            // FLAG_ACTIVITY_CLEAR_TOP (0x04000000) clears any activities above an existing
            // instance of the launch activity, so the restart does not stack on top of the current
            // screens. Without a launch intent, the app only finishes.
            launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            homeActivity.startActivity(launchIntentForPackage);
        }
        // The stored launch counter is lowered by two before finishing. For example, 5 becomes 3,
        // and a missing key becomes -2, so readers of "launch_count" must accept negative values.
        long launchCount = homeActivity.launchPrefs.getLong("launch_count", 0L) - 2L;
        // commit() writes synchronously, so the new count is on disk before finish() tears the
        // activity down. This is why the class suppresses ApplySharedPref.
        homeActivity.launchPrefs.edit().putLong("launch_count", launchCount).commit();
        homeActivity.launchPrefs.getLong("launch_count", 0L);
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
        hVar.setContentView(binding.rootView);
        hVar.setCancelable(true);
        // The sheet can be dismissed with back but not by tapping outside, so a stray touch does
        // not discard a half-picked time.
        hVar.setCanceledOnTouchOutside(false);
        hVar.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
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
                String savedTime = homeActivity.prefs.getString("study_reminder_alarm_time", "");
                // An empty saved time leaves the wheels at their default positions.
                if (!savedTime.isEmpty()) {
                    Date date = new SimpleDateFormat("h:mm a", Locale.getDefault()).parse(savedTime);
                    String hour = new SimpleDateFormat("h", Locale.getDefault()).format(date);
                    String minute = new SimpleDateFormat("mm", Locale.getDefault()).format(date);
                    String amPm = new SimpleDateFormat("a", Locale.getDefault()).format(date);
                    atomicInteger.set(Integer.parseInt(hour));
                    atomicInteger2.set(Integer.parseInt(minute));
                    strArr[0] = amPm;
                    // "h" yields 1 to 12 and the hour wheel is zero-based. For example, 7:30 PM
                    // selects index 6.
                    wheelView3.setCurrentIndex(Integer.valueOf(hour).intValue() - 1);
                    // Arrays.binarySearch needs the resource array sorted in the same order as the
                    // formatted strings. A value that is not found returns a negative index.
                    wheelView2.setCurrentIndex(Arrays.binarySearch(homeActivity.getResources()
                            .getStringArray(ArrayRes.minute_array), minute));
                    wheelView.setCurrentIndex(Arrays.binarySearch(homeActivity.getResources()
                            .getStringArray(ArrayRes.hours_type), amPm));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            textView2.setText(homeActivity.getString(StringRes.practice_reminder));
            new SimpleDateFormat("h:mm a", Locale.getDefault());
            Date date2 = new Date();
            String hour = new SimpleDateFormat("h", Locale.getDefault()).format(date2);
            String minute = new SimpleDateFormat("mm", Locale.getDefault()).format(date2);
            String amPm = new SimpleDateFormat("a", Locale.getDefault()).format(date2);
            atomicInteger.set(Integer.parseInt(hour));
            atomicInteger2.set(Integer.parseInt(minute));
            strArr[0] = amPm;
            wheelView3.setCurrentIndex(Integer.valueOf(hour).intValue() - 1);
            wheelView2.setCurrentIndex(Arrays.binarySearch(homeActivity.getResources().getStringArray(ArrayRes.minute_array),
                    minute));
            wheelView.setCurrentIndex(Arrays.binarySearch(homeActivity.getResources().getStringArray(ArrayRes.hours_type),
                    amPm));
        }
        // API 24 and later take the flag-based HTML parsing path. Older versions use the
        // one-argument Html.fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.reminderMessage.setText(Html.fromHtml(homeActivity.getString(StringRes.practice_reminder_outperform), Html.FROM_HTML_MODE_LEGACY));
        } else {
            binding.reminderMessage.setText(Html.fromHtml(homeActivity.getString(StringRes.practice_reminder_outperform)));
        }
        binding.whenWantReminderText.setVisibility(View.VISIBLE);
        hVar.show();
        // Every child of the suggestion row gets its own listener sharing the same holders, so a
        // tapped suggestion changes the values that the set button will save.
        for (int i = 0; i < ((RelativeLayout) binding.suggestionLayout.content).getChildCount(); i++) {
            ((RelativeLayout) binding.suggestionLayout.content).getChildAt(i).setOnClickListener(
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
            androidx.compose.ui.node.y.addUserId(homeActivity.userCacheManager, builder, "userid");
            CommonParams params = androidx.compose.foundation.V.addTokenAndBuild(homeActivity.userCacheManager, builder, "token", builder);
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
    public int advertiserRetryCount = 0;
    public final ActivityResultLauncher<String> cameraLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), isGranted -> {
                // Boolean.TRUE.equals also treats a null result as not granted.
                if (Boolean.TRUE.equals(isGranted)) return;

                prefs.edit().putBoolean("NOTIF_PERMISSION_DECLINED", true).apply();
                // A denial only continues to the counter and dialog when shouldShowRequestPermissionRationale is true or the
                // system prompt was the active popup.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(HomeActivity.this, Manifest.permission.POST_NOTIFICATIONS) && activePopup != PopupType.NOTIFICATION_PERMISSION_SYSTEM) {
                    return;
                }

                // A missing count reads as 2, so the first denial goes straight to the in-app
                // dialog. Stored values below 2 only update the count.
                if (prefs.getInt("NOTIF_PERMISSION_COUNT", 2) >= 2) {
                    androidx.appcompat.widget.N.m(prefs, "NOTIF_PERMISSION_COUNT", 0);
                    showNotificationPermissionDialog(getString(StringRes.turn_on_notifications), getString(StringRes.turn_on_notification));
                } else {
                    SharedPreferences.Editor edit = prefs.edit();
                    androidx.activity.result.d.r(prefs.getInt("NOTIF_PERMISSION_COUNT", 0), 1, edit, "NOTIF_PERMISSION_COUNT");
                }
            });

    public final void applyCoupon(final String coupon, final boolean force) {
        if (!CommonUtil.Companion.isNetworkAvailable(this)) return;
        String couponCode = coupon;
        // A link coupon is replaced by its referrer query value. A link without referrer is sent
        // whole as the coupon code. A null coupon throws here.
        if (couponCode.startsWith("http")) {
            Uri uri = Uri.parse(couponCode);
            if (!TextUtils.isEmpty(uri.getQueryParameter("referrer"))) {
                couponCode = uri.getQueryParameter("referrer");
                androidx.compose.ui.node.y.saveString(prefs, "install_referrer", couponCode);
            }
        }
        final String androidId = Settings.Secure.getString(
                getContentResolver(), Settings.Secure.ANDROID_ID
        );
        final String instanceId = "";
        // Empty when no advertiser ID has been stored yet.
        final String advertisementId = prefs.getString("AndroidAdvertiserId", "");
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.appcompat.widget.O.o(userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
        builder.put(couponCode, "couponCode");
        builder.put(advertisementId, "advertisementId");
        builder.put(androidId, "androidId");
        builder.put(instanceId, "instanceId");
        final CommonParams commonParams = new CommonParams(builder);

        RestClient.getApiService().applyUserSpecificCouponCode(commonParams.getParams())
                .enqueue(new ResponseResolver<WebUrlResponse>(this, "ApplyUserSpecificCouponCode", commonParams.toString()) {
                    @Override
                    public void success(WebUrlResponse v) {
                        v.getMessage();
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(HomeActivity.this)
                                .setTitle((v.getStatus() == 200) ? getString(StringRes.success_) : null);
                        // This is recorded for every parsed reply, whatever its status, so a
                        // refused code also sets referral_applied.
                        prefs.edit().putBoolean("referral_applied", true).apply();
                        if (v.getStatus() == 200) {
                            alertDialog.setIcon(v.getStatus() == 200 ? DrawableRes2.ic_check_green : 0);
                            ((HomeContentBinding) binding.studyReminderText).applyCouponLayout.setVisibility(View.GONE);
                            int amount = v.getAmount();
                            if (amount != 0) {
                                // amount is an int, so the stored text has no decimal part. For
                                // example, 50 is stored as "50".
                                prefs.edit().putString("total_emoney", amount + "").apply();
                                String mEmoney = prefs.getString("total_emoney", "");
                                String currency = prefs.getString("total_emoney_currency", "\u20b9");
                                // E-money is not shown to infinity members, and a zero or empty
                                // balance is not shown either.
                                if (!TextUtils.isEmpty(mEmoney) && !mEmoney.equalsIgnoreCase("0") && !mEmoney.equalsIgnoreCase("0.0") && !isInfinityMember) {
                                    mEmoney = mEmoney.replace(".0", "");
                                    androidx.compose.foundation.W.setConcatText(currency, mEmoney, ((ContentHomeBinding) binding.reminderMessageText).tvEmoneyAmount);
                                    androidx.compose.animation.a.setConcatText("Acme Money: ", currency, mEmoney, ((HomeContentBinding) binding.studyReminderText).tvEmoney);
                                    ((HomeContentBinding) binding.studyReminderText).tvEmoney.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                        if (!TextUtils.isEmpty(v.getMessage())) {
                            // Any earlier dialog is dismissed before the field is overwritten, so
                            // the activity keeps hold of only one.
                            if (HomeActivity.this.alertDialog != null)
                                HomeActivity.this.alertDialog.dismiss();
                            alertDialog.setMessage(v.getMessage()).setCancelable(false).setPositiveButton(getString(StringRes.okay), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            HomeActivity.this.alertDialog = alertDialog.create();
                            try {
                                // Showing a dialog after the activity is finishing or destroyed
                                // fails with a window token error. The check and the catch both
                                // guard against that. Without force, the dialog is created but
                                // never shown.
                                if (!HomeActivity.this.isFinishing() && !isDestroyed()) {
                                    if (force)
                                        HomeActivity.this.alertDialog.show();
                                }
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }

                    }

                    @Override
                    public void failure(APIError error) {
                    }
                });
    }

    public final void fetchUserLevelDetails() {

        if (!CommonUtil.Companion.isNetworkAvailable(this)) return;
        CommonParams.Builder builder = androidx.activity.b.a("apiKey", "YOUR_API_KEY");
        builder.put(userCacheManager.getToken(), "token");
        builder.put(userCacheManager.getUserId(), "UserId");
        final CommonParams commonParams = new CommonParams(builder);
        RestClient.getRxService()
                .getUserLevelDetails(commonParams.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EmoneyRewardData>() {


                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EmoneyRewardData rewardData) {
                        if (rewardData != null) {
                            // The pattern has no explicit locale, so the default locale formats
                            // this timestamp.
                            String date = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
                            androidx.compose.ui.node.y.saveString(prefs, "USER_LEVEL_DETAIL_API_CALL_DATE", date);
                            // The full reply is cached as JSON next to its fetch time, so it can
                            // be read later without another request.
                            prefs.edit().putString("USER_LEVEL_DETAIL_API_RESPONSE", new Gson().toJson(rewardData)).apply();
                            saveUserProgress(rewardData);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }


    public boolean hasRetriedTopClasses = false;

    public final void fetchTopClasses() {
        if (!CommonUtil.Companion.isNetworkAvailable(this)) return;

        if (fromLeaveActivity) {
            ((ContentHomeBinding) binding.reminderMessageText).loadingLayout.container.setVisibility(View.VISIBLE);
            ((ContentHomeBinding) binding.reminderMessageText).loadingLayout.tvLoadingMessage.setText(CommonUtil.Companion.getLoadingMessage(this));
            ((ContentHomeBinding) binding.reminderMessageText).loadingLayout.animationView.playAnimation();
            ((ContentHomeBinding) binding.reminderMessageText).loadingLayout.animationView.setVisibility(View.VISIBLE);
            ((ContentHomeBinding) binding.reminderMessageText).loadingLayout.retryLayout.setVisibility(View.GONE);
        }
        CommonParams.Builder builder = androidx.activity.b.a("apiKey", "YOUR_API_KEY");
        final CommonParams commonParams = androidx.compose.foundation.V.addTokenAndBuild(userCacheManager, builder, "token", builder);
        commonParams.getParams().toString();
        RestClient.getCourseService()
                .getTopClasses(commonParams.getParams())
                .enqueue(new ResponseResolver<ArrayList<Course>>(this, "TopClasses", commonParams.toString()) {
                    @Override
                    public void success(ArrayList<Course> response) {
                        // The loading layout is only shown for fromLeaveActivity, and only that
                        // case builds the pager and tabs from this response.
                        if (fromLeaveActivity) {
                            response.size();
                            setupViewPager();
                            setupTabs();
                            ((ContentHomeBinding) binding.reminderMessageText).loadingLayout.animationView.cancelAnimation();
                            ((ContentHomeBinding) binding.reminderMessageText).loadingLayout.animationView.setVisibility(View.GONE);
                            ((ContentHomeBinding) binding.reminderMessageText).loadingLayout.container.setVisibility(View.GONE);
                        }
                        // An empty list stores false. A null response would throw here.
                        prefs.edit().putBoolean("partner_courses_available", response.size() != 0).apply();
                    }

                    @Override
                    public void failure(APIError error) {
                        // First failure - retry once after 2 seconds
                        if (!hasRetriedTopClasses) {
                            hasRetriedTopClasses = true;
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    fetchTopClasses();
                                }
                            }, 2000L);
                        }

                        ((ContentHomeBinding) binding.reminderMessageText).loadingLayout.animationView.cancelAnimation();
                        ((ContentHomeBinding) binding.reminderMessageText).loadingLayout.animationView.setVisibility(View.GONE);
                        ((ContentHomeBinding) binding.reminderMessageText).loadingLayout.container.setVisibility(View.GONE);
                    }
                });
    }

    public final void fetchTransactionDetails(String orderId, String requestedData) {
        showProgressDialog();
        ProgressDialogHelper.showLoading(this);
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.appcompat.widget.O.o(userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
        builder.put(orderId, "transactionId");
        // The server receives this flag as the text "true", not as a boolean.
        builder.put("true", "ispaymentdoneatapp");
        final CommonParams commonParams = new CommonParams(builder);
        androidx.privacysandbox.ads.adservices.java.internal.a.m(commonParams).getTransactionDetailsAfterPayment(commonParams.getParams())
                .enqueue(new TransactionDetailsResolver(this, this, commonParams.toString(), requestedData, orderId));
    }

    public final void fetchUserInfo() {
        if (!CommonUtil.Companion.isNetworkAvailable(this)) return;
        CommonParams.Builder builder = androidx.activity.b.a("apiKey", "YOUR_API_KEY");
        androidx.compose.ui.node.y.addUserId(userCacheManager, builder, "userid");
        final CommonParams commonParams = androidx.compose.foundation.V.addTokenAndBuild(userCacheManager, builder, "token", builder);
        RestClient.getApiService().getUserInfo(commonParams.getParams())
                .enqueue(new ResponseResolver<UserProfile>(this, "GetUserInfo", commonParams.toString()) {
                    @Override
                    public void success(UserProfile v) {
                        if (v != null) {
                            new Gson().toJson(v);
                            userCacheManager.saveUser(v);

                            // This is read after saveUser, so it reflects the profile just cached.
                            hasActivePlan = userCacheManager.hasActivePlan();

                            // This path only ever turns infinity membership on. A reply without it
                            // leaves isInfinityMember and bannerDisabled as they were.
                            if (v.isInfinityMember()) {
                                isInfinityMember = true;
                                bannerDisabled = true;
                                // The cached copy is reloaded, marked and saved again, so the
                                // stored profile carries the infinity flag.
                                UserProfile cachedUser = userCacheManager.getUser();
                                hasActivePlan = userCacheManager.hasActivePlan();
                                cachedUser.markInfinityMember();
                                userCacheManager.saveUser(cachedUser);
                                ((RelativeLayout) ((ContentHomeBinding) binding.reminderMessageText).bannerBinding.bannerContainer).setVisibility(View.GONE);
                                ((HomeContentBinding) binding.studyReminderText).tvEmoney.setVisibility(View.GONE);
                                ((HomeContentBinding) binding.studyReminderText).upgradeLayout.setVisibility(View.GONE);
                                ((HomeContentBinding) binding.studyReminderText).infinityLayout.setVisibility(View.VISIBLE);
                                ((HomeContentBinding) binding.studyReminderText).tvShareLabel.setText(StringRes.share_app);
                                ((HomeContentBinding) binding.studyReminderText).shareLayout.setVisibility(View.VISIBLE);
                                ((HomeContentBinding) binding.studyReminderText).tvMemberStatus.setText(StringRes.infinity_member);
                                ((HomeContentBinding) binding.studyReminderText).buyLayout.setVisibility(View.GONE);
                                ((HomeContentBinding) binding.studyReminderText).trialLayout.setVisibility(View.GONE);
                                ((HomeContentBinding) binding.studyReminderText).infinityBadge.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void failure(APIError ApiError) {
                    }
                });
    }


    public final void updateAdvertiserId2(String advertisingId) {
        if (!CommonUtil.Companion.isNetworkAvailable(this)) return;
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.appcompat.widget.O.o(userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
        final CommonParams commonParams = androidx.compose.foundation.V.addParamAndBuild(builder, "AndroidAdvertiserId", advertisingId, builder);

        RestClient.getRxService().updateAdvertiserId(commonParams.getParams())
                .timeout(10L, TimeUnit.SECONDS)
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        Bundle bundle = new Bundle();
                        // Logs the event with a null bundle.
                        bundle.putString("error", "" + throwable.getMessage());
                        firebaseAnalytics.logEvent("AdvertiserId_Error", null);
                    }
                }).onErrorResumeNext((io.reactivex.rxjava3.functions.Function) new CallbackRouter(this, 4
                )).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<WebUrlResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(WebUrlResponse value) {
                        try {
                            if (value.getStatus() == 200) {
                                // Only a 200 status clears the retry count, so failures across
                                // separate calls add up until one succeeds.
                                advertiserRetryCount = 0;
                                // An ID starting with "0000" still counts as a success, but it
                                // leaves update_advertizer_id_hit unchanged.
                                if (!advertisingId.startsWith("0000"))
                                    prefs.edit().putLong("update_advertizer_id_hit", System.currentTimeMillis()).apply();
                            } else if (advertiserRetryCount <= 2) {
                                advertiserRetryCount++;
                                updateAdvertiserId2(advertisingId);
                            }
                        } catch (Exception e) {
                            firebaseAnalytics.logEvent("advertisin_response_crash", null);
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Retries are allowed while the count is 0, 1 or 2. That gives at most
                        // three repeat calls after the first one, four requests in all. The
                        // non-200 branch and this error branch share the same counter.
                        if (advertiserRetryCount <= 2) {
                            advertiserRetryCount++;
                            updateAdvertiserId2(advertisingId);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    public final void requestNotificationPermission() {
        // From Android 13 (TIRAMISU), posting notifications needs the runtime POST_NOTIFICATIONS
        // permission. Older versions only have the user's notification setting, which is read
        // below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS)) {
                    activePopup = PopupType.NOTIFICATION_PERMISSION_SYSTEM;
                    prefs.edit().putBoolean("NOTIF_PERMISSION_DECLINED", true).apply();
                    cameraLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                } else {
                    firebaseAnalytics.logEvent("Popup_notifs_permit_view", null);
                    // Directly ask for the permission
                    activePopup = PopupType.NOTIFICATION_PERMISSION_SYSTEM;
                    int count = prefs.getInt("NOTIF_PERMISSION_COUNT", 2);
                    cameraLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                }
            }
        } else {
            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);
            boolean permissionGranted = false;
            try {
                // If this check throws, permissionGranted stays false and the code takes the
                // not-granted path.
                permissionGranted = ToastUtil.areNotificationsEnabled(notificationManagerCompat);
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            if (!permissionGranted) {
                // Permission is not granted
                if (prefs.getInt("NOTIF_PERMISSION_COUNT", 2) >= 2) {
                    androidx.appcompat.widget.N.m(prefs, "NOTIF_PERMISSION_COUNT", 0);
                    showNotificationPermissionDialog(getString(StringRes.turn_on_notifications), getString(StringRes.turn_on_notification));
                } else {
                    SharedPreferences.Editor edit = prefs.edit();
                    androidx.activity.result.d.r(prefs.getInt("NOTIF_PERMISSION_COUNT", 0), 1, edit, "NOTIF_PERMISSION_COUNT");
                }
            } else {
                androidx.appcompat.widget.N.m(prefs, "NOTIF_PERMISSION_COUNT", 2);
            }
        }
    }

    public final void cancelProfileReminder() {
        Intent alarmIntent = new Intent(this, EditProfileReminder.class);
        // AlarmManager.cancel finds the alarm by request code 0 and an Intent for
        // EditProfileReminder. An alarm set with another request code or Intent is not cancelled.
        // From Android 12, a mutability flag is required when creating the PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                this,
                0, alarmIntent,
                PendingIntent.FLAG_IMMUTABLE // <-- This makes it immutable
        );
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            alarmManager.cancel(pendingIntent);
        }
    }

    // On Mondays the unlimited access count is reset once
    public final void resetUnlimitedAccess() {

        int checkDay = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);

        DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String date = df.format(new Date()); // current date
        prefs.getBoolean("UNLIMITED_ACCESS_CLEAR", false);
        prefs.getString("UNLIMITED_ACCESS_DATE", "");

        // Calendar.DAY_OF_WEEK is 2 on Monday (Calendar.MONDAY).
        if (checkDay == 2) {
            Calendar currentDayCal = Calendar.getInstance();
            Calendar unlimtedDatecal = Calendar.getInstance();
            df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            boolean shouldReset = false;
            try {
                currentDayCal.setTime(new Date());
                // An empty or unreadable stored date throws here before shouldReset is assigned.
                // On a first run the reset then depends only on UNLIMITED_ACCESS_CLEAR being
                // false.
                Date d = df.parse(prefs.getString("UNLIMITED_ACCESS_DATE", ""));
                unlimtedDatecal.setTime(d);

                // The stored date parses to midnight, but currentDayCal holds the current time, so
                // any stored date up to and including today counts as earlier.
                shouldReset = currentDayCal.after(unlimtedDatecal) || TextUtils.isEmpty(prefs.getString("UNLIMITED_ACCESS_DATE", ""));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if (shouldReset || !prefs.getBoolean("UNLIMITED_ACCESS_CLEAR", false)) {
                androidx.activity.b.h(prefs, "unlimited_access_count"); // reset unlimited access count

                prefs.edit().remove("OPENED_QUESTION_DATA").apply();
                //updating date
                df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                date = df.format(new Date()); // current date
                androidx.compose.ui.node.y.saveString(prefs, "UNLIMITED_ACCESS_DATE", date);
                androidx.appcompat.view.menu.d.k(prefs, "UNLIMITED_ACCESS_CLEAR", true);

            }


        }
        // On any other weekday the flag is cleared, which lets the next Monday's check see it as
        // false again.
        if (checkDay != 2) {
            androidx.appcompat.view.menu.d.k(prefs, "UNLIMITED_ACCESS_CLEAR", false);
        }

    }

    public final void checkAccountAge() {
        String register_date = prefs.getString("accountRegisteredTime", "");
        if (!register_date.isEmpty()) {

            Calendar c = Calendar.getInstance();
            DateFormat df = new SimpleDateFormat("MM/dd/yyyy");
            String formattedDate = df.format(c.getTime());

            DateFormat dfs = new SimpleDateFormat("MM/dd/yyyy");
            c = Calendar.getInstance();
            try {
                // Formatting today and parsing it back drops the time of day, so both values sit
                // at midnight and the difference is whole days.
                Date today = dfs.parse(formattedDate);
                long todayMillis = today != null ? today.getTime() : 0;

                // The stored registration time must read as MM/dd/yyyy in the default locale. Any
                // other form throws ParseException and no dialog is shown.
                Date registerDate = df.parse(register_date);
                long registerDateMillis = registerDate != null ? registerDate.getTime() : 0;
                // The span is counted in whole 28-day blocks (1000*60*60*24*28 = 2,419,200,000 ms)
                // and integer division drops the remainder, so the dialog needs at least 12
                // blocks, that is 336 days. For example, 340 days gives 12 and shows it; 335 days
                // gives 11 and does not. Math.abs makes a registration date in the future count
                // the same way.
                if (Math.abs((todayMillis - registerDateMillis) / (1000L * 60L * 60L * 24L * 28L)) > 11L) {
                    showChangeExamDialog();
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    public final BroadcastReceiver accountChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The profile may not be loaded yet when the broadcast arrives, so the change is
            // dropped in that case.
            UserProfile up = userProfile;
            if (up != null) {
                up.markPasswordSet();
            }
        }
    };

    public final BroadcastReceiver cacheStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The layout is only ever shown here; losing the plan does not hide it again.
            hasActivePlan = userCacheManager.hasActivePlan();

            if (hasActivePlan) {
                ((HomeContentBinding) binding.studyReminderText).partnerCourseLayout.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Both bundles are fields, so any key skipped here keeps whatever an earlier call stored.
     */
    public final void trackPurchase() {
        // A non-empty amount must be numeric; otherwise parseDouble throws and the rest of the
        // bundle is not filled.
        if (!TextUtils.isEmpty(amount)) {
            analyticsBundle.putDouble(FirebaseAnalytics.Param.VALUE, Double.parseDouble(amount));
        }

        if (!TextUtils.isEmpty(currency)) {
            analyticsBundle.putString(FirebaseAnalytics.Param.CURRENCY, currency.toUpperCase());
        }

        analyticsBundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, transactionId);

        if (!TextUtils.isEmpty(couponCode)) {
            analyticsBundle.putString(FirebaseAnalytics.Param.COUPON, couponCode);
        }

        analyticsBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, bundleTitle);
        facebookBundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT, bundleTitle);
        // Only plan types 1, 2 and 3 set a variant; any other value leaves it unset.
        switch (planType) {
            case 1:
                analyticsBundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "Monthly");
                facebookBundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "Monthly");
                break;
            case 2:
                analyticsBundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "Annual");
                facebookBundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "Annual");
                break;
            case 3:
                analyticsBundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "Biennial");
                facebookBundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "Biennial");
                break;
        }
        try {
            // A null or non-numeric amount is caught here, so "price_" is simply left out.
            analyticsBundle.putDouble("price_", Double.valueOf(amount));
        } catch (Exception e) {
            e.printStackTrace();
        }
        analyticsBundle.putString("CatName", categoryName);
        facebookBundle.putString("CatName", categoryName);
    }

    public final void dismissLoadingDialog() {
        // Dismissal is skipped once the activity is finishing.
        if (loadingDialog != null && !isFinishing()) {
            loadingDialog.dismiss();
        }
    }

    public final void fetchUserCurrency() {
        TelephonyManager telephonyManager =
                (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            telephonyManager.getSimOperatorName();
            AppConstants.carrierNameKey = telephonyManager.getSimOperatorName();
        }
        prefs.getString("user_currency_converter", "");
        // The currency request is only sent when a network is available; otherwise nothing is
        // fetched.
        if (CommonUtil.Companion.isNetworkAvailable(this)) {
            CommonParams.Builder builder = androidx.activity.b.a("apiKey", "YOUR_API_KEY");
            CommonParams finalParams = androidx.compose.foundation.V.addTokenAndBuild(userCacheManager, builder, "token", builder);

            RestClient.getApiService().getUserCurrencyTypeAndSymbol(finalParams.getParams())
                    .subscribeOn(io.reactivex.rxjava3.schedulers.a.c_3)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CurrencyCallback(this));
        }
    }

    public final void registerReceivers() {
        // From API 33 a runtime receiver must declare whether it is exported; NOT_EXPORTED limits
        // it to this app's broadcasts. Below 33 the receivers listen only to
        // LocalBroadcastManager, so senders must use the matching mechanism for each API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.registerReceiver(this, switchTabReceiver, new IntentFilter("profile_updated"), ContextCompat.RECEIVER_NOT_EXPORTED);
            ContextCompat.registerReceiver(this, cacheStatusReceiver, new IntentFilter("partner_course_purchased"), ContextCompat.RECEIVER_NOT_EXPORTED);
            ContextCompat.registerReceiver(this, premiumReceiver, new IntentFilter("content_purchased"), ContextCompat.RECEIVER_NOT_EXPORTED);
            ContextCompat.registerReceiver(this, levelReceiver, new IntentFilter("level_updated"), ContextCompat.RECEIVER_NOT_EXPORTED);
            ContextCompat.registerReceiver(this, accountChangeReceiver, new IntentFilter("password_set"), ContextCompat.RECEIVER_NOT_EXPORTED);
            ContextCompat.registerReceiver(this, upgradeReceiver, new IntentFilter("subscription_expired"), ContextCompat.RECEIVER_NOT_EXPORTED);
        } else {
            localBroadcastManager.registerReceiver(switchTabReceiver, new IntentFilter("profile_updated"));
            localBroadcastManager.registerReceiver(cacheStatusReceiver, new IntentFilter("partner_course_purchased"));
            localBroadcastManager.registerReceiver(premiumReceiver, new IntentFilter("content_purchased"));
            localBroadcastManager.registerReceiver(levelReceiver, new IntentFilter("level_updated"));
            localBroadcastManager.registerReceiver(accountChangeReceiver, new IntentFilter("password_set"));
            localBroadcastManager.registerReceiver(upgradeReceiver, new IntentFilter("subscription_expired"));
        }
    }

    public final void scheduleCourseReminder(String notificationTypeId, String notificationName, int delayMillis, int hour, int notificationId) {
        String userName = CommonUtil.Companion.getUserName(this);
        Intent intent = new Intent(this, JoinNewCourseActivity.class);
        Bundle extras = androidx.appcompat.view.menu.d.bundleOfBooleans("default_selection", "show_all_courses", false, true);
        extras.putBoolean("show_category_courses", true);
        intent.putExtras(extras);
        Intent intent2 = new Intent(this, MyNotificationPublisher.class);
        intent2.putExtra("intent", intent);
        intent2.putExtra("title", userName + ", know about all the courses on AcmeLearn?");
        intent2.putExtra("text", "Tap to find out now!");
        intent2.putExtra("icon", R.drawable.course_noti);
        intent2.putExtra("offlineNotificationTypeID", notificationTypeId);
        intent2.putExtra("offlineNotificationName", notificationName);
        intent2.putExtra("notification_id", notificationId);
        // notificationId is also the request code, so each id gets its own PendingIntent.
        // Scheduling the same id again replaces the extras of the earlier one because of
        // FLAG_UPDATE_CURRENT.
        PendingIntent broadcast = PendingIntent.getBroadcast(this, notificationId, intent2,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(System.currentTimeMillis() + delayMillis);
        // The delay picks the day and the hour replaces its time, e.g. a delay of 86,400,000 with
        // hour 9 fires tomorrow at 09:00:00. Milliseconds are left as they were.
        instance.set(Calendar.HOUR_OF_DAY, hour);
        instance.set(Calendar.MINUTE, 0);
        instance.set(Calendar.SECOND, 0);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // From API 31 the branch depends on whether exact alarms are permitted. Below 31 nothing
        // is scheduled when the alarm service is null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (alarmManager != null && alarmManager.canScheduleExactAlarms()) {
                androidx.activity.result.d.replaceWithExactAlarm(alarmManager, broadcast, instance, 0, broadcast);
            } else {
                android.support.v4.media.a.replaceWithAlarm(alarmManager, broadcast, instance, 0, broadcast);
            }
        } else if (alarmManager != null) {
            androidx.activity.result.d.replaceWithExactAlarm(alarmManager, broadcast, instance, 0, broadcast);
        }
    }

    public final void startOfferCountdown() {

        // Nothing is scheduled unless the offer banner is visible and banners are not disabled.
        if (((RelativeLayout) ((ContentHomeBinding) binding.reminderMessageText).offerBanner.bannerLayout).getVisibility() != View.VISIBLE || bannerDisabled
        ) {
            return;
        }

        // The pref holds the offer window in seconds; multiplying by 1000 gives the milliseconds
        // the timer needs, e.g. 3600 saved gives 3,600,000 ms.
        long savedOfferEnd = prefs.getLong("infinity_time_long", 0) * 1000;
        prefs.getString("infinity_time_date", "");
        // A missing or too long saved offer window is reset to 48 hours
        if (savedOfferEnd > 172800000L || savedOfferEnd == 0) {
            Date now = new Date();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(now);
            calendar.add(Calendar.DATE, 2);
            String savedOfferDate = dateFormat.format(calendar.getTime());
            // 172800 seconds is 2 × 86400, the same two days added to the calendar above, and
            // stays in seconds like the rest of the pref.
            endTime = 172800L;
            prefs.edit().putLong("infinity_time_long", endTime).apply();
            androidx.compose.ui.node.y.saveString(prefs, "infinity_time_date", savedOfferDate);
        }
        // Re-read after the possible reset so the timer starts from either the fresh 48-hour
        // window or the still valid saved one.
        savedOfferEnd = prefs.getLong("infinity_time_long", 0) * 1000;
        prefs.getString("infinity_time_date", "");
        ((TextView) ((ContentHomeBinding) binding.reminderMessageText).offerBanner.tvOfferTimer).setVisibility(View.VISIBLE);
        firebaseAnalytics.logEvent("LearnTab_btm_banner_price_timer_visible", null);
        // A running timer is cancelled first, so two timers never write the same banner text.
        if (infinityTimer != null) {
            infinityTimer.cancel();
        }

        // Ticks once per second until the saved window runs out.
        infinityTimer = new CountDownTimer(savedOfferEnd, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // endTime tracks the remaining seconds, e.g. 7,265,000 ms gives 7265 and shows
                // "Offer ends in: 02h 01m 05s". The saved pref is not touched here, so a later
                // start reads the last stored value again.
                endTime = millisUntilFinished / 1000;
                String timeString = String.format(
                        Locale.ENGLISH,
                        "Offer ends in: %02dh %02dm %02ds",
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % TimeUnit.HOURS.toMinutes(1),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % TimeUnit.MINUTES.toSeconds(1)
                );
                ((TextView) ((ContentHomeBinding) binding.reminderMessageText).offerBanner.tvOfferTimer).setText(timeString);
            }

            @Override
            public void onFinish() {
                ((TextView) ((ContentHomeBinding) binding.reminderMessageText).offerBanner.tvOfferTimer).setVisibility(View.GONE);
                // Zero marks the offer as expired.
                endTime = 0;
            }
        };

        infinityTimer.start();
    }

    public final void refreshHomeViews() {
        // userProfile must be non-null here. Only the first word of a multi-word name is used,
        // e.g. "Asha Rao" gives "Asha".
        if (!TextUtils.isEmpty(userProfile.getName())) {
            String name;

            if (userProfile.getName().split(" ").length > 1) {
                name = userProfile.getName().split(" ")[0];
            } else {
                name = userProfile.getName();
            }

            String beginning = getString(R.string.why_wait_long);
            beginning = beginning.replace("Name", name);

            ((ContentHomeBinding) binding.reminderMessageText).whyWaitLayout.tvWhyWait.setText(beginning);
        }

        // A category of "0" is treated the same as no category and disables the label.
        if (!TextUtils.isEmpty(categoryName) && !categoryName.equalsIgnoreCase("0")
        ) {
            categoryLabel = updateCategoryTitle(categoryName);
            // When coming from "Profile Tab", the label gets the user name but stays hidden.
            if (!TextUtils.isEmpty(cachedString) && cachedString.equalsIgnoreCase("Profile Tab")) {

                ((ContentHomeBinding) binding.reminderMessageText).tvCategoryName.setText(userProfile.getName());
                ((ContentHomeBinding) binding.reminderMessageText).tvCategoryName.setVisibility(View.GONE);
            } else {
                ((ContentHomeBinding) binding.reminderMessageText).tvCategoryName.setText(categoryLabel);
            }
            ((ContentHomeBinding) binding.reminderMessageText).tvCategoryName.setEnabled(true);
        } else {
            ((ContentHomeBinding) binding.reminderMessageText).tvCategoryName.setEnabled(false);
        }

        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            // Only the hour is cleared. Both dates are formatted as day strings, so the minutes
            // left over do not matter.
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            Date currentDate = new Date(calendar.getTimeInMillis());
            Date previousDate = new Date(currentDate.getTime() - (1000 * 60 * 60 * 24));

            String previous = AppConstants.dayMonthYearFormat.format(previousDate);
            String today = AppConstants.dayMonthYearFormat.format(currentDate);
            int streak = 0;

            //Checking the streak of previous day & current day
            Uri streakUriNow = Uri.withAppendedPath(StreakContract.DailyStreaksContract.CONTENT_URI, today);
            String[] columns = new String[]{"date", "streak_count"};
            Cursor cursor = this.getContentResolver().query(streakUriNow, columns, null, null, null);
            // Today's row is tried first and yesterday's is the fallback, so a streak kept up to
            // yesterday still shows as active today.
            if (cursor != null && cursor.moveToFirst()) {
                // Index 1 is streak_count, following the order of the columns array.
                streak = cursor.getInt(1);
                cursor.close();
            } else {
                Uri streakUriYesterday = Uri.withAppendedPath(StreakContract.DailyStreaksContract.CONTENT_URI, previous);
                cursor = this.getContentResolver().query(streakUriYesterday, columns, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    streak = cursor.getInt(1);
                    cursor.close();
                }
            }

            if (streak != 0) {
                ((ContentHomeBinding) binding.reminderMessageText).streakInactiveView.setVisibility(View.GONE);
                ((ContentHomeBinding) binding.reminderMessageText).streakActiveView.setVisibility(View.VISIBLE);
            } else {
                ((ContentHomeBinding) binding.reminderMessageText).streakInactiveView.setVisibility(View.VISIBLE);
                ((ContentHomeBinding) binding.reminderMessageText).streakActiveView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String amount1 = prefs.getString("total_emoney", "");
        // With no currency saved, the rupee sign is used.
        String currency1 = prefs.getString("total_emoney_currency", "\u20b9");
        // Zero balances in either stored form, and infinity members, skip the money entry.
        if (!TextUtils.isEmpty(amount1) && !amount1.equalsIgnoreCase("0") && !amount1.equalsIgnoreCase("0.0") && !isInfinityMember) {
            // Strips a trailing ".0", e.g. "150.0" shows as "150".
            amount1 = amount1.endsWith(".0") ? amount1.substring(0, amount1.length() - 2) : amount1;
            androidx.compose.foundation.W.setConcatText(currency1, amount1, ((ContentHomeBinding) binding.reminderMessageText).tvEmoney);
            androidx.compose.animation.a.setConcatText("AcmeLearn Money: ", currency1, amount1, ((HomeContentBinding) binding.studyReminderText).tvEmoney);

            ((HomeContentBinding) binding.studyReminderText).tvEmoney.setVisibility(View.VISIBLE);
            ((HomeContentBinding) binding.studyReminderText).tvUpgrade.setVisibility(View.VISIBLE);

            ((HomeContentBinding) binding.studyReminderText).upgradeArrow.setVisibility(View.GONE);
            ((HomeContentBinding) binding.studyReminderText).emoneyArrow.setVisibility(View.VISIBLE);

            ((HomeContentBinding) binding.studyReminderText).tvShareApp.setText(R.string.share_app);
            ((HomeContentBinding) binding.studyReminderText).tvEmoney.setOnClickListener(v -> {
                if (CommonUtil.Companion.isNetworkAvailable(this)) {
                    CommonUtil.Companion.logPaymentSource(this,
                            "Sidebar Total EMoney"
                    );
                    Bundle b2 = new Bundle();
                    b2.putString("courseId", "0");
                    b2.putString("source", "AcmeLearn Money SideBar");
                    b2.putString("ad_text", ((HomeContentBinding) binding.studyReminderText).tvEmoney.getText().toString());
                    b2.putBoolean("apply_emoney", true);
                    startActivity(new Intent(this, PaymentBaseActivity.class).putExtras(b2));
                } else {
                    androidx.appcompat.widget.j.E(this);
                }
            });
        } else if (isInfinityMember == true) {
            ((HomeContentBinding) binding.studyReminderText).upgradeIcon.setVisibility(View.GONE);
            ((HomeContentBinding) binding.studyReminderText).infinityIcon.setVisibility(View.VISIBLE);
            ((HomeContentBinding) binding.studyReminderText).upgradeArrow.setVisibility(View.GONE);
            ((HomeContentBinding) binding.studyReminderText).emoneyArrow.setVisibility(View.GONE);
            ((HomeContentBinding) binding.studyReminderText).tvEmoney.setVisibility(View.GONE);
            ((HomeContentBinding) binding.studyReminderText).infinityBadge.setVisibility(View.VISIBLE);
            ((HomeContentBinding) binding.studyReminderText).tvUpgrade.setText(R.string.infinity_member);
            ((HomeContentBinding) binding.studyReminderText).tvShareApp.setText(R.string.refer_app_and_earn);
        } else {
            ((HomeContentBinding) binding.studyReminderText).upgradeIcon.setVisibility(View.VISIBLE);
            ((HomeContentBinding) binding.studyReminderText).infinityIcon.setVisibility(View.GONE);
            ((HomeContentBinding) binding.studyReminderText).tvEmoney.setVisibility(View.GONE);
            ((HomeContentBinding) binding.studyReminderText).tvUpgrade.setText(R.string.upgrade);
            ((HomeContentBinding) binding.studyReminderText).infinityBadge.setVisibility(View.GONE);
            ((HomeContentBinding) binding.studyReminderText).upgradeArrow.setVisibility(View.VISIBLE);
            ((HomeContentBinding) binding.studyReminderText).emoneyArrow.setVisibility(View.GONE);
            ((HomeContentBinding) binding.studyReminderText).tvShareApp.setText(R.string.share_app);
        }
    }

    /**
     * A level of -1 means no level is known yet; it then falls back to the cached user data.
     */
    public final void saveUserProgress(EmoneyRewardData userProgress) {
        int level = userProgress.getLevel();
        int savedLevel = appPrefs.getInt("user_level", -1);
        if (savedLevel == -1) {
            savedLevel = userCacheManager.getUserData() == null ? -1 : userCacheManager.getUserData().getLevel();
        }

        // The popup shows only when the level rises from a known level and no other popup is
        // active. For example, saved 3 and new 4 shows it, while a first run with no saved level
        // does not. This comparison must happen before user_level is overwritten below.
        if (savedLevel > -1 && level > savedLevel && activePopup == null) {
            showLevelUpPopup(level, savedLevel);
        }
        appPrefs.edit().putInt("content", userProgress.getContentCount()).apply();
        appPrefs.edit().putInt("test", userProgress.getTestCount()).apply();
        appPrefs.edit().putInt("correct_answers", userProgress.getCorrectAnswers()).apply();
        appPrefs.edit().putInt("user_level", level).apply();
        if (userProgress.getTotalEmoney() != null) {
            double emoney = userProgress.getTotalEmoney();
            // "#.##" keeps at most two decimals and drops a trailing zero part, e.g. 12.0 becomes
            // "12" and 12.456 becomes "12.46".
            prefs.edit().putString("total_emoney", amountFormat.format(emoney)).apply();
            prefs.edit().putString("total_emoney_currency", userProgress.getEmoneyCurrency()).apply();
            amountFormat.format(emoney);
        }
    }

    public final void setupTabs() {
        ContentHomeBinding content = (ContentHomeBinding) binding.reminderMessageText;
        // Linking to the pager rebuilds the tabs from the pager's adapter, so the custom tab views
        // must be applied after this call. The indices used below must match the order in which
        // pages are added in setupViewPager.
        content.tabLayout.setupWithViewPager(content.viewPager);
        View view = LayoutInflater.from(this).inflate(R.layout.custom_tab2, null);
        TextView tab = view.findViewById(R.id.tab);
        LinearLayout llTab = view.findViewById(R.id.llTab);
        ImageView ivTabIcon = view.findViewById(R.id.ivTabIcon);
        ivTabIcon.setImageResource(R.drawable.home_selector);
        tab.setText(R.string.home);
        content.tabLayout.getTabAt(0).setCustomView(llTab);
        View view2 = LayoutInflater.from(this).inflate(R.layout.custom_tab2, null);
        LinearLayout llTab2 = view2.findViewById(R.id.llTab);
        TextView tab3 = view2.findViewById(R.id.tab);
        ImageView ivTabIcon3 = view2.findViewById(R.id.ivTabIcon);
        tab3.setText(R.string.profile);
        ivTabIcon3.setImageResource(R.drawable.profile_icon_selector);
        ivTabIcon3.setAdjustViewBounds(true);
        content.tabLayout.getTabAt(2).setCustomView(llTab2);
        View view3 = LayoutInflater.from(this).inflate(R.layout.custom_tab2, null);
        LinearLayout llTab3 = view3.findViewById(R.id.llTab);
        TextView tab2 = view3.findViewById(R.id.tab);
        ImageView ivTabIcon2 = view3.findViewById(R.id.ivTabIcon);
        tab2.setText(R.string.store);
        ivTabIcon2.setImageResource(R.drawable.cart_icon_selector);
        content.tabLayout.getTabAt(1).setCustomView(llTab3);

        View view5 = LayoutInflater.from(this).inflate(R.layout.custom_tab2, null);
        LinearLayout llTab5 = view5.findViewById(R.id.llTab);
        TextView tab5 = view5.findViewById(R.id.tab);
        ImageView ivTabIcon5 = view5.findViewById(R.id.ivTabIcon);
        tab5.setText(R.string.more);
        ivTabIcon5.setImageResource(R.drawable.more_icon_selector);
        content.tabLayout.getTabAt(3).setCustomView(llTab5);
        content.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                final int position = tab.getPosition();
                TabPagerAdapter adapter = (TabPagerAdapter) ((ContentHomeBinding) binding.reminderMessageText).viewPager.getAdapter();
                // The casts below assume the page order built in setupViewPager: 0 learn, 1 store,
                // 2 profile, 3 more. The size check skips taps that arrive before the adapter is
                // attached or filled.
                if (adapter != null && position < adapter.fragments.size()) {
                    switch (position) {
                        case 0:
                            ((ContentHomeBinding) binding.reminderMessageText).tvTitle.setVisibility(View.VISIBLE);
                            View view = ((LearnFragmentNew) adapter.getFragment(position)).getView();
                            NestedScrollView scrollView = view.findViewById(R.id.mScroll);
                            if (scrollView != null)
                                scrollView.smoothScrollTo(0, 0);
                            break;
                        case 1:
                            ((ContentHomeBinding) binding.reminderMessageText).tvTitle.setVisibility(View.VISIBLE);
                            if (position < adapter.fragments.size()) {
                                NestedScrollView mScroll = ((PartnerFragment) adapter.getFragment(position)).scrollView;
                                if (mScroll != null)
                                    mScroll.smoothScrollTo(0, 0);
                            }
                            break;
                        case 2:
                            MyProfileFragment fragment = ((MyProfileFragment) adapter.getFragment(position));
                            if(fragment.appBar != null)
                                fragment.appBar.setExpanded(true);
                            fragment.scrollToTop();
                            break;
                        case 3:
                            ((ContentHomeBinding) binding.reminderMessageText).tvTitle.setVisibility(View.VISIBLE);
                            DiscussFeedFragment discussFeedFragment = (DiscussFeedFragment) adapter.getFragment(position);
                            RecyclerView recyclerView = discussFeedFragment.recyclerView;
                            if(recyclerView!=null && recyclerView.getLayoutManager()!=null)
                                ((LinearLayoutManager)recyclerView.getLayoutManager()).scrollToPosition(0);
                            break;
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // This icon animation plays on every selection. The badge animation only plays
                // while the badge is visible.
                AnimatorSet setOut = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), R.drawable.svg_more);
                setOut.setTarget(((ContentHomeBinding) binding.reminderMessageText).animatedMoreIcon);
                setOut.start();
                if (((ContentHomeBinding) binding.reminderMessageText).animatedBadge.getVisibility() == View.VISIBLE) {
                    setOut = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), R.drawable.svg_animation);
                    setOut.setTarget(((ContentHomeBinding) binding.reminderMessageText).animatedBadgeIcon);
                    setOut.start();
                }


                final View selectedView = tab.getCustomView();
                final int position = tab.getPosition();

                // The home extras are visible only on the first page.
                if (position == 0) {
                    ((ContentHomeBinding) binding.reminderMessageText).homeTabExtras.setVisibility(View.VISIBLE);
                } else {
                    ((ContentHomeBinding) binding.reminderMessageText).homeTabExtras.setVisibility(View.GONE);
                }

                if (selectedView != null && position == 3) {
                    selectedView.performClick();

                    setOut = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), R.drawable.svg_more);
                    setOut.setTarget(ivTabIcon5);
                    setOut.start();
                }

                if (position == 1) {
                    setOut = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), R.drawable.svg_cart);
                    setOut.setTarget(ivTabIcon2);
                    setOut.start();
                }

                if (position == 2) {
                    setOut = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), R.drawable.svg_more);
                    setOut.setTarget(ivTabIcon3);
                    setOut.start();
                }

                if (position == 0) {
                    setOut = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), R.drawable.svg_more);
                    setOut.setTarget(ivTabIcon);
                    setOut.start();
                }
            }
        });
    }

    public final void setupViewPager() {
        Bundle args = new Bundle();
        // The profile page reads "data" as the user's id: "" when no user is cached.
        args.putString("data", userCacheManager.getUserId());
        args.putBoolean("isSubscribed", isInfinityMember);
        // "scrollTo" is only put when a premium purchase is pending. Otherwise the key is absent
        // rather than false.
        if (isPremiumPending) {
            args.putBoolean("scrollTo", true);
        }

        // Both header layouts start hidden. Only the first-page branch below turns the home title
        // back on.
        ContentHomeBinding content = (ContentHomeBinding) binding.reminderMessageText;
        content.headerLayout.setVisibility(View.GONE);
        content.subHeaderLayout.setVisibility(View.GONE);

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        Fragment fragment1 = new LearnFragmentNew();
        // The learn, profile and more pages share one args bundle. The store page gets no
        // arguments.
        fragment1.setArguments(args);
        adapter.addFragment(fragment1, getString(R.string.learn));
        adapter.addFragment(new PartnerFragment(), getString(R.string.store));

        Fragment fragment = new MyProfileFragment();
        fragment.setArguments(args);
        adapter.addFragment(fragment, getString(R.string.profile));

        Fragment fragment2 = new DiscussFeedFragment();
        fragment2.setArguments(args);
        adapter.addFragment(fragment2, getString(R.string.more));
        content.viewPager.setAdapter(adapter);
        // With 4 pages, an offscreen limit of 3 keeps every fragment alive, so the tab handlers
        // above can reach each page's fragment and its views at any time.
        content.viewPager.setOffscreenPageLimit(3);

        content.viewPager.addOnPageChangeListener(new HomePageChangeListener(this));
        // Any start index past the last page falls back to the first page. For example, 5 with 4
        // pages opens page 0.
        content.viewPager.setCurrentItem(bundleIdCount > adapter.fragments.size() - 1 ? 0 : bundleIdCount);

        // Title and header setup and the screen log only happen when the pager opens on the first
        // page.
        if (bundleIdCount == 0) {
            content.subHeaderLayout.setVisibility(View.GONE);
            content.homeTitleLayout.setVisibility(View.VISIBLE);
            content.pageTitleLayout.setVisibility(View.GONE);

            CommonUtil.Companion.logScreen(this, "HomeActivity");

            // An empty category or "0" counts as no category, so the title falls back to Home.
            if (TextUtils.isEmpty(categoryName) || categoryName.equalsIgnoreCase("0")) {
                content.tvTitle.setText(R.string.home);
                content.tvTitle.setVisibility(View.VISIBLE);
                categoryLabel = getString(R.string.home);
            }
        }
    }

    /**
     * Stores the raw value under "catName" before mapping it, and also overwrites the
     * categoryLabel field. Matching ignores case, so "civil engineering (ce)" gives the valmerix
     * string plus " Civil". A null value is written to prefs first and then throws on the
     * comparison.
     */
    public final String updateCategoryTitle(String categoryValue) {
        prefs.edit().putString("catName", categoryValue).apply();
        if (categoryValue.equalsIgnoreCase("Computer science engineering (CSE)")) {
            categoryLabel = getString(R.string.valmerix) + " CSE";
        } else if (categoryValue.equalsIgnoreCase("Biotechnology Engineering (BT)")) {
            categoryLabel = getString(R.string.valmerix) + " Biotech";
        } else if (categoryValue.equalsIgnoreCase("Electrical Engineering (EE)")) {
            categoryLabel = getString(R.string.valmerix) + " EE";
        } else if (categoryValue.equalsIgnoreCase("Civil Engineering (CE)")) {
            categoryLabel = getString(R.string.valmerix) + " Civil";
        } else if (categoryValue.equalsIgnoreCase("Mechanical Engineering")) {
            categoryLabel = getString(R.string.valmerix) + "  Mechanical";
        } else if (categoryValue.equalsIgnoreCase("Chemical Engineering")) {
            categoryLabel = getString(R.string.valmerix) + " Chemical";
        } else if (categoryValue.equalsIgnoreCase("Electronics and Communication Engineering (ECE)")) {
            categoryLabel = getString(R.string.valmerix) + " ECE ";
        } else {
            // Any name without a short form is appended in full after a single space.
            categoryLabel = getString(R.string.valmerix) + " " + categoryValue;
        }

        return categoryLabel;
    }

    /**
     * Shares the categoryLabel field with updateCategoryTitle, so whichever of the two runs last
     * decides its value. A null value throws.
     */
    public final String toShortCategoryName(String categoryValue) {
        if (categoryValue.equalsIgnoreCase("Computer science engineering (CSE)")) {
            categoryLabel = "CSE";
        } else if (categoryValue.equalsIgnoreCase("Biotechnology Engineering (BT)")) {
            categoryLabel = "Biotech";
        } else if (categoryValue.equalsIgnoreCase("Electrical Engineering (EE)")) {
            categoryLabel = "EE";
        } else if (categoryValue.equalsIgnoreCase("Civil Engineering (CE)")) {
            categoryLabel = "Civil";
        } else if (categoryValue.equalsIgnoreCase("Mechanical Engineering")) {
            categoryLabel = "Mechanical";
        } else if (categoryValue.equalsIgnoreCase("Chemical Engineering")) {
            categoryLabel = "Chemical";
        } else if (categoryValue.equalsIgnoreCase("Electronics and Communication Engineering (ECE)")) {
            categoryLabel = "ECE ";
        } else {
            categoryLabel = categoryValue;
        }
        // Labels longer than 7 characters get a leading line break. "Mechanical" (10) becomes
        // "\nMechanical", while "Biotech" (7) stays on one line.
        if(categoryLabel.length()>7){
            categoryLabel = "\n"+categoryLabel;
        }
        return categoryLabel;
    }

    public final void showChangeExamDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_change_exam, null, false);
        // Views are looked up by hand; a missing one fails with the id's resource name.
        int missingId = R.id.llButtons;
        View buttonsView = ViewBindings.findChildViewById(view, missingId);
        if (buttonsView != null) {
            LayoutDialogButtonsBinding buttonsBinding = LayoutDialogButtonsBinding.bind(buttonsView);
            // missingId is updated before each lookup, so if a lookup fails the exception below
            // names the view that was missing.
            missingId = R.id.tvOfflineSubTitle;
            TextView tvOfflineSubTitle = ViewBindings.findChildViewById(view, missingId);
            if (tvOfflineSubTitle != null) {
                missingId = R.id.tvOfflineTitle;
                if ((TextView) ViewBindings.findChildViewById(view, missingId) != null) {
                    RelativeLayout root = (RelativeLayout) view;
                    // Without a category, the subtitle keeps the text from the layout.
                    if (!TextUtils.isEmpty(categoryName)) {
                        tvOfflineSubTitle.setText(CommonUtil.Companion.fromHtml(String.format(getString(R.string.confirm_if_preparing) + " <b>%s Exam</b> ", categoryName)));
                    }
                    TextView btnChangeExam = (TextView) buttonsBinding.btnChangeExam;
                    btnChangeExam.setText(getString(R.string.no_change_exam));
                    TextView btnYes = buttonsBinding.btnYes;
                    btnYes.setText(R.string.yes);
                    // The dialog is not cancelable, so back presses and outside touches do not
                    // close it.
                    AlertDialog.Builder builder = new AlertDialog.Builder(this).setView(root).setCancelable(false);
                    Dialog dialog = builder.create();
                    try {
                        // Showing on a finishing or destroyed activity would fail, so the dialog
                        // is skipped then. Any exception from show is only printed, and the button
                        // listeners are still attached afterwards.
                        if (!isFinishing() && !isDestroyed()) {
                            dialog.show();
                            if (dialog.getWindow() != null) {
                                ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);
                                // The transparent background is inset by 20 pixels on each side,
                                // leaving a margin around the dialog content.
                                InsetDrawable inset = new InsetDrawable(back, 20);
                                dialog.getWindow().setBackgroundDrawable(inset);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    btnChangeExam.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (confirmDialog != null && confirmDialog.isShowing() && !isFinishing()) {
                                confirmDialog.dismiss();
                            }
                            firebaseAnalytics.logEvent("Popup_confirmExam_yes_click", null);
                            // Either answer marks the popup as shown.
                            prefs.edit().putBoolean("isChangeExamPopupShown", true).apply();
                            startActivity(new Intent(HomeActivity.this, ChangeAddRemoveClassActivity.class));
                        }
                    });


                    btnYes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (confirmDialog != null && confirmDialog.isShowing() && !isFinishing()) {
                                confirmDialog.dismiss();
                            }
                            firebaseAnalytics.logEvent("Popup_confirmExam_no_click", null);
                            prefs.edit().putBoolean("isChangeExamPopupShown", true).apply();
                        }
                    });
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // The base context is wrapped before the activity uses it, so resources and strings
        // resolve through the wrapper's locale.
        super.attachBaseContext(ContextLocaleWrapper.wrap(newBase));
    }

    /**
     * Picks at most one promo per launch from launch_count and the stored banner flags. Each one
     * is posted on a Handler bound to the calling thread's Looper, so this must be called from a
     * thread that has one.
     */
    public final void showPromoBanner() {

        // The branch is chosen from these values now, but whatever it shows appears only after the
        // posted delay.
        boolean banner1 = prefs.getBoolean("fullBAnnerOneViewed", false);
        boolean banner2 = prefs.getBoolean("banner_special_offer", false);
        boolean banner3 = prefs.getBoolean("banner_coupon_unlock", false);
        boolean isFailedPayment = prefs.getBoolean("failed_status", false);

        launchCount = launchPrefs.getLong("launch_count", 0);
        // Half-screen promos are shown on launches where (count - 3) % 3 is 0 or 1
        int mod = (int) ((launchCount - 3) % 3);

        // Any multiple of 3 gives mod 0 here, since launch 9 gives (9-3)%3 = 0. So the
        // multiple-of-9 and multiple-of-6 branches below are reached only when another condition
        // of this one fails, such as a failed payment or ads being off. Launches 1 and 2 give -2
        // and -1 and never match. Launch 4 gives 1 and launch 5 gives 2.
        if ((mod == 0 || mod == 1) && !bannerDisabled && categoryEnabled && !TextUtils.isEmpty(categoryName) && !categoryName.equalsIgnoreCase("0") && !isFailedPayment && !adsDisabled) {

            // The flags are checked in this order, so when several are set the full banner wins,
            // then the coupon sheet, then the special offer. With none set, the second banner is
            // shown.
            if (banner1) {

                // Show the full half-screen banner
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // This is checked when the runnable runs, 4 s after scheduling, so a popup
                        // opened during the delay still blocks this one.
                        if (activePopup == null) {
                            activePopup = PopupType.INFINITY;
                            androidx.appcompat.view.menu.d.k(prefs, "fullBAnnerOneViewed", false);
                            androidx.appcompat.view.menu.d.k(prefs, "banner_special_offer", false);
                            androidx.appcompat.view.menu.d.k(prefs, "banner_coupon_unlock", false);
                            ((RelativeLayout) ((ContentHomeBinding) binding.reminderMessageText).fullBannerSection.bannerContainer).setVisibility(View.VISIBLE);

                            firebaseAnalytics.logEvent("half_screen_pop_banner_ad_view", null);

                            ((RelativeLayout) ((ContentHomeBinding) binding.reminderMessageText).fullBannerSection.bannerContainer).setOnClickListener(new HideBannerClickListener(HomeActivity.this));
                            ((TextView) ((ContentHomeBinding) binding.reminderMessageText).fullBannerSection.bannerTitle).setText(String.format(getString(StringRes.unlock_all_docs_vids_tests) + " %s", categoryName));

                            // When nothing is stored, the defaults give a price line ending
                            // "@₹99/month".
                            String perMonthCost = prefs.getString("per_month_cost", "99");
                            String currency = prefs.getString("total_emoney_currency", "₹");
                            ((TextView) ((ContentHomeBinding) binding.reminderMessageText).fullBannerSection.bannerPriceText).setText(String.format(getString(StringRes.plans_starting) + " @%s%s/month", currency, perMonthCost));

                            ((RelativeLayout) ((ContentHomeBinding) binding.reminderMessageText).fullBannerSection.bannerButton).setOnClickListener(new HomeBannerCloseListener(HomeActivity.this));
                            ((ContentHomeBinding) binding.reminderMessageText).fullBannerSection.bannerCloseButton.setOnClickListener(new HomeBannerHideListener(HomeActivity.this));
                        }
                    }
                }, 4000);
            } else if (banner3) {

                // Show the coupon unlocked bottom sheet
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (activePopup == null) {
                            View view = getLayoutInflater().inflate(LayoutIds.bottom_sheet_coupon_unlocked, null, false);
                            // Bind the sheet's views by hand; a missing one throws below
                            int viewId = ViewIds.ivBGCoupon;
                            ImageView ivBGCoupon = ViewBindings.findChildViewById(view, viewId);
                            if (ivBGCoupon != null) {
                                viewId = ViewIds.ivCouponTop;
                                ImageView ivCouponTop = ViewBindings.findChildViewById(view, viewId);
                                if (ivCouponTop != null) {
                                    viewId = ViewIds.tvApply;
                                    TextView tvApply = ViewBindings.findChildViewById(view, viewId);
                                    if (tvApply != null) {
                                        viewId = ViewIds.tvCouponCode;
                                        TextView tvCouponCode = ViewBindings.findChildViewById(view, viewId);
                                        if (tvCouponCode != null) {
                                            viewId = ViewIds.tvCouponUnlocked;
                                            // tvCouponUnlocked and tvDiscount are only checked for
                                            // presence; the binding does not keep them.
                                            if ((TextView) ViewBindings.findChildViewById(view, viewId) != null) {
                                                viewId = ViewIds.tvDiscount;
                                                if ((TextView) ViewBindings.findChildViewById(view, viewId) != null) {
                                                    viewId = ViewIds.tvUpgradeNow;
                                                    TextView tvUpgradeNow = ViewBindings.findChildViewById(view, viewId);
                                                    if (tvUpgradeNow != null) {
                                                        ConstraintLayout root = (ConstraintLayout) view;
                                                        CouponBottomSheetBinding binding2 = new CouponBottomSheetBinding(root, ivBGCoupon, ivCouponTop, tvApply, tvCouponCode, tvUpgradeNow);
                                                        BottomSheetDialog dialogCoupon = new BottomSheetDialog(HomeActivity.this);
                                                        dialogCoupon.setContentView(root);
                                                        dialogCoupon.setCancelable(true);
                                                        prefs.getString("COUPON_DATA", "");
                                                        // A stored coupon code is shown when non-empty;
                                                        // otherwise the fixed fallback code is used.
                                                        if (!prefs.getString("COUPON_DATA", "").isEmpty()) {
                                                            tvCouponCode.setText(prefs.getString("COUPON_DATA", ""));
                                                        } else {
                                                            tvCouponCode.setText("VALMERIX200");
                                                        }

                                                        // Firebase: Special Coupon Offer
                                                        firebaseAnalytics.logEvent("half_screen_pop_coupon_unlock_view", null );

                                                        tvApply.setOnClickListener(new CouponApplyClickListener(HomeActivity.this, binding2, dialogCoupon));

                                                        tvUpgradeNow.setOnClickListener(new CouponCloseClickListener(binding2));

                                                        try {
                                                            // The flags and activePopup change only when the
                                                            // sheet is actually shown. If the activity finishes
                                                            // during the 4-second delay, the flags keep their
                                                            // current values.
                                                            if (!homeContext.isFinishing() && !homeContext.isDestroyed()) {
                                                                activePopup = PopupType.INFINITY;
                                                                // This leaves only the special-offer flag set, so
                                                                // that sheet is next in line.
                                                                prefs.edit().putBoolean("fullBAnnerOneViewed", false).apply();
                                                                prefs.edit().putBoolean("banner_special_offer", true).apply();
                                                                prefs.edit().putBoolean("banner_coupon_unlock", false).apply();
                                                                dialogCoupon.show();
                                                            }
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached only when a lookup returned null. viewId is reassigned
                            // before every lookup, so the message names the first missing view.
                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
                        }
                    }
                }, 4000);
            } else if (banner2) {

                // Show the special offer bottom sheet
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Without both prices nothing is shown this launch, and activePopup is
                        // neither checked nor set.
                        if (TextUtils.isEmpty(prefs.getString("showingprice", "")) || TextUtils.isEmpty(prefs.getString("priceAfterEmoneyApply", ""))) {
                            androidx.appcompat.view.menu.d.k(prefs, "fullBAnnerOneViewed", true);
                            androidx.appcompat.view.menu.d.k(prefs, "banner_special_offer", false);
                            androidx.appcompat.view.menu.d.k(prefs, "banner_coupon_unlock", false);
                        } else {
                            if (activePopup == null) {
                                View view = getLayoutInflater().inflate(LayoutIds.bottom_sheet_specialoffers, null, false);
                                // Bind the sheet's views by hand; a missing one throws below
                                int viewId = ViewIds.ivSpecialOffer;
                                if ((ImageView) ViewBindings.findChildViewById(view, viewId) != null) {
                                    viewId = ViewIds.ivSpecialOfferUnlockBlock;
                                    if ((ImageView) ViewBindings.findChildViewById(view, viewId) != null) {
                                        viewId = ViewIds.tvClaimOffer;
                                        TextView tvClaimOffer = ViewBindings.findChildViewById(view, viewId);
                                        if (tvClaimOffer != null) {
                                            viewId = ViewIds.tvFinalPrice;
                                            TextView tvFinalPrice = ViewBindings.findChildViewById(view, viewId);
                                            if (tvFinalPrice != null) {
                                                viewId = ViewIds.tvPriceSlashed;
                                                if ((TextView) ViewBindings.findChildViewById(view, viewId) != null) {
                                                    viewId = ViewIds.tvStrikePrice;
                                                    TextView tvStrikePrice = ViewBindings.findChildViewById(view, viewId);
                                                    if (tvStrikePrice != null) {
                                                        viewId = ViewIds.tvUnlockCourse;
                                                        TextView tvUnlockCourse = ViewBindings.findChildViewById(view, viewId);
                                                        if (tvUnlockCourse != null) {
                                                            viewId = ViewIds.tvlimitedTimeOffer;
                                                            if ((TextView) ViewBindings.findChildViewById(view, viewId) != null) {
                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                BottomSheetDialog dialogSpecialOffer = new BottomSheetDialog(HomeActivity.this);
                                                                dialogSpecialOffer.setContentView(root);
                                                                dialogSpecialOffer.setCancelable(true);

                                                                //Firebase: Special_offer
                                                                firebaseAnalytics.logEvent("half_screen_pop_Special_offer_view", null);
                                                                String includedCoursesSize = prefs.getString(categoryId + "includedCoursesSize", "");

                                                                // Category names longer than 8 characters push the
                                                                // name onto a second line. If no course count is
                                                                // stored for this categoryId, the count text is
                                                                // empty.
                                                                if (categoryName.length() > 8) {
                                                                    tvUnlockCourse.setText(androidx.activity.result.d.n("Unlock ", includedCoursesSize, "+ courses of\n ", categoryName, " at"));
                                                                } else {
                                                                    tvUnlockCourse.setText(androidx.activity.result.d.n("Unlock ", includedCoursesSize, "+ courses of ", categoryName, " at"));
                                                                }
                                                                tvStrikePrice.setText(prefs.getString("showingprice", ""));
                                                                tvFinalPrice.setText(prefs.getString("priceAfterEmoneyApply", ""));
                                                                // OR-ing keeps the view's existing paint flags and
                                                                // adds strike-through.
                                                                tvStrikePrice.setPaintFlags(tvStrikePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                                                                tvClaimOffer.setOnClickListener(new SpecialOfferClaimListener(HomeActivity.this, dialogSpecialOffer));

                                                                try {
                                                                    if (!homeContext.isFinishing() && !homeContext.isDestroyed()) {
                                                                        activePopup = PopupType.INFINITY;
                                                                        // This leaves only the full-banner flag set, so the
                                                                        // full banner is next in line.
                                                                        prefs.edit().putBoolean("fullBAnnerOneViewed", true).apply();
                                                                        prefs.edit().putBoolean("banner_special_offer", false).apply();
                                                                        prefs.edit().putBoolean("banner_coupon_unlock", false).apply();
                                                                        dialogSpecialOffer.show();
                                                                    }
                                                                } catch (Exception e) {
                                                                    e.printStackTrace();
                                                                }
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Reached only when a lookup returned null. viewId then holds the
                                // first view that was missing.
                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
                            }
                        }
                    }
                }, 4000);

            } else {

                // Show the second half-screen banner
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (activePopup == null) {
                            activePopup = PopupType.INFINITY;
                            androidx.appcompat.view.menu.d.k(prefs, "fullBAnnerOneViewed", false);
                            androidx.appcompat.view.menu.d.k(prefs, "banner_special_offer", false);
                            androidx.appcompat.view.menu.d.k(prefs, "banner_coupon_unlock", true);

                            ((ScrollView) ((ContentHomeBinding) binding.reminderMessageText).secondBannerSection.scrollContainer).setVisibility(View.VISIBLE);

                            // Firebase: half-screen popup
                            firebaseAnalytics.logEvent("half_screen_pop_banner2_ad_view", null);

                            ((ScrollView) ((ContentHomeBinding) binding.reminderMessageText).secondBannerSection.scrollContainer).setOnClickListener(new HideScrollViewClickListener(HomeActivity.this));

                            ((TextView) ((ContentHomeBinding) binding.reminderMessageText).secondBannerSection.titleText).setText(String.format(getString(StringRes.learn_practice_test) + " %s", categoryName));
                            ((TextView) ((ContentHomeBinding) binding.reminderMessageText).secondBannerSection.subtitleText).setText(String.format(getString(StringRes.docs4000_videos) + " %s " + getString(StringRes.exam_prep_one_place), categoryName));

                            ((RelativeLayout) ((ContentHomeBinding) binding.reminderMessageText).secondBannerSection.bannerButton2).setOnClickListener(new BannerCloseClickListener(HomeActivity.this));
                            ((ContentHomeBinding) binding.reminderMessageText).secondBannerSection.closeButton2.setOnClickListener(new BannerSecondCloseListener(HomeActivity.this));
                        }
                    }
                }, 4000);
            }
        } else if (launchCount % 9 == 0 && !bannerDisabled && categoryEnabled && !TextUtils.isEmpty(categoryName) && !categoryName.equalsIgnoreCase("0")) {

            // Computed once before the delay. The runnable replaces the literal "Category" in the
            // string with it.
            String catText = toShortCategoryName(categoryName);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((ContentHomeBinding) binding.reminderMessageText).couponSection.couponMessage.setText(getString(StringRes.all_you_need).replace("Category", catText));
                    ((RelativeLayout) ((ContentHomeBinding) binding.reminderMessageText).couponSection.couponContainer).setVisibility(View.VISIBLE);
                    ((RelativeLayout) ((ContentHomeBinding) binding.reminderMessageText).couponSection.couponContainer).startAnimation(AnimationUtils.loadAnimation(HomeActivity.this, AnimRes2.anim_slide_up));

                    // Firebase: top banner
                    firebaseAnalytics.logEvent("LearnTab_top_banner_activity_ad_visible",null);
                }
            }, 1500);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The 50 ms buzz comes 1 s after the top banner starts sliding in.
                    if (checkCallingOrSelfPermission("android.permission.VIBRATE") == PackageManager.PERMISSION_GRANTED) {
                        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                        if (vibrator != null) {
                            vibrator.vibrate(50);
                        }
                    }
                }
            }, 2500);

            // Started right away, not after the 1.5 s banner delay.
            startOfferCountdown();
        } else if (launchCount % 6 == 0 && !bannerDisabled && ((RelativeLayout) ((ContentHomeBinding) binding.reminderMessageText).promoSection.promoContainer).getVisibility() == View.GONE && launchCount % 20 != 0) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((ContentHomeBinding) binding.reminderMessageText).floatingSection.floatingButton.setVisibility(View.VISIBLE);
                    ((ContentHomeBinding) binding.reminderMessageText).floatingSection.floatingButton.startAnimation(AnimationUtils.loadAnimation(HomeActivity.this, AnimRes2.anim_slide_up));
                }
            }, 1500);

            // Firebase: floating button
            firebaseAnalytics.logEvent("LearnTab_bottom_floating_activity_visibl",null);
        }
    }

    /**
     * Shows the level-up dialog at most twice per stored day and closes it automatically after 3
     * s.
     */
    public final void showLevelUpPopup(int newLevel, int oldLevel) {

        // Inflate the layout for the dialog
        View view = LayoutInflater.from(this).inflate(LayoutIds.dialog_level_upgraded, null);

        TextView tvNewLevel = view.findViewById(ViewIds.tvNewLevel);
        TextView congratsText = view.findViewById(ViewIds.tvCongrats);
        TextView tvContinue = view.findViewById(ViewIds.tvContinueLevel);
        TextView tvLevel = view.findViewById(ViewIds.tvLevel);

        DecimalFormat formatter = new DecimalFormat("#.#");
        formatter.setDecimalSeparatorAlwaysShown(false);

        // "#.#" keeps at most one decimal and drops a trailing ".0", so 1500 shows "1.5K" and
        // 2000000 shows "2M". Exactly 999999 matches neither range and is shown in full.
        if (newLevel > 999 && newLevel < 999999) {
            androidx.compose.foundation.W.setConcatText(formatter.format(newLevel / 1_000D), "K", tvNewLevel);
        } else if (newLevel > 999999) {
            androidx.compose.foundation.W.setConcatText(formatter.format(newLevel / 1_000_000D), "M", tvNewLevel);
        } else {
            tvNewLevel.setText(String.valueOf(newLevel));
        }

        // A jump of exactly 1 uses the singular string. Any other value, including 0 or a negative
        // one, uses the plural.
        int levelJump = newLevel - oldLevel;

        if (levelJump == 1) {
            congratsText.setText(getString(StringRes.you_jumped_by) + " " + levelJump + " " + getString(StringRes.level_s));
        } else {
            congratsText.setText(getString(StringRes.you_jumped_by) + " " + levelJump + " " + getString(StringRes.levels));
        }

        tvLevel.setText(getString(StringRes.level_c) + " " + newLevel);

        // Create the AlertDialog
        final AlertDialog levelDialog = new AlertDialog.Builder(this)
                .setView(view)
                .setCancelable(true)
                .create();

        // Set the button click listener to dismiss the dialog
        tvContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                firebaseAnalytics.logEvent("Act_level_popup_continue", null);
                levelDialog.dismiss();
            }
        });

        int clickedCount = appPrefs.getInt("level_popup_count", 0);
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(System.currentTimeMillis());
        String today = sdf.format(cal.getTime());
        String lastDate = appPrefs.getString("level_popup_date", today);

        try {
            Date small = sdf.parse(lastDate);
            Date large = sdf.parse(today);

            //Calculating the difference in milliseconds
            long date = small.getTime();
            long diff = large.getTime() - date;

            // At most two popups within a day; the count resets once a day has passed
            boolean showPopup;
            // Both dates carry no time of day, so a diff under 24 hours normally means the stored
            // date is today.
            if (diff < 24 * 60 * 60 * 1000) {
                showPopup = true;
                if (diff == 0) {
                    // The date is written only when it already equals today. That includes the
                    // first run, because the stored date defaults to today.
                    appPrefs.edit().putString("level_popup_date", today).commit();
                }

                // The count grows only when the dialog is actually shown, so a third level-up on
                // the same day is skipped.
                if (clickedCount >= 2) {
                    showPopup = false;
                }
            } else {
                // The count resets here, so the next show stores a count of 1.
                showPopup = true;
                clickedCount = 0;
            }

            // The dialog is shown regardless of activePopup and is blocked only while the full
            // half-screen banner is visible.
            if (!HomeActivity.this.isFinishing() && !isDestroyed() && showPopup && ((RelativeLayout) ((ContentHomeBinding) binding.reminderMessageText).fullBannerSection.bannerContainer).getVisibility() == View.GONE) {
                firebaseAnalytics.logEvent("Act_level_popup_view", null);
                activePopup = PopupType.LEVEL_UP;
                levelDialog.show();
                appPrefs.edit().putInt("level_popup_count", clickedCount + 1).apply();
            }

            // Dismisses the dialog after 3 s. The lifecycle check avoids touching the window of a
            // finished activity.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!HomeActivity.this.isFinishing() && !isDestroyed()) {
                        if (levelDialog != null) {
                            if (levelDialog.isShowing()) levelDialog.dismiss();
                        }
                    }
                }
            }, 3000);

        } catch (Exception e) {
            // A parse or show failure is logged and the popup is skipped.
            e.printStackTrace();
        }
    }

    /**
     * Shows a blocking, translucent spinner dialog unless the activity is finishing.
     */
    public final void showProgressDialog() {
        loadingDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        loadingDialog.setContentView(LayoutIds.dialog_progress);
        TextView title = loadingDialog.findViewById(ViewIds.tvProgress);
        TextView progressText = loadingDialog.findViewById(ViewIds.progress);

        // This resolves the string resource id, not a literal.
        title.setText(StringRes.loading_);
        progressText.setText("");

        ProgressWheel pw1 = loadingDialog.findViewById(ViewIds.progress_wheel);
        pw1.startSpinning();

        Window window = loadingDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // The 0.6 dim only takes effect together with FLAG_DIM_BEHIND.
        wlp.dimAmount = 0.6f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // Neither back presses nor outside taps close it, so the caller must dismiss
        // loadingDialog. Each call creates a new dialog and overwrites the field.
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    /**
     * Prints at most two decimals and drops trailing zeros, e.g. 12.5 -> "12.5", 33.333 ->
     * "33.33", 400.0 -> "400".
     */
    public final DecimalFormat amountFormat = new DecimalFormat("#.##");

    public final Bundle analyticsBundle = new Bundle();

    public final Bundle facebookBundle = new Bundle();

    public final ActivityLifecycleHelper connectivityHelper = new ActivityLifecycleHelper(this, this);

    /**
     * Binds the four dialog views by id and throws if any is missing. With isDownload true it
     * retitles the sheet and links to the Play Store; with false the action clicks the home
     * screen's switch-app button.
     */
    public final void showAlreadyInstalledDialog(final boolean isDownload) {
        View view = getLayoutInflater().inflate(R.layout.dialog_valmerix_already_installed, null, false);
        int i = R.id.tvCancel;
        TextView tvCancel = ViewBindings.findChildViewById(view, i);
        if(tvCancel != null) {
            i = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(view, i);
            if(tvDescription != null) {
                i = R.id.tvSwitchApp;
                TextView tvSwitchApp = ViewBindings.findChildViewById(view, i);
                if(tvSwitchApp != null) {
                    i = R.id.tvTitle;
                    TextView tvTitle = ViewBindings.findChildViewById(view, i);
                    if(tvTitle != null) {
                        LinearLayout linearLayout = (LinearLayout) view;
                        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
                        bottomSheetDialog.setContentView(linearLayout);
                        bottomSheetDialog.setCancelable(true);
                        firebaseAnalytics.logEvent("half_screen_pop_switch_download_view", null);
                        tvSwitchApp.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if (isDownload) {
                                    try {
                                        Intent i = new Intent(Intent.ACTION_VIEW);
                                        i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.valmerix"));
                                        startActivity(i);
                                    } catch (Exception ignored) {

                                    }
                                } else {
                                    ((HomeContentBinding) binding.studyReminderText).switchAppButton.performClick();
                                }
                                firebaseAnalytics.logEvent("half_screen_pop_switch_download_click", null);
                                bottomSheetDialog.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view2) {
                                bottomSheetDialog.dismiss();
                            }
                        });
                        if (isDownload) {
                            tvTitle.setText(getString(R.string.download_the_main_app));
                            tvSwitchApp.setText(getString(R.string.download));
                            tvDescription.setText(getString(R.string.unlock_download_app));

                        }
                        try {
                            // A dialog shown on a finishing or destroyed activity would fail to
                            // attach its window, so it is shown only while the activity is alive.
                            // activePopup is set only when the show succeeds.
                            if (!isDestroyed() && !isFinishing()) {
                                bottomSheetDialog.show();
                                activePopup = PopupType.SWITCH_OR_DOWNLOAD_APP;
                            }

                        } catch (Exception ignored) {

                        }
                        return;
                    }
                }
            }
        }
        // i still holds the id of the lookup that returned null, so the exception names the first
        // missing view.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Only a non-empty name is broadcast and saved to prefs. categoryLabel is recomputed only when
     * the name is non-empty and not "0"; otherwise the previous label stays on screen.
     */
    @Override
    public final void onCategorySelected(String category) {

        ((ContentHomeBinding) binding.reminderMessageText).categoryTitle.setVisibility(View.VISIBLE);

        categoryName = category;

        if (!TextUtils.isEmpty(categoryName)) {

            Intent intent = new Intent("firstTimeCategoryCourse");
            intent.putExtra("catName", categoryName);
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

            prefs.edit().putString("catName", categoryName).apply();
        }
        String title = categoryName;
        if (TextUtils.isEmpty(categoryName) || categoryName.equalsIgnoreCase("0"))
            ;
        else
            categoryLabel = updateCategoryTitle(categoryName);

        ((ContentHomeBinding) binding.reminderMessageText).categoryTitle.setText(categoryLabel);

        ((ContentHomeBinding) binding.reminderMessageText).categoryTitle.setEnabled(true);

        if (!TextUtils.isEmpty(title)) {
            if (title.contains("Class") || title.contains("class"))
                ((HomeContentBinding) binding.studyReminderText).changeExamText.setText(R.string.change_add_exam);
            else
                ((HomeContentBinding) binding.studyReminderText).changeExamText.setText(R.string.change_add_exam);
        } else
            ((HomeContentBinding) binding.studyReminderText).changeExamText.setText(R.string.change_add_exam);
    }

    /**
     * The sheet cannot be cancelled, so it closes only through one of its two actions. The decline
     * action sets NOTIF_PERMISSION_DECLINED and reports true. The accept action sets
     * NOTIF_PERMISSION_COUNT to 2 and reports false.
     */
    public final void showNotificationPermissionDialog(String title, String message) {
        activePopup = PopupType.NOTIFICATION_PERMISSION_USER;
        firebaseAnalytics.logEvent("Popup_TurnOn_Notifs_view", null);
        NotificationPermissionBinding notificationBinding = NotificationPermissionBinding.inflateNotificationPermission(getLayoutInflater());
        ((MaterialTextView)notificationBinding.footerView).setText(title);
        ((MaterialTextView)notificationBinding.content).setText(message);
        final BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme2);
        dialog.setContentView((ConstraintLayout) notificationBinding.rootView);
        dialog.setCancelable(false);

        notificationBinding.secondaryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!homeContext.isFinishing() && !homeContext.isDestroyed()) {
                    firebaseAnalytics.logEvent("Popup_TurnOn_Notifs_no_click", null);
                    prefs.edit().putBoolean("NOTIF_PERMISSION_DECLINED", true).apply();
                    dialog.dismiss();
                }
                // Runs even when the activity is finishing and the dialog was left open.
                updateBanckendWithNotificationPermission(true);
            }
        });

        notificationBinding.primaryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    prefs.edit().putInt("NOTIF_PERMISSION_COUNT", 2).apply();
                    firebaseAnalytics.logEvent("Popup_TurnOn_Notifs_yes_click", null);
                    // The per-app notification settings screen and its package extra exist only
                    // from API 26. Below that the dialog just closes.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        startActivity(new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .putExtra("android.provider.extra.APP_PACKAGE", getPackageName()));
                        if (!homeContext.isFinishing() && !homeContext.isDestroyed()) {
                            dialog.dismiss();
                        }
                    } else if (!homeContext.isFinishing() && !homeContext.isDestroyed()) {
                        dialog.dismiss();
                    }

                    updateBanckendWithNotificationPermission(false);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        if (!homeContext.isFinishing() && !homeContext.isDestroyed()) {
            dialog.show();
        }

    }

    /**
     * Restores the stored failed-purchase state into fields that the payment callbacks below read
     * later. These are actualAmount, amount (the final price), couponCode2 (used as the currency
     * symbol) and bundleEndDate1. Returns at once if CommonUtil says no popup may be shown.
     */
    public final void showFailedPaymentDialog() {

        if (!CommonUtil.Companion.canShowPopup(this))
            return;

        int earlierGateway = prefs.getInt("failed_default_payment_gateway_phonepe", -1);
        int earlierGateway2 = prefs.getInt("failed_default_payment_gateway_gpay", -1);
        failedCourseId = prefs.getString("failed_courseid", "");
        String failedCatId = prefs.getString("failed_catid", "");
        String failedMessage = prefs.getString("failed_cat_name", "");
        planType = prefs.getInt("failed_purchased_type", -1);
        currency = prefs.getString("failed_currency_type", "");
        bundleEndDate1 = prefs.getString("failed_bundle_end_date", "");
        actualAmount = prefs.getString("failed_actual_amount", "");
        couponCode = prefs.getString("failed_invite_token", "");
        amount = prefs.getString("failed_final_amount", "");
        String giftName = prefs.getString("failed_gift_name", "");
        String giftEmail = prefs.getString("failed_gift_email", "");
        String giftPhone = prefs.getString("failed_gift_phone", "");
        couponCode2 = prefs.getString("failed_currency_symbol", "");

        // The counter is capped at 4 and written back on every call. For example, 3 becomes 4, and
        // 4 becomes 5 and is then clamped to 4.
        failedPopupCount = failedPopupCount + 1;
        if (failedPopupCount > 3)
            failedPopupCount = 4;
        prefs.edit().putInt("failed_popup_shown_count", failedPopupCount).apply();
        firebaseAnalytics.logEvent("Learn_FailPop_View", null);
        // When the key is absent the payer is treated as on an Indian IP.
        final boolean isIndianIP = prefs.getBoolean("failed_payment_ip", true);
        activePopup = PopupType.PAYMENT_FAILURE;
        this.payUtilUseCases = new PayUtilUseCases(homeContext, this.subscriptionViewModel, this);
        PaymentFailedDialog failedPaymentDialog = new PaymentFailedDialog(payUtilUseCases, this, ((ContentHomeBinding) this.binding.reminderMessageText).progressLayout, new PaymentCallback() {
            @Override
            public void onCardPaymentReady(Razorpay razorpay, String libPayId, String keyId, String userEmail, String userPhone, String subscribeId, String orderId) {
                HomeActivity.this.razorpay = razorpay;
                HomeActivity.this.transactionId = subscribeId;
                HomeActivity.this.orderId = orderId;
                ((ContentHomeBinding) HomeActivity.this.binding.reminderMessageText).cardRazorPay.rootView.setVisibility(0);
                ProgressDialogHelper.dismiss();

                ((ContentHomeBinding) HomeActivity.this.binding.reminderMessageText).cardRazorPay.actualAmountLabel.setText(String.format(HomeActivity.this.getString(R.string.membership) + " %s", HomeActivity.this.bundleEndDate1));
                // Discount is the list price minus the final price, and the percentage is taken
                // from the list price. For example, 500 and 400 give a discount of 100 and 20,
                // shown as symbol + "100 (20%)". Any parse failure is caught and leaves the
                // promotion text unchanged.
                if (planType != 1) {
                    try {
                        Log.e("actualAmountSubcourse33", "" + Double.parseDouble(actualAmount));
                        String amount = couponCode2 + amountFormat.format(Double.parseDouble(actualAmount));
                        int length = amount.length();
                        SpannableStringBuilder spannableString = new SpannableStringBuilder(amount);
                        spannableString.setSpan(new StrikethroughSpan(), 0, length, 0);
                        double discount = (Double.parseDouble(actualAmount) - Double.parseDouble(HomeActivity.this.amount));
                        double percentageDiscount = (discount / Double.parseDouble(actualAmount)) * 100;
                        ((ContentHomeBinding) HomeActivity.this.binding.reminderMessageText).cardRazorPay.promotion.setText(couponCode2 + amountFormat.format(discount) + " (" + amountFormat.format(percentageDiscount) + "%)");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // A list price of exactly "0" hides the promotion instead of dividing by zero.
                    // Parse errors in this branch are not caught.
                    if (actualAmount.equalsIgnoreCase("0")) {
                        ((ContentHomeBinding) binding.reminderMessageText).cardRazorPay.promotion.setText("0%");
                        ((ContentHomeBinding) binding.reminderMessageText).cardRazorPay.promotion.setVisibility(View.GONE);
                        ((ContentHomeBinding) binding.reminderMessageText).cardRazorPay.promotionLabel.setVisibility(View.GONE);
                    } else {
                        String amount = couponCode2 + amountFormat.format(Double.parseDouble(actualAmount));
                        int length = amount.length();
                        SpannableStringBuilder spannableString = new SpannableStringBuilder(amount);
                        spannableString.setSpan(new StrikethroughSpan(), 0, length, 0);
                        double percentageDiscount = ((Double.parseDouble(actualAmount) - Double.parseDouble(HomeActivity.this.amount)) / Double.parseDouble(actualAmount)) * 100;
                        // A zero discount hides the promotion fields rather than showing "0%".
                        if (percentageDiscount != 0.0) {
                            ((ContentHomeBinding) binding.reminderMessageText).cardRazorPay.promotion.setText(amountFormat.format(percentageDiscount)
                                    + "%");

                        } else {
                            ((ContentHomeBinding) binding.reminderMessageText).cardRazorPay.promotion.setVisibility(View.GONE);
                            ((ContentHomeBinding) binding.reminderMessageText).cardRazorPay.promotionLabel.setVisibility(View.GONE);
                        }
                    }
                }

                if (HomeActivity.this.amount.equalsIgnoreCase("0")) {
                    try {
                        ((ContentHomeBinding) binding.reminderMessageText).cardRazorPay.orderTotal.setText(couponCode2 + amountFormat.format(Double.parseDouble(HomeActivity.this.amount)));
                    } catch (Exception ignored) {
                    }
                    ((ContentHomeBinding) HomeActivity.this.binding.reminderMessageText).cardRazorPay.orderTotal.setText(couponCode2 + amountFormat.format(Double.parseDouble(HomeActivity.this.amount)));
                }

                // The card, CVV, expiry and name fields are cleared each time the form is shown,
                // so nothing entered in an earlier attempt remains.
                CardRazorPayBinding cardPayBinding = ((ContentHomeBinding) HomeActivity.this.binding.reminderMessageText).cardRazorPay;
                final TextInputEditText cardNoEditText = cardPayBinding.cardNumberInput;
                TextInputEditText cvvEditText = cardPayBinding.cvvInput;
                cvvEditText.getText().clear();
                TextInputEditText cardMonthEdit = cardPayBinding.dateInput;
                cardMonthEdit.getText().clear();
                cardNoEditText.getText().clear();
                ((ContentHomeBinding) HomeActivity.this.binding.reminderMessageText).cardRazorPay.nameInput.getText().clear();

                // Drops any key listener on the expiry field before the focus and click handlers
                // are attached.
                cardMonthEdit.setOnKeyListener(null);
                cardMonthEdit.setOnFocusChangeListener(new DatePickerFocusListener2(HomeActivity.this));
                cardMonthEdit.setOnClickListener(new DatePickerClickListener2(HomeActivity.this));

                final PaymentUtil paymentUtil = new PaymentUtil(HomeActivity.this);
                cardNoEditText.addTextChangedListener(new CardNumberTextWatcher2(HomeActivity.this, paymentUtil, cardNoEditText));
                ((ContentHomeBinding) HomeActivity.this.binding.reminderMessageText).cardRazorPay.payNowButton.setOnClickListener(new PaymentCardClickListener(HomeActivity.this, libPayId, userPhone, userEmail));
            }

            @Override
            public void onRazorpayInitialized(final Razorpay razorpay, final String libPayId, final String keyId, final String subscribeId, String orderId) {
                // the razorpay argument is not stored here
                HomeActivity.this.razorpay = HomeActivity.this.razorpay;
                transactionId = subscribeId;
                HomeActivity.this.orderId = orderId;
            }

            @Override
            public void onTransactionId(String subscribeId) {

                transactionId = subscribeId;
            }

            // transactionId takes the purchase id and orderId takes the type string. When
            // confirmed, the card form is swapped for the progress views; if that fails, both are
            // hidden. When not confirmed, both are hidden and any progress dialog is closed.
            @Override
            public void onPaymentProcessing(String mPurchaseId, String type, boolean isConfirmed) {
                transactionId = mPurchaseId;
                orderId = type;
                if (isConfirmed) {
                    try {
                        ((ContentHomeBinding) binding.reminderMessageText).progressLayout.setVisibility(View.VISIBLE);
                        ProgressDialogHelper.showLoading(HomeActivity.this);
                        ((ContentHomeBinding) binding.reminderMessageText).cardRazorPay.rootView.setVisibility(View.GONE);
                    } catch (final Exception e) {
                        ((ContentHomeBinding) binding.reminderMessageText).cardRazorPay.rootView.setVisibility(View.GONE);
                        ((ContentHomeBinding) binding.reminderMessageText).progressLayout.setVisibility(View.GONE);
                        Log.e("com.example", "Exception: ", e);
                    }
                } else {
                    ((ContentHomeBinding) binding.reminderMessageText).cardRazorPay.rootView.setVisibility(View.GONE);
                    ((ContentHomeBinding) binding.reminderMessageText).progressLayout.setVisibility(View.GONE);
                    if (!isFinishing() && !isDestroyed() && ProgressDialogHelper.isShowing()) {
                        ProgressDialogHelper.dismiss();
                    }
                }
            }

            @Override
            public void onPhonePeIntent(final String subscribeId, final Intent intentSendPay) {

                // The progress dialog is closed before the check. If the PhonePe package is not
                // installed, the method returns without launching anything. The result of a launch
                // comes back with request code 777.
                transactionId = subscribeId;
                try {
                    ProgressDialogHelper.dismiss();
                    final PackageManager pm = getPackageManager();
                    try {
                        // only launch when the PhonePe app is installed
                        pm.getPackageInfo("com.phonepe.app", PackageManager.GET_ACTIVITIES);
                    } catch (final PackageManager.NameNotFoundException e) {
                        return;
                    }
                    startActivityForResult(intentSendPay, 777);
                } catch (final Exception e2) {
                }
            }

            // Acts only once a Razorpay instance is stored, which onCardPaymentReady does. With a
            // known transactionId, the payment is completed with an empty payment id; exceptions
            // are swallowed.
            @Override
            public void onPaymentError(int i, String paymentId) {

                if (razorpay != null) {
                    ((ContentHomeBinding) binding.reminderMessageText).progressLayout.setVisibility(View.GONE);
                    try {
                        if (!isFinishing() && !isDestroyed()) {
                            if (ProgressDialogHelper.isShowing()) {
                                ProgressDialogHelper.dismiss();
                            }
                        }

                        if (!TextUtils.isEmpty(transactionId)) {
                            completePayment("", orderId);
                        }
                    } catch (Exception e) {
                        e.toString();
                    }
                }
            }

            // Hides the progress views and completes the payment with the gateway's payment id and
            // the stored orderId.
            @Override
            public void onPaymentSuccess(String paymentId) {
                final String transactionId = HomeActivity.this.transactionId;
                ((ContentHomeBinding) binding.reminderMessageText).progressLayout.setVisibility(View.GONE);
                if (!isFinishing() && !isDestroyed()) {
                    if (ProgressDialogHelper.isShowing()) {
                        ProgressDialogHelper.dismiss();
                    }
                }
                completePayment(paymentId, orderId);
            }
        });

        // The dialog reads isIndianIP from its arguments.
        Bundle bundle11 = new Bundle();
        bundle11.putBoolean("isIndianIP", isIndianIP);
        failedPaymentDialog.setArguments(bundle11);
        if (!isFinishing() && !isDestroyed()) {

            String currencyType = prefs.getString("failed_currency_type", "");
            String currencySymbol = prefs.getString("total_emoney_currency", "\u20b9");
            String currencySymbol2 = prefs.getString("failed_currency_symbol", "");
            if (couponCode2.equalsIgnoreCase(prefs.getString("total_emoney_currency", "\u20b9")))
                failedPaymentDialog.show(getSupportFragmentManager(), failedPaymentDialog.getTag());
        }
    }

    /**
     * Shows only the thank-you text, using title or a default string when title is null. The sheet
     * closes itself after 4000 ms.
     */
    public final void showRatingDialog(String title) {

        DialogFeedbackNewBinding dialogBinding = DialogFeedbackNewBinding.inflate(homeContext.getLayoutInflater());
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(homeContext);
        dialogBinding.ratingLayout.setVisibility(View.GONE);
        dialogBinding.likeAppLayout.setVisibility(View.GONE);
        dialogBinding.commentLayout.setVisibility(View.GONE);
        dialogBinding.thankYouText.setVisibility(View.VISIBLE);
        if (title != null) {
            dialogBinding.thankYouText.setText(title);
        } else
            dialogBinding.thankYouText.setText(homeContext.getResources().getString(R.string.your_feedback_matters_to_us2));

        bottomSheetDialog.setContentView(dialogBinding.rootView);
        int dialogOpen = prefs.getInt("RATINGDIALOG_COUNT", 0);
        // commit() writes at once, so a tap on the fifth rating image reads the new count. The
        // rate-app flow opens only when the count is exactly 3.
        prefs.edit().putInt("RATINGDIALOG_COUNT", dialogOpen + 1).commit();


        dialogBinding.ratingImage5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (prefs.getInt("RATINGDIALOG_COUNT", 0) == 3) {
                    CommonUtil.Companion.rateApp(HomeActivity.this);
                }
            }
        });

        bottomSheetDialog.show();

        // new Handler() binds to the calling thread's looper, so the dismiss runs on that thread 4
        // seconds later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                bottomSheetDialog.dismiss();
            }
        }, 4000);

    }

    /**
     * Only a cached user with an unverified phone is prompted. Truecaller is used when it is
     * usable and the number_already_verified flag is false; otherwise PhoneVerifyActivity opens.
     * The failed_status flag and the events below are written for every user, prompted or not.
     */
    public final void handlePhoneVerification(String userContact) {
        UserProfile userProfile = userCacheManager.getUser();
        if (userProfile != null && !userProfile.isPhoneVerified()) {
            TruecallerSDK truecallerSDK = TruecallerSdkProvider.getSdk(homeContext);
            if (truecallerSDK.isUsable() && !prefs.getBoolean("number_already_verified", false)) {
                firebaseAnalytics.logEvent("Phone_truecaller_view", null);
                truecallerSDK.getUserProfile(HomeActivity.this);
            } else {

                Intent intent = new Intent(HomeActivity.this, PhoneVerifyActivity.class);
                intent.putExtra("isSuccess", false);
                intent.putExtra("header", "Please share your contact details so that we can get back to you");
                intent.putExtra("BundleTitle", bundleTitle == null ? "" : bundleTitle);
                intent.putExtra("BundleIcon", "");
                startActivity(intent);
            }
        }
        prefs.edit().putBoolean("failed_status", true).apply();
        PaymentUtil paymentUtil2 = new PaymentUtil(HomeActivity.this);
        paymentUtil2.setBundleInfo(bundleId, bundleTitle);
        paymentUtil2.logPaymentEvent(userContact, transactionId);
        // userContact is passed as the event name to both loggers, with the shared bundles as
        // parameters.
        appEventsLogger.logEvent(userContact, facebookBundle);
        firebaseAnalytics.logEvent(userContact, analyticsBundle);
    }
    /**
     * Pattern "hh" is the 12-hour clock (01–12), so "a" is needed to tell morning from afternoon.
     * Locale.US keeps the AM/PM markers in English whatever the device language is.
     * SimpleDateFormat keeps mutable state, so this instance should be used from one thread only.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);

    /**
     * Wires up the whole home screen and schedules its local notifications. binding, prefs,
     * firebaseAnalytics and userCacheManager must already be set, because nearly every branch
     * below reads them without a null check. Without a profile whose user id is above 0, none of
     * the wiring happens and only the error dialog at the end is shown.
     */
    public final void init() {
        bannerLayout = ((ContentHomeBinding) binding.reminderMessageText).rlBanner;
        appBarLayout = ((ContentHomeBinding) binding.reminderMessageText).appBarLayout;
        headerTitle = ((ContentHomeBinding) binding.reminderMessageText).tvHeaderTitle;
        ((HomeContentBinding) binding.studyReminderText).tvSwitchToEr.setVisibility(View.VISIBLE);
        // The drawer labels depend on the stored category name. The check is case-sensitive, so
        // "Class 10" and "class 10" get the class wording, "CLASS 10" and "JEE" get the exam
        // wording, and a null or empty name gets the change/add wording.
        if(!TextUtils.isEmpty(categoryName)) {
            if (categoryName.contains("Class") || categoryName.contains("class")) {
                ((HomeContentBinding) binding.studyReminderText).tvChangeExam.setText(StringRes.change_your_class);
                ((HomeContentBinding) binding.studyReminderText).tvMyAnalysis.setText(StringRes.myreport_card);
            } else {
                ((HomeContentBinding) binding.studyReminderText).tvChangeExam.setText(StringRes.change_your_exam);
                ((HomeContentBinding) binding.studyReminderText).tvMyAnalysis.setText(StringRes.my_analysis);
            }
        } else {
            ((HomeContentBinding) binding.studyReminderText).tvChangeExam.setText(StringRes.change_add_exam);
            ((HomeContentBinding) binding.studyReminderText).tvMyAnalysis.setText(StringRes.my_analysis);
        }
        // Every listener and alarm below is registered only for a profile with a positive user id.
        if (userProfile != null && userProfile.getUserId() > 0) {
            refreshHomeViews();
            // The notification-count request is only sent while a network is available. Offline,
            // the badge keeps whatever it showed before.
            if(CommonUtil.Companion.isNetworkConnected(this)){
                CommonParams.Builder builder = new CommonParams.Builder();
                builder.add(userCacheManager.getToken(), "token");
                builder.add("YOUR_API_KEY", "apiKey");
                CommonParams commonParams = new CommonParams(builder);

                // getToken() must not return null here, because concat is called on it directly
                // and would throw before the request is queued.
                String url = userCacheManager.getToken().concat(" YOUR_API_KEY");
                RestClient.getApiService().getNotificationCount(commonParams.getMap())
                        .enqueue(new NotificationCountCallback(this, this, url));
            }
            // Coming back from the leave flow loads the top classes instead of building the pager
            // and tabs. setupViewPager() must run before setupTabs() on the normal path.
            if (fromLeaveActivity) {
                fetchTopClasses();
            } else {
                boolean hasCourses = prefs.getBoolean("partner_courses_available", false);
                setupViewPager();
                setupTabs();
            }
            ((DrawerLayout) binding.letterImage).addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
                @Override
                public void onDrawerSlide(View drawerView, float slideOffset) {
                    // The event is logged only when the reported offset is exactly 1.0f, so a
                    // partial slide logs nothing.
                    if (slideOffset == 1.0f) {
                        firebaseAnalytics.logEvent("SideBar_SideBar_Swipe", null);
                    }
                }
            });
            ((ContentHomeBinding) binding.reminderMessageText).ivMenu.setVisibility(View.VISIBLE);
            ((ContentHomeBinding) binding.reminderMessageText).tvHeaderTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    firebaseAnalytics.logEvent("SideBar_Button_Click", null);
                    ((DrawerLayout) binding.letterImage).openDrawer(GravityCompat.START);
                }
            });
            ((ContentHomeBinding) binding.reminderMessageText).ivMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    firebaseAnalytics.logEvent("SideBar_Button_Click", null);
                    ((DrawerLayout) binding.letterImage).openDrawer(GravityCompat.START);
                }
            });
            ((ContentHomeBinding) binding.reminderMessageText).ivSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int selectedTab = ((ContentHomeBinding) binding.reminderMessageText).viewPager.getCurrentItem();
                    // Pager index to screen name for the search analytics event. Any index other
                    // than 0–2 sends an empty Screen_Name.
                    String tabName = switch (selectedTab) {
                        case 0 -> "Learn Tab";
                        case 1 -> "Discuss Tab";
                        case 2 -> "My Profile Tab";
                        default -> "";
                    };
                    Bundle searchFirebase = androidx.appcompat.widget.O.bundleOfString("Screen_Name", tabName);
                    Intent intent = new Intent(HomeActivity.this, SearchActivity.class);
                    Bundle extras = androidx.appcompat.view.menu.d.bundleOfBooleans("default_selection", "show_all_courses", false, true);
                    extras.putBoolean("show_category_courses", true);
                    firebaseAnalytics.logEvent("Search_Icon_Click", searchFirebase);
                    startActivity(intent.putExtras(extras).setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
                }
            });
            ((ContentHomeBinding) binding.reminderMessageText).ivStoreInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    firebaseAnalytics.logEvent("Store_infoBtn_click", null);
                    CourseItemBinding2 dialogBinding = CourseItemBinding2.inflatePartnerCourseDialog(getLayoutInflater());
                    dialogBinding.titleView.setText("Welcome to Learnova Store!");
                    reminderSheet = new BottomSheetDialog(HomeActivity.this);
                    reminderSheet.setContentView(dialogBinding.containerLayout);
                    reminderSheet.setCancelable(true);
                    View.OnClickListener dismissListener = new StoreIntroClickListener(HomeActivity.this);
                    dialogBinding.subtitleView.setOnClickListener(dismissListener);
                    firebaseAnalytics.logEvent("pt_tab_intro_popup", null);
                    try {
                        if (!homeContext.isFinishing() && !homeContext.isDestroyed()) {
                            firebaseAnalytics.logEvent("pt_tab_intro_popup", null);
                            reminderSheet.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            ((ContentHomeBinding) binding.reminderMessageText).rlNotification.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This guard pattern is repeated in many click handlers: with no network the
                    // click goes to j.E and returns before any analytics event or navigation.
                    if(!CommonUtil.Companion.isNetworkConnected(HomeActivity.this)){
                        androidx.appcompat.widget.j.E(HomeActivity.this);
                        return;
                    }
                    // The event name depends on the pager index at click time. Indexes above 3
                    // fall through to the Discuss event.
                    if (((ContentHomeBinding) binding.reminderMessageText).viewPager.getCurrentItem() == 0) {
                        firebaseAnalytics.logEvent("LearnScr_notification_icon_click", null);
                    } else if (((ContentHomeBinding) binding.reminderMessageText).viewPager.getCurrentItem() == 1) {
                        firebaseAnalytics.logEvent("MyProfileScr_notif_icon_click", null);
                    }else if (((ContentHomeBinding) binding.reminderMessageText).viewPager.getCurrentItem() == 2) {
                        firebaseAnalytics.logEvent("Store_notifBtn_click", null);
                    } else if (((ContentHomeBinding) binding.reminderMessageText).viewPager.getCurrentItem() == 3) {
                        firebaseAnalytics.logEvent("More_Notif_click", null);
                    } else {
                        firebaseAnalytics.logEvent("Discuss_Notification_Click", null);
                    }
                    startActivity(new Intent(HomeActivity.this, NotificationActivity.class));
                    // The badge is hidden as soon as the notification screen is launched, without
                    // waiting for any server confirmation.
                    ((ContentHomeBinding) binding.reminderMessageText).tvNotificationCount.setVisibility(View.GONE);
                }
            });
            ((ContentHomeBinding) binding.reminderMessageText).tvEmoney.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(!CommonUtil.Companion.isNetworkConnected(HomeActivity.this)){
                        androidx.appcompat.widget.j.E(HomeActivity.this);
                        return;
                    }
                    firebaseAnalytics.logEvent("MyProfile_top_emoney_click", null);
                    CommonUtil.Companion.savePaymentSource(homeContext, "Toolbar Total EMoney");

                    // The debug log uses the category fields as they were before the two lines
                    // below reload them from prefs.
                    androidx.appcompat.graphics.drawable.d.q(new StringBuilder("onClick: ").append(categoryId), categoryName, "TAG");
                    // The fields are refreshed from prefs here, so later readers of categoryId and
                    // categoryName see the stored values from this click onward.
                    categoryId = prefs.getString("catId", "");
                    categoryName = prefs.getString("catName", "");

                    Bundle b = androidx.privacysandbox.ads.adservices.java.internal.a.l("courseId", "0", "source", "User Timeline");
                    b.putString("ad_text", "toolbar emony");
                    b.putBoolean("apply_emoney", true);
                    Intent i = new Intent(homeContext, PaymentBaseActivity.class);
                    i.putExtras(b);
                    startActivity(i);

                }
            });
            ((ContentHomeBinding) binding.reminderMessageText).ivMessages.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(HomeActivity.this, DiscussActivity.class));
                }
            });

            // Infinity members see the analysis entry and the Infinity row, and the upgrade entry
            // is hidden. Everyone else gets the reverse. tvUpgradeNew is set to GONE in both
            // branches.
            if (isInfinityMember) {
                ((HomeContentBinding) binding.studyReminderText).tvUpgrade.setVisibility(View.GONE);
                ((HomeContentBinding) binding.studyReminderText).tvUpgradeNew.setVisibility(View.GONE);
                ((HomeContentBinding) binding.studyReminderText).tvMyAnalysis.setVisibility(View.VISIBLE);
                ((HomeContentBinding) binding.studyReminderText).llInfinity.setVisibility(View.VISIBLE);
            } else {
                ((HomeContentBinding) binding.studyReminderText).tvUpgrade.setVisibility(View.VISIBLE);
                ((HomeContentBinding) binding.studyReminderText).tvUpgradeNew.setVisibility(View.GONE);
                ((HomeContentBinding) binding.studyReminderText).tvMyAnalysis.setVisibility(View.GONE);
                ((HomeContentBinding) binding.studyReminderText).llInfinity.setVisibility(View.GONE);
            }

            ((HomeContentBinding) binding.studyReminderText).llEmoney.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(!CommonUtil.Companion.isNetworkConnected(HomeActivity.this)){
                        androidx.appcompat.widget.j.E(HomeActivity.this);
                        return;
                    }

                    // The local categoryName holds the "catId" value and shadows the field of the
                    // same name inside this handler.
                    String totalEmony = prefs.getString("total_emoney", "");
                    String categoryName = prefs.getString("catId", "0");
                    String catName = prefs.getString("catName", "0");
                    boolean isSchoolCategory = CommonUtil.Companion.hasCategoryAccess(userCacheManager, categoryName);
                    // This label survives only on the purchases path, because the else branch
                    // below replaces it with "sb_Upgrade".
                    if(isInfinityMember) {
                        currentSection = "sb_infinity_member";
                    }
                    // Opening My Purchases needs both conditions: Infinity membership or an active
                    // plan, and access to the stored category. Failing either one leads to the
                    // payment screen.
                    if ((isInfinityMember || hasActivePlan) && isSchoolCategory) {
                        startActivity(new Intent(HomeActivity.this, MyPurchasesActivityK.class));
                    } else {
                        currentSection = "sb_Upgrade";
                        // Only an empty string or exactly "0" counts as no balance. A stored value
                        // such as "0.0" still takes the apply_emoney path.
                        if (!TextUtils.isEmpty(totalEmony) && !totalEmony.equalsIgnoreCase("0")) {
                            CommonUtil.Companion.savePaymentSource(HomeActivity.this, "Sidebar Total EMoney");

                            Bundle b = new Bundle();
                            b.putString("courseId", "0");
                            // "bundleId_primary_cat" must hold an integer string. When the key is
                            // absent the default "0" gives bundleId 0, but a non-numeric stored
                            // value makes parseInt throw and nothing catches it here.
                            b.putInt("bundleId", Integer.parseInt(prefs.getString("bundleId_primary_cat", "0")));
                            b.putString("source", "Learnova Money SideBar");
                            b.putString("ad_text", ((HomeContentBinding) binding.studyReminderText).tvEmoneyText.getText().toString());
                            b.putBoolean("apply_emoney", true);
                            Intent i = new Intent(HomeActivity.this, PaymentBaseActivity.class);
                            i.putExtras(b);
                            startActivity(i);

                        } else {
                            CommonUtil.Companion.savePaymentSource(HomeActivity.this, "Sidebar Total EMoney");

                            Bundle b = new Bundle();
                            b.putString("source", "Learnova Money SideBar");
                            b.putBoolean("apply_emoney", false);
                            b.putInt("bundleId", Integer.parseInt(prefs.getString("bundleId_primary_cat", "0")));
                            b.putString("courseId", "0");
                            Intent i = new Intent(HomeActivity.this, PaymentBaseActivity.class);
                            i.putExtras(b);
                            startActivity(i);

                        }

                    }
                    // The event is logged after the navigation call, using whichever label the
                    // branches above left in currentSection.
                    firebaseAnalytics.logEvent(currentSection, null);

                }
            });

            ((HomeContentBinding) binding.studyReminderText).tvMySavedList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!CommonUtil.Companion.isNetworkConnected(HomeActivity.this)){
                        androidx.appcompat.widget.j.E(HomeActivity.this);
                        return;
                    }
                    firebaseAnalytics.logEvent("sb_mysaved_list", null);
                    Intent intent = new Intent(HomeActivity.this, MySavedListActivity.class);
                    startActivity(intent);
                }
            });

            ((HomeContentBinding) binding.studyReminderText).tvUpgrade.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(!CommonUtil.Companion.isNetworkConnected(HomeActivity.this)){
                        androidx.appcompat.widget.j.E(HomeActivity.this);
                        return;
                    }
                    currentSection = "sb_upgrade_new";
                    firebaseAnalytics.logEvent("sb_upgrade_new", null);

                    String totalEmony = prefs.getString("total_emoney", "");
                    String categoryName = prefs.getString("catId", "0");
                    String catName = prefs.getString("catName", "0");

                    // Same balance rule as the sidebar money entry (empty or exactly "0" means no
                    // balance), but no bundleId extra is sent from here.
                    if (!TextUtils.isEmpty(totalEmony) && !totalEmony.equalsIgnoreCase("0")) {
                            CommonUtil.Companion.savePaymentSource(HomeActivity.this, "Sidebar Total EMoney");

                            Bundle b = new Bundle();
                            b.putString("courseId", "0");
                            b.putString("source", "Learnova Money SideBar");
                            b.putString("ad_text", ((HomeContentBinding) binding.studyReminderText).tvEmoneyText.getText().toString());
                            b.putBoolean("apply_emoney", true);
                            Intent i = new Intent(HomeActivity.this, PaymentBaseActivity.class);
                            i.putExtras(b);
                            startActivity(i);

                        } else {
                            CommonUtil.Companion.savePaymentSource(HomeActivity.this, "Sidebar Total EMoney");

                            Bundle b = new Bundle();
                            b.putString("source", "Learnova Money SideBar");
                            b.putBoolean("apply_emoney", false);
                            b.putString("courseId", "0");
                            Intent i = new Intent(HomeActivity.this, PaymentBaseActivity.class);
                            i.putExtras(b);
                            startActivity(i);
                        }
                }
            });

            ((HomeContentBinding) binding.studyReminderText).tvUpgradeNew.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(!CommonUtil.Companion.isNetworkConnected(HomeActivity.this)){
                        androidx.appcompat.widget.j.E(HomeActivity.this);
                        return;
                    }
                    currentSection = "sb_upgrade_new";
                    firebaseAnalytics.logEvent("sb_upgrade_new", null);

                    String totalEmony = prefs.getString("total_emoney", "");
                    String categoryName = prefs.getString("catId", "0");
                    String catName = prefs.getString("catName", "0");
                    if (!TextUtils.isEmpty(totalEmony) && !totalEmony.equalsIgnoreCase("0")) {
                            CommonUtil.Companion.savePaymentSource(HomeActivity.this, "Sidebar Total EMoney");

                            Bundle b = new Bundle();
                            b.putString("courseId", "0");
                            b.putString("source", "Learnova Money SideBar");
                            b.putString("ad_text", ((HomeContentBinding) binding.studyReminderText).tvEmoneyText.getText().toString());
                            b.putBoolean("apply_emoney", true);
                            Intent i = new Intent(HomeActivity.this, PaymentBaseActivity.class);
                            i.putExtras(b);
                            startActivity(i);

                        } else {
                            CommonUtil.Companion.savePaymentSource(HomeActivity.this, "Sidebar Total EMoney");
                            Bundle b = new Bundle();
                            b.putString("source", "Learnova Money SideBar");
                            b.putBoolean("apply_emoney", false);
                            b.putString("courseId", "0");
                            Intent i = new Intent(HomeActivity.this, PaymentBaseActivity.class);
                            i.putExtras(b);
                            startActivity(i);
                        }
                }
            });

            ((HomeContentBinding) binding.studyReminderText).tvExploreCourses.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!CommonUtil.Companion.isNetworkConnected(HomeActivity.this)){
                        androidx.appcompat.widget.j.E(HomeActivity.this);
                        return;
                    }
                    firebaseAnalytics.logEvent("sb_explore_courses", null);
                    currentSection = "sb_Explore_Courses";
                    Intent intent = new Intent(HomeActivity.this, JoinNewCourseActivity.class);
                    Bundle bundle = androidx.appcompat.view.menu.d.bundleOfBooleans("isOpenedFromExplore", "default_selection", true, false);
                    bundle.putBoolean("show_all_courses", true);
                    bundle.putBoolean("show_category_courses", true);
                    startActivity(intent.putExtras(bundle));
                }
            });

            ((HomeContentBinding) binding.studyReminderText).tvShareAndEarn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentSection = "sb_ShareApp_and_Earn";
                    firebaseAnalytics.logEvent("sb_ShareApp_and_Earn", null);
                    LayoutLearnAndEarnBinding dialogBinding = LayoutLearnAndEarnBinding.inflate(getLayoutInflater());
                    firebaseAnalytics.logEvent("Popup_LearnEarn_view", null);
                    ((TextView) dialogBinding.tvReferralMessageTitle).setText(StringRes.learn_earn);
                    dialogBinding.tvShareCode2.setVisibility(View.VISIBLE);
                    // The invite code view keeps its layout text unless a non-empty coupon code is
                    // stored.
                    if (!TextUtils.isEmpty(prefs.getString("user_coupon_code", ""))) {
                        String text = prefs.getString("user_coupon_code", "");
                        dialogBinding.tvInviteCode.setText(text);
                    }

                    String earnAmount = prefs.getString("converted_earn_emoney", "");
                    // With no stored earn amount, none of the four referral messages is set, so
                    // the sheet shows the layout's own text.
                    if (!TextUtils.isEmpty(earnAmount)) {
                        String message = "Share your invite code and earn " + earnAmount + " for every friend you invite";
                        Spanned messageHtml = CommonUtil.Companion.fromHtml(message);
                        dialogBinding.tvReferralMessage.setText(messageHtml);

                        String mssg1 = "<b>Invite your friends<br></b> to study<br> on Learnova App";
                        Spanned mssg1Html = CommonUtil.Companion.fromHtml(mssg1);
                        dialogBinding.tvReferralMessage1.setText(mssg1Html);

                        String mssg2 = "<b>Friend signs up<br></b>using your<br>invite link/code";
                        Spanned mssg2Html = CommonUtil.Companion.fromHtml(mssg2);
                        dialogBinding.tvReferralMessage2.setText(mssg2Html);

                        String mssg3 = "You both get<br><b>" + earnAmount + " as Learnova<br>Money</b>";
                        Spanned mssg3Html = CommonUtil.Companion.fromHtml(mssg3);
                        dialogBinding.tvReferralMessage3.setText(mssg3Html);

                    }

                    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(homeContext);
                    bottomSheetDialog.setContentView(dialogBinding.rootLayout);
                    // The sheet opens fully expanded instead of at its peek height.
                    bottomSheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
                    DialogClickListener2 listener = new DialogClickListener2(1, HomeActivity.this, bottomSheetDialog);
                    dialogBinding.llShareInviteCode.setOnClickListener(listener);
                    ToggleClickListener2 listener2 = new ToggleClickListener2(2, HomeActivity.this, bottomSheetDialog);
                    dialogBinding.llRefer.setOnClickListener(listener2);
                    dialogBinding.tvShareCode2.setOnClickListener(new CourseClickListener(1, HomeActivity.this, bottomSheetDialog));

                    try {
                        // Showing a dialog on an activity that is finishing or destroyed throws
                        // WindowManager.BadTokenException. This check and the catch around it keep
                        // that from crashing the click.
                        if (!isFinishing() && !isDestroyed()) {
                            bottomSheetDialog.show();
                            firebaseAnalytics.logEvent("Share_popup1_view", null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            ((HomeContentBinding) binding.studyReminderText).llProfile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(!CommonUtil.Companion.isNetworkConnected(HomeActivity.this)){
                        androidx.appcompat.widget.j.E(HomeActivity.this);
                        return;
                    }

                    startActivity(new Intent(HomeActivity.this, EditProfileActivityKot.class));
                }
            });

            ((HomeContentBinding) binding.studyReminderText).tvMyAnalysis.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(!CommonUtil.Companion.isNetworkConnected(HomeActivity.this)){
                        androidx.appcompat.widget.j.E(HomeActivity.this);
                        return;
                    }
                    firebaseAnalytics.logEvent("sb_MyAnalysis", null);
                    if (((DrawerLayout) binding.letterImage).isDrawerOpen(GravityCompat.START)) {
                        ((DrawerLayout) binding.letterImage).closeDrawers();
                    }
                    startActivity(new Intent(HomeActivity.this, BaseFragActivity.class));
                }
            });
            ((HomeContentBinding) binding.studyReminderText).tvUnattemptedTests.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    currentSection = "sb_My_Unattempted_Tests";
                    firebaseAnalytics.logEvent("sb_My_Unattempted_Tests", null);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("attempted", true);
                    Intent intent = new Intent(HomeActivity.this, RecommendedDocActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });

            ((HomeContentBinding) binding.studyReminderText).tvFlashCards.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(HomeActivity.this, FlashCardActivityNew.class));
                }
            });

            ((HomeContentBinding) binding.studyReminderText).tvMessages.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The event is logged before the network check, so offline taps are counted
                    // too.
                    currentSection = "sb_My_Messages";
                    firebaseAnalytics.logEvent("sb_My_Messages", null);
                    if(!CommonUtil.Companion.isNetworkConnected(HomeActivity.this)){
                        androidx.appcompat.widget.j.E(HomeActivity.this);
                        return;
                    }

                    // Outside the main app build, messaging stops at the switch-app dialog,
                    // whatever the user's plan.
                    boolean isValmerixClassic = ViewUtil.isMainApp();
                    if (!isValmerixClassic) {
                        CommonDialog2 dialog = new CommonDialog2(HomeActivity.this);
                        dialog.showDialog(null, "This feature is now available only on the main Learnova app. Please switch to the original Learnova app to access.", "Switch App", "Cancel", true, new SwitchAppListener(HomeActivity.this));
                        return;
                    }

                    // Only an active plan opens Discuss directly. Without one, the payment screen
                    // opens with the Infinity loader text.
                    if (hasActivePlan) {
                        startActivity(new Intent(HomeActivity.this, DiscussActivity.class));
                    } else {

                        CommonUtil.Companion.savePaymentSource(HomeActivity.this, "Sidebar Messages");

                        String categoryId = prefs.getString("catId", "0");
                        String catName = prefs.getString("catName", "0");

                        Bundle b = new Bundle();
                        b.putString("courseId", "0");
                        b.putString("source", "Sidebar Messages");
                        b.putString("ad_text", "Messages");
                        b.putBoolean("isInfinity", true);
                        b.putBoolean("loader_icon_Invisible", true);
                        b.putString("loader", "Messaging \nFeature of Learnova Infinity Package");
                        Intent i = new Intent(HomeActivity.this, PaymentBaseActivity.class);
                        i.putExtras(b);
                        startActivity(i);

                    }
                }
            });

            ((HomeContentBinding) binding.studyReminderText).shareBanner.btnShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    firebaseAnalytics.logEvent("sb_ftr_ShareApp_bnr_click", null);
                    CommonUtil.Companion.shareApp(HomeActivity.this);

                }
            });

            ((HomeContentBinding) binding.studyReminderText).tvReferral.setOnClickListener(new ReferralClickListener(this));
            ((HomeContentBinding) binding.studyReminderText).tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    currentSection = "sb_More";
                    firebaseAnalytics.logEvent("sb_More", null);
                    ((HomeContentBinding) binding.studyReminderText).llMoreSection.setVisibility(View.VISIBLE);
                    ((HomeContentBinding) binding.studyReminderText).tvMore.setVisibility(View.GONE);
                }
            });

            ((HomeContentBinding) binding.studyReminderText).tvPricing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openPaymentScreen(HomeActivity.this, "SideBar Check Pricing", "Learnova Pricing");
                    currentSection = "sb_Pricing_Plans";
                    firebaseAnalytics.logEvent("sb_Pricing_Plans", null);
                }
            });

            ((ContentHomeBinding) binding.reminderMessageText).bottomAd.tvBottomAdText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openPaymentScreen(HomeActivity.this, "Learn Tab Top Ad", ((ContentHomeBinding) binding.reminderMessageText).topAd.tvTopAdText.getText().toString());
                    // The no-argument Handler posts to the looper of the current thread, which is
                    // the main thread inside a click. The banner is hidden 1000 ms after the
                    // payment screen is started.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // isOfflineMode is the flag set whenever the top banner is hidden,
                            // here and by its close button.
                            isOfflineMode = true;
                            ((ContentHomeBinding) binding.reminderMessageText).topAd.rlTopAd.setVisibility(View.GONE);
                        }
                    }, 1000);
                    // The timer's visibility is read at click time, before the delayed hide, so
                    // the event reflects what the user actually tapped.
                    if (((ContentHomeBinding) binding.reminderMessageText).topAd.tvTimer.getVisibility() == View.VISIBLE) {
                        firebaseAnalytics.logEvent("LearnTab_top_banner_price_timer_click", null);
                    } else {
                        firebaseAnalytics.logEvent("LearnTab_top_banner_activity_ad_click", null);
                    }
                }
            });
            ((ContentHomeBinding) binding.reminderMessageText).topAd.rlTopAd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openPaymentScreen(HomeActivity.this, "Learn Tab Top Ad", ((ContentHomeBinding) binding.reminderMessageText).topAd.tvTopAdText.getText().toString());
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isOfflineMode = true;
                            ((ContentHomeBinding) binding.reminderMessageText).topAd.rlTopAd.setVisibility(View.GONE);
                        }
                    }, 1000);
                    if (((ContentHomeBinding) binding.reminderMessageText).topAd.tvTimer.getVisibility() == View.VISIBLE) {
                        firebaseAnalytics.logEvent("LearnTab_top_banner_price_timer_click", null);
                    } else {
                        firebaseAnalytics.logEvent("LearnTab_top_banner_activity_ad_click", null);
                    }
                }
            });
            ((ContentHomeBinding) binding.reminderMessageText).bottomAd.rlBottomAd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    openPaymentScreen(HomeActivity.this, "Home Screen Bottom Ad", ((ContentHomeBinding) binding.reminderMessageText).bottomAd.tvBottomAdText.getText().toString());
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ((ContentHomeBinding) binding.reminderMessageText).bottomAd.rlBottomAd.setVisibility(View.GONE);
                        }
                    }, 1000);
                    // The flag is set right away, while the bottom banner itself only disappears
                    // after the 1000 ms delay.
                    bottomAdDismissed = true;
                    firebaseAnalytics.logEvent("LearnTab_bottom_floating_activity_click", null);
                }
            });

            ((ContentHomeBinding) binding.reminderMessageText).topAd.ivCloseTopAd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isOfflineMode = true;
                    ((ContentHomeBinding) binding.reminderMessageText).topAd.rlTopAd.setVisibility(View.GONE);
                }
            });

            ((ContentHomeBinding) binding.reminderMessageText).bottomAd.ivCloseBottomAd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomAdDismissed = true;
                    ((ContentHomeBinding) binding.reminderMessageText).bottomAd.rlBottomAd.setVisibility(View.GONE);
                }
            });
            ((ContentHomeBinding) binding.reminderMessageText).bottomAd.llBottomAdAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openPaymentScreen(HomeActivity.this, "Home Screen Bottom Ad", ((ContentHomeBinding) binding.reminderMessageText).bottomAd.tvBottomAdText.getText().toString());
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ((ContentHomeBinding) binding.reminderMessageText).bottomAd.rlBottomAd.setVisibility(View.GONE);
                        }
                    }, 1000);
                    bottomAdDismissed = true;
                    firebaseAnalytics.logEvent("LearnTab_bottom_floating_activity_click", null);
                }
            });
            ((ContentHomeBinding) binding.reminderMessageText).failurePopup.rlFailurePopup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openPaymentScreen(HomeActivity.this, "Home Screen Failure Popup", ((ContentHomeBinding) binding.reminderMessageText).failurePopup.tvFailureText.getText().toString());
                    ((ContentHomeBinding) binding.reminderMessageText).failurePopup.rlFailurePopup.setVisibility(View.GONE);
                    // Opening the failure offer clears the stored failed_status and resets
                    // counter, so the popup is not treated as still pending.
                    androidx.appcompat.view.menu.d.k(prefs, "failed_status", false);
                    counter = 0;
                }
            });
            ((ContentHomeBinding) binding.reminderMessageText).tvStreak.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(!CommonUtil.Companion.isNetworkConnected(HomeActivity.this)){
                        androidx.appcompat.widget.j.E(HomeActivity.this);
                        return;
                    }
                    // Only pager index 1 gets the Discuss event. Every other index is logged as
                    // the More event.
                    if (((ContentHomeBinding) binding.reminderMessageText).viewPager.getCurrentItem() == 1) {
                        firebaseAnalytics.logEvent("Discuss_titlebar_streaks", null);
                    } else {
                        firebaseAnalytics.logEvent("More_streaks_click", null);
                    }
                    startActivity(new Intent(HomeActivity.this, StreakDetailActivityNew.class));
                }
            });

            ((ContentHomeBinding) binding.reminderMessageText).ivStreak.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(!CommonUtil.Companion.isNetworkConnected(HomeActivity.this)){
                        androidx.appcompat.widget.j.E(HomeActivity.this);
                        return;
                    }
                    if (((ContentHomeBinding) binding.reminderMessageText).viewPager.getCurrentItem() == 1) {
                        firebaseAnalytics.logEvent("Discuss_titlebar_streaks", null);
                    } else {
                        firebaseAnalytics.logEvent("More_streaks_click", null);
                    }
                    startActivity(new Intent(HomeActivity.this, StreakDetailActivityNew.class));
                }
            });

            ((HomeContentBinding) binding.studyReminderText).tvSwitchToEr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    currentSection = "sb_Switch_to_ER";
                    firebaseAnalytics.logEvent("sb_Switch_to_ER", null);
                    try {
                        // getLaunchIntentForPackage returns null when the package isn't installed.
                        // startActivity then throws, and the catch falls back to the store
                        // listing.
                        Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.valmerix");
                        startActivity(launchIntent);
                    } catch (Exception e) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        String url;
                        if (!TextUtils.isEmpty(url = null)) {
                            intent.setData(Uri.parse(url));
                        } else {
                            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.valmerix"));
                        }
                        // The resolveActivity check avoids ActivityNotFoundException on a device
                        // with nothing that can open the link. In that case a toast is shown
                        // instead.
                        if (intent.resolveActivity(getPackageManager()) != null)
                            startActivity(intent);
                        else
                            Toast.makeText(HomeActivity.this, StringRes.something_went_wrong, Toast.LENGTH_LONG).show();
                    }
                }
            });

            ((HomeContentBinding) binding.studyReminderText).tvNeedHelp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentSection = "sb_Need_Help";
                    firebaseAnalytics.logEvent("sb_Need_Help", null);
                    // The layout is inflated without a parent, so its root gets no layout params
                    // from a container. The AlertDialog becomes its parent once it is set as the
                    // dialog's view.
                    View dialogView = getLayoutInflater().inflate(LayoutIds.dialog_need_help_drawer, null, false);
                    // Look up every view of the dialog; a missing one is reported by its resource name
                    int viewId = ViewIds.ivImage;
                    // viewId is updated before each lookup, so when one fails the exception below
                    // names exactly that view. Keep that order when adding or removing a view.
                    // ivImage and tvType are only checked for presence and are not used
                    // afterwards.
                    if ((ImageView) ViewBindings.findChildViewById(dialogView, viewId) != null) {
                        viewId = ViewIds.tvFaqs;
                        View tvFaqs = (TextView) ViewBindings.findChildViewById(dialogView, viewId);
                        if (tvFaqs != null) {
                            viewId = ViewIds.tvPrivacyPolicy;
                            View tvPrivacyPolicy = (TextView) ViewBindings.findChildViewById(dialogView, viewId);
                            if (tvPrivacyPolicy != null) {
                                viewId = ViewIds.tvReport;
                                View tvReport = (TextView) ViewBindings.findChildViewById(dialogView, viewId);
                                if (tvReport != null) {
                                    viewId = ViewIds.tvScheduleCall;
                                    View tvScheduleCall = (TextView) ViewBindings.findChildViewById(dialogView, viewId);
                                    if (tvScheduleCall != null) {
                                        viewId = ViewIds.tvSupport;
                                        View tvSupport = (TextView) ViewBindings.findChildViewById(dialogView, viewId);
                                        if (tvSupport != null) {
                                            viewId = ViewIds.tvType;
                                            if ((TextView) ViewBindings.findChildViewById(dialogView, viewId) != null) {
                                                // The root of the need-help layout must be a
                                                // RelativeLayout, or this cast throws
                                                // ClassCastException.
                                                RelativeLayout rootLayout = (RelativeLayout) dialogView;
                                                alertDialog = new AlertDialog.Builder(HomeActivity.this)
                                                        .setView(rootLayout)
                                                        .setCancelable(true)
                                                        .create();
                                                if (isInfinityMember) {
                                                    tvScheduleCall.setVisibility(View.GONE);
                                                } else {
                                                    tvScheduleCall.setVisibility(View.GONE);
                                                }

                                                tvFaqs.setOnClickListener(new FaqClickListener(HomeActivity.this));
                                                tvReport.setOnClickListener(new NeedHelpClickListener(HomeActivity.this));
                                                tvSupport.setOnClickListener(new SupportClickListener(HomeActivity.this));
                                                tvPrivacyPolicy.setOnClickListener(new PrivacyPolicyClickListener(HomeActivity.this));
                                                tvScheduleCall.setOnClickListener(new ScheduleCallClickListener(HomeActivity.this));
                                                try {
                                                    if (!isFinishing() && !isDestroyed()) {
                                                        alertDialog.show();
                                                        if (alertDialog.getWindow() != null) {
                                                            // The window background becomes fully transparent
                                                            // with a 20-pixel inset on all four sides, so the
                                                            // rounded layout shows without the default dialog
                                                            // frame. It is set after show() so that the dialog's
                                                            // window already exists.
                                                            ColorDrawable backgroundColor = new ColorDrawable(0x00000000);
                                                            InsetDrawable horizontalOffset = new InsetDrawable(backgroundColor, 20);
                                                            alertDialog.getWindow().setBackgroundDrawable(horizontalOffset);
                                                        }
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                                // Returning here is the only way to skip the
                                                // missing-view exception below.
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when one of the required views is missing. The message carries
                    // the resource name of the first view that was not found.
                    String resourceName = dialogView.getResources().getResourceName(viewId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            });
            ((HomeContentBinding) binding.studyReminderText).tvSupport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    firebaseAnalytics.logEvent("sb_Support_Click", null);
                    showSupportSheet(HomeActivity.this);
                }
            });
            ((HomeContentBinding) binding.studyReminderText).llInfinity.setOnClickListener(new InfinityMemberClickListener(this));
            ((HomeContentBinding) binding.studyReminderText).tvChangeExam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(!CommonUtil.Companion.isNetworkConnected(HomeActivity.this)){
                        androidx.appcompat.widget.j.E(HomeActivity.this);
                        return;
                    }
                    if (!TextUtils.isEmpty(categoryName)) {
                        if (categoryName.contains("Class") || categoryName.contains("class"))
                            firebaseAnalytics.logEvent("sb_Change_your_Class", null);
                        else
                            firebaseAnalytics.logEvent("sb_Change_your_Exam", null);
                    } else {
                        firebaseAnalytics.logEvent("sb_Change_your_Exam_Class", null);
                    }
                    currentSection = "sb_Change_your_Exam_Class";
                    firebaseAnalytics.logEvent("sb_Change_your_Exam_Class", null);
                    Intent intent = new Intent(HomeActivity.this, ChangeAddRemoveClassActivity.class);
                    startActivity(intent);
                }
            });
            ((HomeContentBinding) binding.studyReminderText).tvAdvertiserId.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The advertiser id is read twice from prefs. An absent key shares "Advertiser
                    // Id: " followed by an empty value.
                    String androidAdvertiserId = prefs.getString("AndroidAdvertiserId", "");
                    Intent i = new Intent();
                    i.setAction(Intent.ACTION_SEND);
                    i.putExtra(Intent.EXTRA_TEXT, "Advertiser Id: " + prefs.getString("AndroidAdvertiserId", ""));
                    i.setType("text/plain");
                    // With no app that handles ACTION_SEND, the click does nothing, and no
                    // ActivityNotFoundException is thrown.
                    if (i.resolveActivity(getPackageManager()) != null) {
                        startActivity(Intent.createChooser(i, "Share using"));
                    }
                }
            });

            ((HomeContentBinding) binding.studyReminderText).tvMyPurchases.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(!CommonUtil.Companion.isNetworkConnected(HomeActivity.this)){
                        androidx.appcompat.widget.j.E(HomeActivity.this);
                        return;
                    }
                    currentSection = "sb_My_Purchases";
                    firebaseAnalytics.logEvent("sb_My_Purchases", null);

                    startActivity(new Intent(HomeActivity.this, MyPurchasesActivityK.class));
                }
            });

            ((HomeContentBinding) binding.studyReminderText).tvStudyReminder.setOnClickListener(new DialogAction() {
                @Override
                public void onClick(View v) {
                    // The reminder UI opens only when notifications are granted. Otherwise, only
                    // the message at the end of this handler is shown.
                    if (ContextCompat.checkSelfPermission(HomeActivity.this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                        currentSection = "sb_Study_Reminder";
                        firebaseAnalytics.logEvent("sb_Study_Reminder", null);
                        View dialogView = getLayoutInflater().inflate(LayoutIds.dialog_study_reminder, null, false);
                        // Look up every view of the dialog; a missing one is reported by its resource name
                        int viewId = ViewIds.llTime;
                        // Same lookup chain as the need-help dialog: viewId names the first
                        // missing view in the exception below.
                        View llTime = (LinearLayout) ViewBindings.findChildViewById(dialogView, viewId);
                        if (llTime != null) {
                            viewId = ViewIds.tvAmPm;
                            if ((TextView) ViewBindings.findChildViewById(dialogView, viewId) != null) {
                                viewId = ViewIds.tvDialogTitle;
                                if ((TextView) ViewBindings.findChildViewById(dialogView, viewId) != null) {
                                    viewId = ViewIds.tvDisable;
                                    View tvDisable = (TextView) ViewBindings.findChildViewById(dialogView, viewId);
                                    if (tvDisable != null) {
                                        viewId = ViewIds.tvHours;
                                        if ((TextView) ViewBindings.findChildViewById(dialogView, viewId) != null) {
                                            viewId = ViewIds.tvMessage;
                                            if ((TextView) ViewBindings.findChildViewById(dialogView, viewId) != null) {
                                                viewId = ViewIds.tvMinutes;
                                                if ((TextView) ViewBindings.findChildViewById(dialogView, viewId) != null) {
                                                    viewId = ViewIds.tvSet;
                                                    TextView tvSet = ViewBindings.findChildViewById(dialogView, viewId);
                                                    if (tvSet != null) {
                                                        viewId = ViewIds.tvSetTime;
                                                        View tvSetTime = (TextView) ViewBindings.findChildViewById(dialogView, viewId);
                                                        if (tvSetTime != null) {
                                                            // The root of the study reminder layout must be a
                                                            // LinearLayout, or this cast throws
                                                            // ClassCastException.
                                                            LinearLayout rootLayout = (LinearLayout) dialogView;
                                                            // With a reminder already set, the dialog opens in
                                                            // change/disable mode with the time picker hidden.
                                                            // Without one, the practice reminder sheet opens
                                                            // instead and this dialog is never shown.
                                                            if (prefs.getBoolean("study_reminder_alarm_set", false)) {
                                                                llTime.setVisibility(View.GONE);
                                                                tvSet.setText(getString(StringRes.change_reminder));
                                                                tvSetTime.setVisibility(View.GONE);
                                                                tvSet.setVisibility(View.VISIBLE);
                                                                tvDisable.setVisibility(View.VISIBLE);
                                                                alertDialog = new AlertDialog.Builder(HomeActivity.this)
                                                                        .setView(rootLayout)
                                                                        .setCancelable(true)
                                                                        .create();
                                                                try {
                                                                    if (!isFinishing() && !isDestroyed()) {
                                                                        alertDialog.show();
                                                                        if (alertDialog.getWindow() != null) {
                                                                            ColorDrawable backgroundColor = new ColorDrawable(0x00000000);
                                                                            InsetDrawable horizontalOffset = new InsetDrawable(backgroundColor, 20);
                                                                            alertDialog.getWindow().setBackgroundDrawable(horizontalOffset);
                                                                        }
                                                                    }
                                                                } catch (Exception ignored) {
                                                                }
                                                            } else {
                                                                showPracticeReminderSheet(HomeActivity.this, false);
                                                            }
                                                            // The listeners are attached even on the branch that
                                                            // never shows this dialog. Inside the anonymous
                                                            // class, this is the OnClickListener, not
                                                            // HomeActivity.
                                                            tvSet.setOnClickListener(new MultiActionClickListener2(this, 1));
                                                            tvDisable.setOnClickListener(new PurchaseCardClickListener(this, 2));
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached only when one of the reminder dialog's views is missing. The
                        // message names the first missing view.
                        String resourceName = dialogView.getResources().getResourceName(viewId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                    // Reached only when POST_NOTIFICATIONS is not granted, because every path
                    // inside the granted branch either returns or throws.
                    CommonUtil.Companion.showMessage(HomeActivity.this, "Please turn on Learnova notifications to get your Practice reminder.");
                }
            });

            ((HomeContentBinding) binding.studyReminderText).tvStudyActivity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(!CommonUtil.Companion.isNetworkConnected(HomeActivity.this)){
                        androidx.appcompat.widget.j.E(HomeActivity.this);
                        return;
                    }
                    currentSection = "sb_Study_Activity";
                    firebaseAnalytics.logEvent("sb_Study_Activity", null);
                    startActivity(new Intent(HomeActivity.this, StudyActivity.class));
                }
            });

            ((HomeContentBinding) binding.studyReminderText).tvEditProfile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentSection = "sb_My_Edit_Profile";
                    firebaseAnalytics.logEvent("sb_My_Edit_Profile", null);
                    startActivity(new Intent(HomeActivity.this, EditProfileActivityKot.class));
                }
            });
            // The user's own invite code, shown by "Share App & Earn" and sent with every share.
            if (TextUtils.isEmpty(prefs.getString("user_coupon_code", ""))) {
                CommonParams.Builder couponParams = new CommonParams.Builder();
                couponParams.add(userCacheManager.getToken(), "token");
                couponParams.add("YOUR_API_KEY", "apiKey");
                RestClient.getApiService().getUserSpecificCouponCode(new CommonParams(couponParams).getMap())
                        .enqueue(new ResponseResolver<WebUrlResponse>(this, "GetUserSpecificCouponCode") {
                            @Override
                            public void success(WebUrlResponse response) {
                                if (response != null) prefs.edit().putString("user_coupon_code", response.getData()).apply();
                            }
                        });
            }
            // The referral entry stays visible until "referral_applied" is true.
            if (!prefs.getBoolean("referral_applied", false)) {
                ((HomeContentBinding) binding.studyReminderText).tvReferral.setVisibility(View.VISIBLE);
                String referrer = prefs.getString("install_referrer", "");
                // A stored install referrer is applied as a coupon only when it is non-empty and
                // is not a valid URL. A URL-shaped referrer is ignored.
                if (!TextUtils.isEmpty(referrer) && !URLUtil.isValidUrl(referrer))
                    applyCoupon(referrer, false);
            } else {
                ((HomeContentBinding) binding.studyReminderText).tvReferral.setVisibility(View.GONE);
            }

            // The launch-milestone notifications are sent only to users who are not Infinity
            // members.
            if (!isInfinityMember) {
                final long launches = this.launchCount;
                Intent intent = new Intent(this, HomeActivity.class);
                intent.putExtra("offlineNotificationClicked", true);

                // Every notification below is a MyNotificationPublisher broadcast that carries the
                // HomeActivity intent to open. These two are sent right away with sendBroadcast,
                // not scheduled through AlarmManager.
                Intent alarmIntent = new Intent(this, MyNotificationPublisher.class);
                alarmIntent.putExtra("intent", intent);
                alarmIntent.putExtra("scrollTo", true);
                alarmIntent.putExtra("clearTask", true);

                // Launch counts 11 and 55 always take this branch. The category variant below
                // therefore fires at 22 and 75.
                if (launches == 11 || launches == 55) {
                    alarmIntent.putExtra("title", "Invite 5 Friends & Get INR 250");
                    alarmIntent.putExtra("text", "Share the App with 5 Friends and get INR 250 on Learnova Infinity!");
                    alarmIntent.putExtra("offlineNotificationTypeID", "3156");
                    alarmIntent.putExtra("offlineNotificationName", "OLN_Invite_5_Friends_Get_INR_250");
                    sendBroadcast(alarmIntent);
                } else if (launches == 22 || launches == 75 || launches == 11 || launches == 55) {
                    String categoryName = prefs.getString("catName", "0");
                    // Both an empty name and the default "0" skip the category variant, so nothing
                    // is sent at those launches.
                    if (!TextUtils.isEmpty(categoryName) && !categoryName.equalsIgnoreCase("0")) {
                        alarmIntent.putExtra("title", "Invite Friends Preparing for " + categoryName);
                        alarmIntent.putExtra("text", "Share the App with 5 Friends and get INR 250 on Learnova Infinity!");
                        alarmIntent.putExtra("offlineNotificationTypeID", "3158");
                        alarmIntent.putExtra("offlineNotificationName", "OLN_Invite_Friends_Preparing_for");
                        sendBroadcast(alarmIntent);
                    }
                }
            }

            // Keys other than the four login sources log no view event.
            String homeMethod = prefs.getString("home_method", "");
            switch (homeMethod) {
                case "google": {
                    firebaseAnalytics.logEvent("Learn_view_From_Google", null);
                    break;
                }
                case "signup": {
                    firebaseAnalytics.logEvent("Learn_view_From_SignUp", null);
                    break;
                }
                case "login": {
                    firebaseAnalytics.logEvent("Learn_view_From_Login", null);
                    break;
                }
                case "facebook": {
                    firebaseAnalytics.logEvent("Learn_view_From_Facebook", null);
                    break;
                }
            }
            androidx.compose.ui.node.y.saveString(prefs, "home_method", "");

            try{
                // The streak reminders are set only when a real category name is present. "0" is
                // the prefs default used elsewhere for a missing category.
                if (!TextUtils.isEmpty(categoryName) && !categoryName.equalsIgnoreCase("0")) {
                    Intent intent = new Intent(this, StreakDetailActivityNew.class);

                    AlarmManager alarmmanager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                    Calendar calendar = Calendar.getInstance();
                    // Worked example: today at 12:00:00.000, plus one day, gives tomorrow noon. A
                    // launch at 09:30 and one at 23:00 both fire tomorrow at 12:00. Every run of
                    // init() moves the alarm again, so a daily user keeps pushing it forward.
                    calendar.setTimeInMillis(System.currentTimeMillis());
                    calendar.set(Calendar.HOUR_OF_DAY, 12);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.MILLISECOND, 0);

                    Intent alarmIntent = new Intent(this, MyNotificationPublisher.class);
                    alarmIntent.putExtra("intent", intent);
                    alarmIntent.putExtra("title", "Got 10 minutes?");
                    alarmIntent.putExtra("text", "Practice for " + categoryName + " today and take your streak forward!");
                    alarmIntent.putExtra("offlineNotificationTypeID", "3148");
                    alarmIntent.putExtra("offlineNotificationName", "OLN_Got_10_minutes");

                    // MyNotificationPublisher intents differ only in their extras, and extras
                    // don't make PendingIntents distinct. The request code (473, and 474 below) is
                    // what keeps each alarm separate. Reusing one code would let
                    // FLAG_UPDATE_CURRENT overwrite the other alarm's extras. FLAG_IMMUTABLE is
                    // mandatory from Android 12 onward.
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 473, alarmIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

                    // From Android 12, setExact needs the exact-alarm permission and throws
                    // SecurityException without it. The inexact set() is used when
                    // canScheduleExactAlarms() is false.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        if (alarmmanager != null && alarmmanager.canScheduleExactAlarms()) {
                            // cancel runs first so each launch leaves only one pending alarm for
                            // this PendingIntent.
                            alarmmanager.cancel(pendingIntent);
                            alarmmanager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis() + AlarmManager.INTERVAL_DAY, pendingIntent);
                        } else {
                            alarmmanager.cancel(pendingIntent);
                            alarmmanager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis() + AlarmManager.INTERVAL_DAY, pendingIntent);
                        }
                    } else {
                        if (alarmmanager != null) {
                            alarmmanager.cancel(pendingIntent);
                            alarmmanager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis() + AlarmManager.INTERVAL_DAY, pendingIntent);
                        }
                    }

                    Intent alarmIntent1 = new Intent(this, MyNotificationPublisher.class);
                    alarmIntent1.putExtra("intent", intent);
                    alarmIntent1.putExtra("title", "Don’t break your learning streak!");
                    alarmIntent1.putExtra("text", "Continue your preparation for " + categoryName + " today and carry forward your streak");
                    alarmIntent1.putExtra("offlineNotificationTypeID", "3150");
                    alarmIntent1.putExtra("offlineNotificationName", "OLN_Don’t_break_your_learning_streak");

                    PendingIntent pendingIntent1 = PendingIntent.getBroadcast(this, 474, alarmIntent1, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

                    // The second streak alarm uses setExact on every version without the
                    // permission check. On Android 12+ without the permission it throws, and the
                    // catch below discards it silently.
                    if (alarmmanager != null) {
                        alarmmanager.cancel(pendingIntent1);
                        alarmmanager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis() + AlarmManager.INTERVAL_DAY, pendingIntent1);
                    }
                }
            }catch (Exception ignored) {
            }
            
            try {
                // The group announcements are scheduled once. The flag is written only at the end
                // of the try block, so a failure partway through leaves it false and a later
                // launch schedules them again.
                if (!prefs.getBoolean("class_group_notifications_set", false)) {
                    Intent intent = new Intent(HomeActivity.this, HomeActivity.class);
                    intent.putExtra("offlineNotificationClicked", true);

                    AlarmManager alarmmanager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(System.currentTimeMillis());
                    // All three group alarms are based on today at 14:00, then fire 1, 5 and 11
                    // days later. Launched at 16:00, the first one fires tomorrow at 14:00.
                    calendar.set(Calendar.HOUR_OF_DAY, 14);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.MILLISECOND, 0);

                    Intent alarmIntent = new Intent(HomeActivity.this, MyNotificationPublisher.class);
                    alarmIntent.putExtra("intent", intent);
                    alarmIntent.putExtra("title", "Feature Update: Learnova Groups");
                    alarmIntent.putExtra("text", "Now you can make your personal group of friends on Learnova. Add your friends now and let the competitions begin!");
                    alarmIntent.putExtra("offlineNotificationTypeID", "3152");
                    alarmIntent.putExtra("offlineNotificationName", "OLN_Feature_Update_Learnova_Groups");

                    // Codes 66546, 66548 and 66549 keep the three group alarms apart. The first
                    // two carry identical text and differ only in this code.
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(HomeActivity.this, 66546, alarmIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        if (alarmmanager != null && alarmmanager.canScheduleExactAlarms()) {
                            alarmmanager.cancel(pendingIntent);
                            alarmmanager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis() + AlarmManager.INTERVAL_DAY, pendingIntent);
                        } else {
                            alarmmanager.cancel(pendingIntent);
                            alarmmanager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis() + AlarmManager.INTERVAL_DAY, pendingIntent);
                        }
                    } else {
                        if (alarmmanager != null) {
                            alarmmanager.cancel(pendingIntent);
                            alarmmanager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis() + AlarmManager.INTERVAL_DAY, pendingIntent);
                        }
                    }

                    Intent alarmIntent1 = new Intent(HomeActivity.this, MyNotificationPublisher.class);
                    alarmIntent1.putExtra("intent", intent);
                    alarmIntent1.putExtra("title", "Feature Update: Learnova Groups");
                    alarmIntent1.putExtra("text", "Now you can make your personal group of friends on Learnova. Add your friends now and let the competitions begin!");
                    alarmIntent1.putExtra("offlineNotificationTypeID", "3152");
                    alarmIntent1.putExtra("offlineNotificationName", "OLN_Feature_Update_Learnova_Groups");

                    PendingIntent pendingIntent1 = PendingIntent.getBroadcast(HomeActivity.this, 66548, alarmIntent1, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        if (alarmmanager != null && alarmmanager.canScheduleExactAlarms()) {
                            alarmmanager.cancel(pendingIntent1);
                            alarmmanager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis() + (AlarmManager.INTERVAL_DAY * 5), pendingIntent1);
                        } else {
                            alarmmanager.cancel(pendingIntent1);
                            alarmmanager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis() + (AlarmManager.INTERVAL_DAY * 5), pendingIntent1);
                        }
                    } else {
                        if (alarmmanager != null) {
                            alarmmanager.cancel(pendingIntent1);
                            alarmmanager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis() + (AlarmManager.INTERVAL_DAY * 5), pendingIntent1);
                        }
                    }

                    Intent intent2 = new Intent(HomeActivity.this, MyNotificationPublisher.class);
                    intent2.putExtra("intent", intent);
                    intent2.putExtra("title", "Learnova Groups are here!");
                    intent2.putExtra("text", "Learn, Share and Compete at one place. Make your personal group on Learnova now and learn like never before!");
                    intent2.putExtra("offlineNotificationTypeID", "3154");
                    intent2.putExtra("offlineNotificationName", "OLN_Learnova_Groups_are_here");

                    PendingIntent pendingIntent2 = PendingIntent.getBroadcast(HomeActivity.this, 66549, intent2, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        if (alarmmanager != null && alarmmanager.canScheduleExactAlarms()) {
                            alarmmanager.cancel(pendingIntent2);
                            alarmmanager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis() + (AlarmManager.INTERVAL_DAY * 11), pendingIntent2);
                        } else {
                            alarmmanager.cancel(pendingIntent2);
                            alarmmanager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis() + (AlarmManager.INTERVAL_DAY * 11), pendingIntent2);
                        }
                    } else {
                        if (alarmmanager != null) {
                            alarmmanager.cancel(pendingIntent2);
                            alarmmanager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis() + (AlarmManager.INTERVAL_DAY * 11), pendingIntent2);
                        }
                    }
                    // Written last so the flag is true only after all three alarms have been
                    // scheduled.
                    prefs.edit().putBoolean("class_group_notifications_set", true).apply();
                }
            } catch (Exception ignored) {
            }

            // Delays are whole days in milliseconds, matching the day number in each name:
            // 259200000 = 3 × 86,400,000, 432000000 = 5 days, 864000000 = 10 days, 1296000000 = 15
            // days. The hour argument matches the hour in each name.
            scheduleCourseReminder("3535", "Notif_OFF_explore_courses_D03_2100", 259200000, 21, 175);
            scheduleCourseReminder("3528", "Notif_OFF_explore_courses_D05_1800", 432000000, 18, 176);
            scheduleCourseReminder("3530", "Notif_OFF_explore_courses_D10_2200", 864000000, 22, 177);
            scheduleCourseReminder("3532", "Notif_OFF_explore_courses_D15_1000", 1296000000, 10, 178);

            // 1. Weekly Report Card Notification (Sunday at 8:00 AM)
            String userName = CommonUtil.Companion.getUserName(this);
            // tab_index 2 is the pager position the notification asks HomeActivity to open.
            Intent reportEveryDayIntent = new Intent(this, HomeActivity.class);
            int reportTabIndex = 2;
            reportEveryDayIntent.putExtra("tab_index", reportTabIndex);
            Intent reportAEveryDayIntent = new Intent(this, MyNotificationPublisher.class);
            reportAEveryDayIntent.putExtra("intent", reportEveryDayIntent);
            reportAEveryDayIntent.putExtra("title", userName + ", your weekly report card ✅ 📃");
            reportAEveryDayIntent.putExtra("text", "Tap to check how you performed last week.");
            reportAEveryDayIntent.putExtra("icon", DrawableRes2.course_noti);
            reportAEveryDayIntent.putExtra("offlineNotificationTypeID", "3548");
            reportAEveryDayIntent.putExtra("offlineNotificationName", "Notif_trig_weekly_report");
            int weeklyReportId = 174;
            // The same value, 174, is both the notification id extra and the PendingIntent request
            // code.
            reportAEveryDayIntent.putExtra("notification_id", weeklyReportId);
            PendingIntent reportEveryDayPendingIntent = PendingIntent.getBroadcast(this, weeklyReportId, reportAEveryDayIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            Calendar reportCalendar1 = Calendar.getInstance();
            int targetWeeklyReportHour = 8;
            // DAY_OF_WEEK runs from 1 (Sunday) to 7, so this test always holds, and the calendar
            // first moves seven days ahead.
            int weeklyReportDay = 1; // Sunday
            if (reportCalendar1.get(Calendar.DAY_OF_WEEK) >= weeklyReportDay) {
                reportCalendar1.setTimeInMillis(System.currentTimeMillis() + (long) 7 * AlarmManager.INTERVAL_DAY);
            }
            // Setting DAY_OF_WEEK stays inside the current week, as the locale defines it. For a
            // Wednesday launch: with Sunday-first weeks the calendar moves to next Wednesday, then
            // back to the Sunday 4 days from now. With Monday-first weeks it moves forward to the
            // Sunday 11 days from now. Milliseconds are not reset.
            reportCalendar1.set(Calendar.DAY_OF_WEEK, weeklyReportDay);
            reportCalendar1.set(Calendar.HOUR_OF_DAY, targetWeeklyReportHour);
            reportCalendar1.set(Calendar.MINUTE, 0);
            reportCalendar1.set(Calendar.SECOND, 0);
            // getTime() makes the calendar resolve the pending set() calls. The string itself is
            // discarded.
            reportCalendar1.getTime().toString();
            AlarmManager reportAlarmmanager1 = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            // Same exact-versus-inexact split as the streak alarms, based on
            // canScheduleExactAlarms() on Android 12 and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (reportAlarmmanager1 != null && reportAlarmmanager1.canScheduleExactAlarms()) {
                    androidx.activity.result.d.replaceWithExactAlarm(reportAlarmmanager1, reportEveryDayPendingIntent, reportCalendar1, 0, reportEveryDayPendingIntent);
                } else {
                    android.support.v4.media.a.replaceWithAlarm(reportAlarmmanager1, reportEveryDayPendingIntent, reportCalendar1, 0, reportEveryDayPendingIntent);
                }
            } else {
                if (reportAlarmmanager1 != null) {
                    androidx.activity.result.d.replaceWithExactAlarm(reportAlarmmanager1, reportEveryDayPendingIntent, reportCalendar1, 0, reportEveryDayPendingIntent);
                }
            }

            // 2. Monthly Report Card Notification (On 1st of the next month at 10:00 AM)
            String userName2 = CommonUtil.Companion.getUserName(this);
            Intent reportEveryDayIntent2 = new Intent(this, HomeActivity.class);
            int reportTabIndex2 = 2;
            reportEveryDayIntent2.putExtra("tab_index", reportTabIndex2);
            Intent reportAEveryDayIntent2 = new Intent(this, MyNotificationPublisher.class);
            reportAEveryDayIntent2.putExtra("intent", reportEveryDayIntent2);
            reportAEveryDayIntent2.putExtra("title", userName2 + ", your monthly report card ✅ 📃");
            reportAEveryDayIntent2.putExtra("text", "Tap to check how you performed last month.");
            reportAEveryDayIntent2.putExtra("icon", DrawableRes2.course_noti);
            reportAEveryDayIntent2.putExtra("offlineNotificationTypeID", "3552");
            reportAEveryDayIntent2.putExtra("offlineNotificationName", "Notif_trig_monthly_report");
            int monthlyReportId = 173;
            reportAEveryDayIntent2.putExtra("notification_id", monthlyReportId);
            PendingIntent reportEveryDayPendingIntent2 = PendingIntent.getBroadcast(this, monthlyReportId, reportAEveryDayIntent2, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            Calendar reportCalendar2 = Calendar.getInstance();
            int targetMonthlyReportHour = 10;
            int monthlyReportDay = 1; // 1st day of month
            // Date.getMonth() is 0-based, so this adds one month. In December it sets 12, which
            // the lenient Calendar rolls over to January of the next year.
            reportCalendar2.set(Calendar.MONTH, reportCalendar2.getTime().getMonth() + 1); // Next month
            // DAY_OF_MONTH is set before the calendar recomputes, so a launch on the 31st lands on
            // the 1st of next month and not a day or two into the following one. The alarm is at
            // 10:00, with milliseconds left as they were.
            reportCalendar2.set(Calendar.DAY_OF_MONTH, monthlyReportDay);
            reportCalendar2.set(Calendar.HOUR_OF_DAY, targetMonthlyReportHour);
            reportCalendar2.set(Calendar.MINUTE, 0);
            reportCalendar2.set(Calendar.SECOND, 0);
            reportCalendar2.getTime().toString();
            AlarmManager reportAlarmmanager2 = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (reportAlarmmanager2 != null && reportAlarmmanager2.canScheduleExactAlarms()) {
                    androidx.activity.result.d.replaceWithExactAlarm(reportAlarmmanager2, reportEveryDayPendingIntent2, reportCalendar2, 0, reportEveryDayPendingIntent2);
                } else {
                    android.support.v4.media.a.replaceWithAlarm(reportAlarmmanager2, reportEveryDayPendingIntent2, reportCalendar2, 0, reportEveryDayPendingIntent2);
                }
            } else {
                if (reportAlarmmanager2 != null) {
                    androidx.activity.result.d.replaceWithExactAlarm(reportAlarmmanager2, reportEveryDayPendingIntent2, reportCalendar2, 0, reportEveryDayPendingIntent2);
                }
            }
        } else {
            // Without a usable profile, the only thing shown is this dialog.
            new CommonDialog(this).showDialog("Error", getString(StringRes.something_went_wrong), 
                    getString(StringRes.retry), false, new CommonDialog.DialogCallback() {
                        @Override
                        public void onPositiveClick() {
                            // The positive button does a full local sign-out. Any exception lands
                            // in the catch at the end, and every step after the failing one is
                            // skipped, including the redirect to SplashActivity.
                            try {
                                Date now = new Date(System.currentTimeMillis());
                                DateFormat streakFormat = AppConstants.DATE_FORMAT;
                                // A missing streak date defaults to today, formatted with the same
                                // DateFormat that parses it on the next line.
                                String streakDate = streakPrefs.getString("streak_date", streakFormat.format(now));
                                Date date = streakFormat.parse(streakDate);
                                CommonUtil.Companion.saveStreakDate(HomeActivity.this, date);
                                NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                if (manager != null) {
                                    manager.cancelAll();
                                }
                                // The Facebook session is logged out only when a current token
                                // exists.
                                if (AccessToken.getCurrentAccessToken() != null) {
                                    LoginManager.getInstance().logOut();
                                }
                                cancelProfileReminder();
                                CommonUtil.Companion.clearReminders(HomeActivity.this);
                                CommonUtil.Companion.clearNotifications(HomeActivity.this);
                                CommonUtil.Companion.clearOfflineAlarms(HomeActivity.this);
                                userCacheManager.clearCache();
                                streakPrefs.edit().clear().apply();
                                getSharedPreferences("user_data", Context.MODE_PRIVATE).edit().clear().apply();
                                getSharedPreferences("phonenumber", Context.MODE_PRIVATE).edit().clear().apply();
                                getSharedPreferences("profile_alarm", Context.MODE_PRIVATE).edit().clear().apply();
                                getSharedPreferences("personal_chat_alarm", Context.MODE_PRIVATE).edit().clear().apply();
                                getSharedPreferences("user_level", Context.MODE_PRIVATE).edit().clear().apply();
                                getSharedPreferences("weak_topic_test_caching", Context.MODE_PRIVATE).edit().clear().apply();
                                getSharedPreferences("weak_topic_test_api_hit_date", Context.MODE_PRIVATE).edit().clear().apply();
                                getSharedPreferences("is_new_testattempted", Context.MODE_PRIVATE).edit().clear().apply();
                                getSharedPreferences("message_sent_pref", Context.MODE_PRIVATE).edit().clear().apply();
                                getSharedPreferences("test_attempt_pref", Context.MODE_PRIVATE).edit().clear().apply();
                                getSharedPreferences("question_view_pref", Context.MODE_PRIVATE).edit().clear().apply();
                                getSharedPreferences("doc_video_view_pref", Context.MODE_PRIVATE).edit().clear().apply();
                                // Only these keys are removed from prefs. Every other entry in
                                // that file survives the sign-out.
                                prefs.edit().remove("dynamic_test_count").apply();
                                prefs.edit().remove("infinity_time_long").apply();
                                prefs.edit().remove("infinity_tIMER_show").apply();
                                prefs.edit().putBoolean("new_account", false).apply();
                                prefs.edit().remove("failed_status").apply();
                                prefs.edit().remove("recommended_tests").apply();
                                prefs.edit().remove("infinity_back_pressed").apply();
                                prefs.edit().remove("skip_test_instructions").apply();
                                prefs.edit().remove("catId").apply();
                                prefs.edit().remove("dynamic_test_alert").apply();
                                prefs.edit().remove("catName").apply();
                                prefs.edit().remove("initial_course_notification").apply();
                                prefs.edit().remove("banner_data").apply();
                                prefs.edit().remove("total_emoney").apply();
                                prefs.edit().remove("progress_date").apply();
                                prefs.edit().remove("user_activation_read_doc").apply();
                                prefs.edit().remove("user_activation_attempt_test").apply();
                                prefs.edit().remove("user_activation_watch_video").apply();
                                prefs.edit().remove("user_activation_dynamic_test").apply();
                                prefs.edit().remove("user_activation_explore_course").apply();
                                prefs.edit().remove("USER_ACTIVATION_COMPLETE").apply();
                                prefs.edit().remove("pref_has_opened_edit_profile").apply();
                                prefs.edit().remove("one_tap_cancel_count").apply();
                                prefs.edit().remove("learningTime").apply();
                                prefs.edit().remove("CorrectAnswer").apply();
                                prefs.edit().remove("total_emoney_currency").apply();
                                prefs.edit().remove("user_currency_converter").apply();
                                prefs.edit().remove("IS_MOBILE_VERIFY").apply();
                                appPrefs.edit().clear().apply();
                                CommonUtil.Companion.clearAppData(HomeActivity.this);
                                // The cached feed, course, streak and discuss rows are deleted
                                // through their content URIs. A null selection deletes every row.
                                getContentResolver().delete(FeedContract.ActivityFeedOfflineContract.CONTENT_URI, null, null);
                                getContentResolver().delete(FeedContract.TimelineQuestionContract.CONTENT_URI, null, null);
                                getContentResolver().delete(FeedContract.TimelineDocVideoContract.CONTENT_URI, null, null);
                                getContentResolver().delete(CoursesContract.Entry.CONTENT_URI, null, null);
                                getContentResolver().delete(DailyStreaksContract.Entry.CONTENT_URI, null, null);
                                getContentResolver().delete(DiscussContract.DiscussOfflineContract.CONTENT_URI, null, null);
                                // The FCM token is deleted so this device stops getting pushes
                                // addressed to the signed-out user.
                                FirebaseMessaging.getInstance().deleteToken();
                                firebaseAnalytics.logEvent("Splash_Screen_View", null);
                                // The "logout" extra tells SplashActivity that it is starting
                                // after a sign-out. finish() removes this screen from the back
                                // stack. The lines after it still run within this same click.
                                startActivity(new Intent(HomeActivity.this, SplashActivity.class).putExtra("logout", true));
                                finish();
                                WorkManager.getInstance(HomeActivity.this).cancelAllWork();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }
    public Long lastBackHandledTime = 0L;
    public boolean drawerWasOpened = false;

    @Override
    public final void m(PayuResponse payuResponse) {

    }

    public final void logPurchase() {
        appEventsLogger.logPurchase(BigDecimal.valueOf(Double.parseDouble(amount)),
                Currency.getInstance(currency.toUpperCase()), facebookBundle);
        firebaseAnalytics.logEvent("purchase", analyticsBundle);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 777 || resultCode == 777) {
            if (data != null && data.getExtras() != null) {
                onPaymentResultOk(transactionId);
                trackPurchase();
            }
        } else if (requestCode == 101 || requestCode == 100) {
            if (requestCode == 101) {
                Objects.toString(razorpay);
                if (data != null && data.getExtras() != null && TextUtils.isEmpty(transactionId)) {
                    if (data.getExtras().getString("txnId", "") != null && !androidx.compose.foundation.V.isExtraEmpty(data, "txnId", "")) {
                        transactionId = data.getExtras().getString("txnId", "");
                    }
                    else {
                        // Fall back to the transaction id inside the PayU response
                        try {
                            if (data.getExtras().getString("payu_response") != null) {
                                JSONObject jObject = new JSONObject(data.getExtras().getString("payu_response"));
                                jObject.toString();
                                JSONObject jObjectResult = jObject.getJSONObject("result");
                                if (!TextUtils.isEmpty(jObject.getString("txnId"))) {
                                    transactionId = jObject.getString("txnId");
                                } else if (!TextUtils.isEmpty(jObjectResult.getString("txnId"))) {
                                    transactionId = jObjectResult.getString("txnId");
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                trackPurchase();

                if (resultCode == Activity.RESULT_OK) {
                    onPaymentResultOk(transactionId);
                } else if (resultCode == 3) {
                    handlePhoneVerification("Transaction Failed");
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    handlePhoneVerification("Transaction Cancelled");
                }
                subscriptionViewModel.getPaymentResponse().postValue(null);
            }
            else if (requestCode == 3554) {
                if (resultCode == Activity.RESULT_OK) {
                    Toast.makeText(this, "Downloading update...", Toast.LENGTH_SHORT).show();
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    Toast.makeText(this, "App Update Cancelled", Toast.LENGTH_SHORT).show();
                } else if (resultCode == 1) {
                    Toast.makeText(this, "App Update Failed", Toast.LENGTH_SHORT).show();
                }
            }
            else if (requestCode == 100) {
                if (TruecallerSDK.getInstance().onActivityResultObtained(this, requestCode, resultCode, data))
                    return;
            }
        }
        else {
            if (payUtilUseCases != null) {
                payUtilUseCases.handleActivityResult(requestCode,resultCode,data);
            }
        }
    }

    @Override
    public final void onBackPressed()
    {
        if(adsDisabled)
        {
            finish();
        }
        long l = System.currentTimeMillis();
        // Ignore back presses that come within a second of the last handled one
        if( l - lastBackHandledTime > 1000L)
        {
            lastBackHandledTime = l;
            long l1 = streakPrefs.getLong("streak_duration", 0L)/60;

            String Savedate = streakPrefs.getString("streak_date", "");
            Date currDate = new Date(System.currentTimeMillis());
            if (!TextUtils.isEmpty(Savedate)) {
                try {
                    Date pastDate = AppConstants.DATE_FORMAT.parse(Savedate);
                    Calendar cal1 = Calendar.getInstance();
                    cal1.setTimeInMillis(pastDate.getTime());
                    Calendar cal2 = Calendar.getInstance();
                    cal2.setTimeInMillis(currDate.getTime());
                    if (cal2.get(Calendar.DATE) != cal1.get(Calendar.DATE)
                            || cal2.get(Calendar.MONTH) != cal1.get(Calendar.MONTH)
                            || cal2.get(Calendar.YEAR) != cal1.get(Calendar.YEAR)) {
                        l1 = 0;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (((ContentHomeBinding) binding.reminderMessageText).overlayLayout.rootView.getVisibility() == View.VISIBLE) {
                ((ContentHomeBinding) binding.reminderMessageText).overlayLayout.rootView.setVisibility(View.GONE);
            }
            else if (((ContentHomeBinding) binding.reminderMessageText).bottomSheetLayout.scrollView.getVisibility() == View.VISIBLE ) {
                ((ContentHomeBinding) binding.reminderMessageText).bottomSheetLayout.scrollView.setVisibility(View.GONE);
            }
            else if (((ContentHomeBinding) binding.reminderMessageText).fullScreenView.getVisibility() == View.VISIBLE ) {
                super.onBackPressed();
            }
            else if (((DrawerLayout) binding.letterImage).isDrawerOpen(8388611)) {
                ((DrawerLayout) binding.letterImage).closeDrawers();
                drawerWasOpened = true;
            }
            else if(((ContentHomeBinding) binding.reminderMessageText).viewPager.getCurrentItem() != 0)
            {
                ((ContentHomeBinding) binding.reminderMessageText).viewPager.setCurrentItem(0);
            }
            else if(drawerWasOpened) {
                finish();
            }
            else if(l1 < 10 && launchCount%3 != 0){
                int time = (int) (10 - l1);
                bottomSheetDialog = new BottomSheetDialog(this);
                View dialogView = LayoutInflater.from(this).inflate(LayoutIds.dialog_exit_streaks_new, null);
                TextView tvContinueLearn = dialogView.findViewById(ViewIds.tvContinueLearn);
                TextView tvQuit = dialogView.findViewById(ViewIds.tvQuit);
                ImageView ivStreakFullFire = dialogView.findViewById(ViewIds.ivStreakFullFire);
                ImageView imageView13 = dialogView.findViewById(ViewIds.imageView13);
                TextView tvTimeRemaining = dialogView.findViewById(ViewIds.tvTimeRemaining);
                TextView tvMessage = dialogView.findViewById(ViewIds.tvMessage);
                CircularProgressIndicator cirStreakTimePg = dialogView.findViewById(ViewIds.cirStreakTimePg);

                if(l1 == 0){
                    imageView13.setVisibility(View.GONE);
                    ivStreakFullFire.setVisibility(View.VISIBLE);
                    cirStreakTimePg.setVisibility(View.INVISIBLE);
                    tvTimeRemaining.setVisibility(View.INVISIBLE);
                } else {
                    imageView13.setVisibility(View.VISIBLE);
                    float progressPercent = (float) (l1 * 100) / 10;
                    cirStreakTimePg.setProgress((int) progressPercent);
                    tvTimeRemaining.setText(l1 + " MINS");
                    ivStreakFullFire.setVisibility(View.GONE);
                    cirStreakTimePg.setVisibility(View.VISIBLE);
                    tvTimeRemaining.setVisibility(View.VISIBLE);
                }
                tvMessage.setText(getString(StringRes.only) + " " + time + " " + getString(StringRes.more_minutes_left));
                tvContinueLearn.setOnClickListener(v -> {
                    firebaseAnalytics.logEvent("Act_streaks_Exitpop_continue", null);
                    bottomSheetDialog.dismiss();
                });
                tvQuit.setOnClickListener(v -> {
                    firebaseAnalytics.logEvent("Act_streaks_Exitpop_quit", null);
                    bottomSheetDialog.dismiss();
                    finish();
                });
                bottomSheetDialog.setContentView(dialogView);
                bottomSheetDialog.setCancelable(false);
                bottomSheetDialog.setCanceledOnTouchOutside(true);
                try {
                    if (!isFinishing() && !isDestroyed()) {
                        firebaseAnalytics.logEvent("Act_streaks_Exitpop_view", null);
                        bottomSheetDialog.show();
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
            else if((launchCount%3 == 0 && l1 >= 10)){
                bottomSheetDialog = new BottomSheetDialog(this);
                View dialogView = LayoutInflater.from(this).inflate(LayoutIds.dialog_exit_correct_questions, null);
                TextView tvContinue = dialogView.findViewById(ViewIds.tvContinue);
                TextView tvQuit = dialogView.findViewById(ViewIds.tvQuit);
                TextView tvQuestionsLeft = dialogView.findViewById(ViewIds.tvQuestionsLeft);
                int totalCorrectAnswer = 10 - (appPrefs.getInt("correct_answers", 0)%10);
                tvQuestionsLeft.setText(getString(StringRes.give) + " " + totalCorrectAnswer + " " + getString(StringRes.more_correct_answers));
                tvContinue.setTextColor(ContextCompat.getColor(this, ColorRes.white_black));

                tvContinue.setOnClickListener(v ->{
                    startActivity(new Intent(this, RecommendedTestActivity.class));
                    firebaseAnalytics.logEvent("Act_levelup_Exitpop_continue", null);
                    bottomSheetDialog.dismiss();
                });
                tvQuit.setOnClickListener(v -> {
                    firebaseAnalytics.logEvent("Act_levelup_Exitpop_quit", null);
                    bottomSheetDialog.dismiss();
                    finish();
                });
                bottomSheetDialog.setContentView(dialogView);
                bottomSheetDialog.setCancelable(false);
                bottomSheetDialog.setCanceledOnTouchOutside(true);
                try {
                    if (!isFinishing() && !isDestroyed()) {
                        firebaseAnalytics.logEvent("Act_levelup_Exitpop_view", null);
                        bottomSheetDialog.show();
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
            else if (callback != null && callback.isEnabled())
            {
                callback.handleBack();
            }
            else if (lastBackPressTime + 2000 > System.currentTimeMillis())
            {
                finish();
            }
            else
            {
                Toast.makeText(this, "Press once again to exit!",Toast.LENGTH_SHORT).show();
            }
            drawerWasOpened = false;
            lastBackPressTime = System.currentTimeMillis();

        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.uiMode) {
        }
    }
    public final com.payu.payuui.Widget.a payUState = new com.payu.payuui.Widget.a();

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
                View homeScreenLayout = ViewBindings.findChildViewById(parent, id);
                if (homeScreenLayout == null) break missingView;
                parent = homeScreenLayout;
                id = R.id.fire_animation;
                LottieAnimationView fireAnimation = ViewBindings.findChildViewById(parent, id);
                if (fireAnimation == null) break missingView;
                id = R.id.homeAppBarLayout;
                AppBarLayout homeAppBarLayout = ViewBindings.findChildViewById(parent, id);
                if (homeAppBarLayout == null) break missingView;
                // A plain cast: if home_screen_layout is not a CoordinatorLayout, this throws
                // ClassCastException instead of the missing-view exception.
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) homeScreenLayout;
                id = R.id.infinity2;
                View infinity2 = ViewBindings.findChildViewById(parent, id);
                if (infinity2 == null) break missingView;

                // Lookups from here to the LearnMoreBinding are scoped to the infinity2 section.
                parent = infinity2;
                id = R.id.ivHideDialog2;
                ImageView ivHideDialog2 = ViewBindings.findChildViewById(parent, id);
                if (ivHideDialog2 == null) break missingView;
                id = R.id.ivImage;
                ImageView ivImage2 = ViewBindings.findChildViewById(parent, id);
                if (ivImage2 == null) break missingView;
                id = R.id.linearLayout;
                // Some views are checked only for presence and not kept. The layout must still
                // contain them, or onCreate throws.
                if ((LinearLayout) ViewBindings.findChildViewById(parent, id) == null) break missingView;
                id = R.id.llInfinity2;
                if ((RelativeLayout) ViewBindings.findChildViewById(parent, id) == null) break missingView;
                id = R.id.tvAdMainText2;
                TextView tvAdMainText2 = ViewBindings.findChildViewById(parent, id);
                if (tvAdMainText2 == null) break missingView;
                id = R.id.tvAdSubText2;
                if ((TextView) ViewBindings.findChildViewById(parent, id) == null) break missingView;
                id = R.id.tvJoinNow;
                if ((TextView) ViewBindings.findChildViewById(parent, id) == null) break missingView;
                id = R.id.tvTimer2;
                TextView tvTimer2 = ViewBindings.findChildViewById(parent, id);
                if (tvTimer2 == null) break missingView;
                LearnMoreBinding infinity2Binding = new LearnMoreBinding((RelativeLayout) infinity2, ivHideDialog2,
                       ivImage2, tvAdMainText2, tvTimer2, 1);

                // Back to the home screen layout before moving into the infinity3 section.
                parent = homeScreenLayout;
                id = R.id.infinity3;
                View infinity3 = ViewBindings.findChildViewById(parent, id);
                if (infinity3 == null) break missingView;
                parent = infinity3;
                id = R.id.ivArrow;
                ImageView ivArrow3 = ViewBindings.findChildViewById(parent, id);
                if (ivArrow3 == null) break missingView;
                id = R.id.ivHideDialog3;
                ImageView ivHideDialog3 = ViewBindings.findChildViewById(parent, id);
                if (ivHideDialog3 == null) break missingView;
                // Same id as the ivImage in infinity2. Because parent is now infinity3, the copy
                // inside infinity3 is found.
                id = R.id.ivImage;
                ImageView ivImage3 = ViewBindings.findChildViewById(parent, id);
                if (ivImage3 == null) break missingView;
                id = R.id.linearLayoutAd3;
                LinearLayout linearLayoutAd3 = ViewBindings.findChildViewById(parent, id);
                if (linearLayoutAd3 == null) break missingView;
                id = R.id.rlBottomAd;
                if ((RelativeLayout) ViewBindings.findChildViewById(parent, id) == null) break missingView;
                id = R.id.tvAdMainText31;
                TextView tvAdMainText31 = ViewBindings.findChildViewById(parent, id);
                if (tvAdMainText31 == null) break missingView;
                id = R.id.tvAdSubText32;
                if ((TextView) ViewBindings.findChildViewById(parent, id) == null) break missingView;
                id = R.id.tvJoinNow;
                if ((TextView) ViewBindings.findChildViewById(parent, id) == null) break missingView;
                id = R.id.tvTimer3;
                if ((TextView) ViewBindings.findChildViewById(parent, id) == null) break missingView;
                InfinityBannerBinding infinity3Binding = new InfinityBannerBinding((RelativeLayout) infinity3, ivArrow3,
                       ivHideDialog3, ivImage3, linearLayoutAd3, tvAdMainText31);

                // Top-bar and body views are looked up under home_screen_layout again.
                parent = homeScreenLayout;
                id = R.id.ivArrow;
                ImageView ivArrow = ViewBindings.findChildViewById(parent, id);
                if (ivArrow == null) break missingView;
                id = R.id.ivBackButton;
                ImageView ivBackButton = ViewBindings.findChildViewById(parent, id);
                if (ivBackButton == null) break missingView;
                id = R.id.ivDiscuss;
                ImageView ivDiscuss = ViewBindings.findChildViewById(parent, id);
                if (ivDiscuss == null) break missingView;
                id = R.id.ivInfo;
                ImageView ivInfo = ViewBindings.findChildViewById(parent, id);
                if (ivInfo == null) break missingView;
                id = R.id.ivNavButton;
                ImageView ivNavButton = ViewBindings.findChildViewById(parent, id);
                if (ivNavButton == null) break missingView;
                id = R.id.ivNotification;
                ImageView ivNotification = ViewBindings.findChildViewById(parent, id);
                if (ivNotification == null) break missingView;
                id = R.id.ivSearch;
                ImageView ivSearch = ViewBindings.findChildViewById(parent, id);
                if (ivSearch == null) break missingView;
                id = R.id.ivShare;
                ImageView ivShare = ViewBindings.findChildViewById(parent, id);
                if (ivShare == null) break missingView;
                id = R.id.ivShield;
                ImageView ivShield = ViewBindings.findChildViewById(parent, id);
                if (ivShield == null) break missingView;
                id = R.id.ivStreak;
                ImageView ivStreak = ViewBindings.findChildViewById(parent, id);
                if (ivStreak == null) break missingView;
                id = R.id.ivUsrImg;
                ImageView ivUsrImg = ViewBindings.findChildViewById(parent, id);
                if (ivUsrImg == null) break missingView;
                id = R.id.ivWallet;
                ImageView ivWallet = ViewBindings.findChildViewById(parent, id);
                if (ivWallet == null) break missingView;
                id = R.id.llCardRazorPay;
                View llCardRazorPay = ViewBindings.findChildViewById(parent, id);
                if (llCardRazorPay == null) break missingView;
                CardRazorPayBinding cardRazorPayBinding = CardRazorPayBinding.bind(llCardRazorPay);
                id = R.id.llUser;
                LinearLayout llUser = ViewBindings.findChildViewById(parent, id);
                if (llUser == null) break missingView;
                id = R.id.lrEmony;
                LinearLayout lrEmony = ViewBindings.findChildViewById(parent, id);
                if (lrEmony == null) break missingView;
                id = R.id.pager;
                ViewPagerNonSwipable pager = ViewBindings.findChildViewById(parent, id);
                if (pager == null) break missingView;
                id = R.id.paymentFailure;
                View paymentFailure = ViewBindings.findChildViewById(parent, id);
                if (paymentFailure == null) break missingView;
                FailureStateBinding.bind(paymentFailure);
                id = R.id.paymentSuccess;
                View paymentSuccess = ViewBindings.findChildViewById(parent, id);
                if (paymentSuccess == null) break missingView;
                CourseSuccessBinding paymentSuccessBinding = CourseSuccessBinding.bindCourseSuccess(paymentSuccess);
                id = R.id.payment_webview;
                WebView paymentWebview = ViewBindings.findChildViewById(parent, id);
                if (paymentWebview == null) break missingView;
                id = R.id.placeholder;
                View placeholder = ViewBindings.findChildViewById(parent, id);
                if (placeholder == null) break missingView;
                RetryStateBinding placeholderBinding = RetryStateBinding.bind(placeholder);
                id = R.id.retryFailure;
                View retryFailure = ViewBindings.findChildViewById(parent, id);
                if (retryFailure == null) break missingView;

                // Lookups are scoped to the retryFailure section until the SwitchableLayoutBinding
                // is built.
                parent = retryFailure;
                id = R.id.ivBundleImage;
                ImageView ivBundleImage = ViewBindings.findChildViewById(parent, id);
                if (ivBundleImage == null) break missingView;
                // Cast assumes the retryFailure root is a RelativeLayout; any other type throws
                // ClassCastException.
                RelativeLayout retryFailureLayout = (RelativeLayout) retryFailure;
                id = R.id.tvBundleTitle;
                TextView tvBundleTitle = ViewBindings.findChildViewById(parent, id);
                if (tvBundleTitle == null) break missingView;
                id = R.id.tvOkay;
                if ((TextView) ViewBindings.findChildViewById(parent, id) == null) break missingView;
                id = R.id.tvText2;
                if ((TextView) ViewBindings.findChildViewById(parent, id) == null) break missingView;
                SwitchableLayoutBinding retryFailureBinding = new SwitchableLayoutBinding(retryFailureLayout,
                       ivBundleImage, tvBundleTitle, 0);

                // Back to home_screen_layout for the device-limit, toolbar and tab views.
                parent = homeScreenLayout;
                id = R.id.rlDeviceLimit;
                RelativeLayout rlDeviceLimit = ViewBindings.findChildViewById(parent, id);
                if (rlDeviceLimit == null) break missingView;
                id = R.id.rlLeftSideIcon;
                if ((RelativeLayout) ViewBindings.findChildViewById(parent, id) == null) break missingView;
                id = R.id.rlNotification;
                RelativeLayout rlNotification = ViewBindings.findChildViewById(parent, id);
                if (rlNotification == null) break missingView;
                id = R.id.rlRightSideIcon;
                if ((LinearLayout) ViewBindings.findChildViewById(parent, id) == null) break missingView;
                id = R.id.rlStreak;
                RelativeLayout rlStreak = ViewBindings.findChildViewById(parent, id);
                if (rlStreak == null) break missingView;
                id = R.id.share_earn_animation;
                if ((LottieAnimationView) ViewBindings.findChildViewById(parent, id) == null) break missingView;
                id = R.id.tabs;
                TabLayout tabs = ViewBindings.findChildViewById(parent, id);
                if (tabs == null) break missingView;
                id = R.id.toolbar;
                RelativeLayout toolbar = ViewBindings.findChildViewById(parent, id);
                if (toolbar == null) break missingView;
                id = R.id.tvDeviceLimit;
                if ((TextView) ViewBindings.findChildViewById(parent, id) == null) break missingView;
                id = R.id.tvDeviceName;
                if ((TextView) ViewBindings.findChildViewById(parent, id) == null) break missingView;
                id = R.id.tvEmony;
                TextView tvEmony = ViewBindings.findChildViewById(parent, id);
                if (tvEmony == null) break missingView;
                id = R.id.tvMessage;
                if ((TextView) ViewBindings.findChildViewById(parent, id) == null) break missingView;
                id = R.id.tvNoInternet;
                TextView tvNoInternet = ViewBindings.findChildViewById(parent, id);
                if (tvNoInternet == null) break missingView;
                id = R.id.tvNotificationCount;
                TextView tvNotificationCount = ViewBindings.findChildViewById(parent, id);
                if (tvNotificationCount == null) break missingView;
                id = R.id.tvStreakCount;
                if ((TextView) ViewBindings.findChildViewById(parent, id) == null) break missingView;
                id = R.id.tvTimer;
                if ((TextView) ViewBindings.findChildViewById(parent, id) == null) break missingView;
                id = R.id.tvTitle;
                TextView tvTitle = ViewBindings.findChildViewById(parent, id);
                if (tvTitle == null) break missingView;
                id = R.id.tvViewDownloads;
                TextView tvViewDownloads = ViewBindings.findChildViewById(parent, id);
                if (tvViewDownloads == null) break missingView;
                id = R.id.upgrade_infinity;
                View upgradeInfinity = ViewBindings.findChildViewById(parent, id);
                if (upgradeInfinity == null) break missingView;

                // Scoped to upgrade_infinity. Its root is used both as the binding root and as one
                // of its fields.
                parent = upgradeInfinity;
                id = R.id.rlInfinityBanner;
                RelativeLayout rlInfinityBanner = ViewBindings.findChildViewById(parent, id);
                if (rlInfinityBanner == null) break missingView;
                RelativeLayout upgradeInfinityLayout = (RelativeLayout) upgradeInfinity;
                id = R.id.tvGetInfinityBanner;
                if ((TextView) ViewBindings.findChildViewById(parent, id) == null) break missingView;
                id = R.id.tvInfinity;
                if ((TextView) ViewBindings.findChildViewById(parent, id) == null) break missingView;
                id = R.id.tvLater;
                TextView tvLater = ViewBindings.findChildViewById(parent, id);
                if (tvLater == null) break missingView;
                id = R.id.tvMainText;
                TextView tvMainText = ViewBindings.findChildViewById(parent, id);
                if (tvMainText == null) break missingView;
                id = R.id.tvSubText;
                TextView tvSubText = ViewBindings.findChildViewById(parent, id);
                if (tvSubText == null) break missingView;
                InfinityBannerBinding upgradeInfinityBinding = new InfinityBannerBinding(upgradeInfinityLayout,
                       rlInfinityBanner, upgradeInfinityLayout, tvLater, tvMainText, tvSubText);

                // upgrade_infinity2 reuses the ids of upgrade_infinity (rlInfinityBanner, tvLater,
                // tvMainText, tvSubText), so parent must be switched before these lookups.
                parent = homeScreenLayout;
                id = R.id.upgrade_infinity2;
                View upgradeInfinity2 = ViewBindings.findChildViewById(parent, id);
                if (upgradeInfinity2 == null) break missingView;
                parent = upgradeInfinity2;
                id = R.id.ivInfinityImage;
                ImageView ivInfinityImage = ViewBindings.findChildViewById(parent, id);
                if (ivInfinityImage == null) break missingView;
                id = R.id.rlInfinityBanner;
                RelativeLayout rlInfinityBanner2 = ViewBindings.findChildViewById(parent, id);
                if (rlInfinityBanner2 == null) break missingView;
                // Cast assumes the upgrade_infinity2 root is a ScrollView.
                ScrollView upgradeInfinity2Scroll = (ScrollView) upgradeInfinity2;
                id = R.id.tvGetInfinityBanner;
                if ((TextView) ViewBindings.findChildViewById(parent, id) == null) break missingView;
                id = R.id.tvLater;
                TextView tvLater2 = ViewBindings.findChildViewById(parent, id);
                if (tvLater2 == null) break missingView;
                id = R.id.tvMainText;
                TextView tvMainText2 = ViewBindings.findChildViewById(parent, id);
                if (tvMainText2 == null) break missingView;
                id = R.id.tvSubText;
                TextView tvSubText2 = ViewBindings.findChildViewById(parent, id);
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
                View navDrawer = ViewBindings.findChildViewById(parent, id);
                if (navDrawer == null) break missingView;
                NavigationView navigationView = (NavigationView) navDrawer;
                parent = navDrawer;
                id = R.id.flashCard;
                TextView flashCard = ViewBindings.findChildViewById(parent, id);
                if (flashCard == null) break missingView;
                id = R.id.inReferEarn;
                View inReferEarn = ViewBindings.findChildViewById(parent, id);
                if (inReferEarn == null) break missingView;

                // Scoped to the refer-and-earn section inside the drawer.
                parent = inReferEarn;
                id = R.id.guideline;
                if ((Guideline) ViewBindings.findChildViewById(parent, id) == null) break missingView;
                id = R.id.tvLearnEarn;
                TextView tvLearnEarn = ViewBindings.findChildViewById(parent, id);
                if (tvLearnEarn == null) break missingView;
                id = R.id.tvLikeToUSe;
                if ((TextView) ViewBindings.findChildViewById(parent, id) == null) break missingView;
                id = R.id.tvShareCode;
                TextView tvShareCode = ViewBindings.findChildViewById(parent, id);
                if (tvShareCode == null) break missingView;
                TextPairBinding referEarnBinding = new TextPairBinding((ConstraintLayout) inReferEarn, tvLearnEarn,
                       tvShareCode);

                // Back to the drawer for its header and menu items.
                parent = navDrawer;
                id = R.id.ivProfilePic;
                ImageView ivProfilePic = ViewBindings.findChildViewById(parent, id);
                if (ivProfilePic == null) break missingView;
                id = R.id.llHeader;
                LinearLayout llHeader = ViewBindings.findChildViewById(parent, id);
                if (llHeader == null) break missingView;
                id = R.id.llMenuLayout;
                LinearLayout llMenuLayout = ViewBindings.findChildViewById(parent, id);
                if (llMenuLayout == null) break missingView;
                id = R.id.llUpgradeToInfinityBlack;
                LinearLayout llUpgradeToInfinityBlack = ViewBindings.findChildViewById(parent, id);
                if (llUpgradeToInfinityBlack == null) break missingView;
                id = R.id.llUpgradeToInfinityGolden;
                LinearLayout llUpgradeToInfinityGolden = ViewBindings.findChildViewById(parent, id);
                if (llUpgradeToInfinityGolden == null) break missingView;
                id = R.id.rlCheckPricing;
                RelativeLayout rlCheckPricing = ViewBindings.findChildViewById(parent, id);
                if (rlCheckPricing == null) break missingView;
                id = R.id.testActivity;
                TextView testActivity = ViewBindings.findChildViewById(parent, id);
                if (testActivity == null) break missingView;
                id = R.id.tvApplyInviteCode;
                TextView tvApplyInviteCode = ViewBindings.findChildViewById(parent, id);
                if (tvApplyInviteCode == null) break missingView;
                id = R.id.tvCheckPricing;
                if ((TextView) ViewBindings.findChildViewById(parent, id) == null) break missingView;
                id = R.id.tvDarkMode;
                TextView tvDarkMode = ViewBindings.findChildViewById(parent, id);
                if (tvDarkMode == null) break missingView;
                id = R.id.tvEditProfile;
                TextView tvEditProfile = ViewBindings.findChildViewById(parent, id);
                if (tvEditProfile == null) break missingView;
                id = R.id.tvEditProfileScreen;
                TextView tvEditProfileScreen = ViewBindings.findChildViewById(parent, id);
                if (tvEditProfileScreen == null) break missingView;
                id = R.id.tvJoinLeave;
                TextView tvJoinLeave = ViewBindings.findChildViewById(parent, id);
                if (tvJoinLeave == null) break missingView;
                id = R.id.tvJoinNewCourses;
                TextView tvJoinNewCourses = ViewBindings.findChildViewById(parent, id);
                if (tvJoinNewCourses == null) break missingView;
                id = R.id.tvMessages;
                TextView tvMessages = ViewBindings.findChildViewById(parent, id);
                if (tvMessages == null) break missingView;
                id = R.id.tvMore;
                TextView tvMore = ViewBindings.findChildViewById(parent, id);
                if (tvMore == null) break missingView;
                id = R.id.tvMyProfile;
                TextView tvMyProfile = ViewBindings.findChildViewById(parent, id);
                if (tvMyProfile == null) break missingView;
                id = R.id.tvMyPurchases;
                TextView tvMyPurchases = ViewBindings.findChildViewById(parent, id);
                if (tvMyPurchases == null) break missingView;
                id = R.id.tvMySaveList;
                TextView tvMySaveList = ViewBindings.findChildViewById(parent, id);
                if (tvMySaveList == null) break missingView;
                id = R.id.tvNeedHelp;
                TextView tvNeedHelp = ViewBindings.findChildViewById(parent, id);
                if (tvNeedHelp == null) break missingView;
                id = R.id.tvShareApp;
                TextView tvShareApp = ViewBindings.findChildViewById(parent, id);
                if (tvShareApp == null) break missingView;
                id = R.id.tvShareUniqueId;
                TextView tvShareUniqueId = ViewBindings.findChildViewById(parent, id);
                if (tvShareUniqueId == null) break missingView;
                id = R.id.tvStudyActivity;
                TextView tvStudyActivity = ViewBindings.findChildViewById(parent, id);
                if (tvStudyActivity == null) break missingView;
                id = R.id.tvStudyReminder;
                TextView tvStudyReminder = ViewBindings.findChildViewById(parent, id);
                if (tvStudyReminder == null) break missingView;
                id = R.id.tvSupport;
                TextView tvSupport = ViewBindings.findChildViewById(parent, id);
                if (tvSupport == null) break missingView;
                id = R.id.tvSwitchToValmerix;
                TextView tvSwitchToValmerix = ViewBindings.findChildViewById(parent, id);
                if (tvSwitchToValmerix == null) break missingView;
                id = R.id.tvUnAttemptedTest;
                TextView tvUnAttemptedTest = ViewBindings.findChildViewById(parent, id);
                if (tvUnAttemptedTest == null) break missingView;
                id = R.id.tvUpgradeToInfinity;
                if ((TextView) ViewBindings.findChildViewById(parent, id) == null) break missingView;
                id = R.id.tvUpgradeToInfinityBlack;
                if ((TextView) ViewBindings.findChildViewById(parent, id) == null) break missingView;
                id = R.id.tvUserName;
                if ((TextView) ViewBindings.findChildViewById(parent, id) == null) break missingView;
                id = R.id.tvVersion;
                TextView tvVersion = ViewBindings.findChildViewById(parent, id);
                if (tvVersion == null) break missingView;
                id = R.id.tvWalletAmount;
                TextView tvWalletAmount = ViewBindings.findChildViewById(parent, id);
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
        mainRepository = new MainRepository();
        subscriptionViewModel = new SubscriptionViewModel(mainRepository);
        // The binding must already exist here. The throw above guarantees that binding is non-null
        // at this point.
        setContentView((DrawerLayout) binding.rootView);
        // Every preference read and write below depends on prefs, so nothing that touches it may
        // move above this line.
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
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
                    uiModeManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_AUTO);
                }
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                break;
            case "dark_mode_no":
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    uiModeManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_NO);
                }
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
            case "dark_mode_yes":
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    uiModeManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_YES);
                }
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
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

        if (!FacebookSdk.isInitialized()) {
            FirebaseApp.initializeApp(this);
            FacebookSdk.setAutoInitEnabled(true);
            FacebookSdk.fullyInitialize();
            FacebookSdk.setAutoLogAppEventsEnabled(true);
        }

        // Any failure is swallowed and appEventsLogger stays null, so every later use must check
        // it for null.
        try {
            this.appEventsLogger = AppEventsLogger.newLogger(this);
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

        getSharedPreferences("com.valmerix.com.valmerix.crackupscbookuser_data", Context.MODE_PRIVATE);
        this.localBroadcastManager = LocalBroadcastManager.getInstance(this);
        // registerNetworkCallback throws SecurityException without ACCESS_NETWORK_STATE. Without
        // the permission no callback is registered and networkCallback stays null.
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_NETWORK_STATE")
              == PackageManager.PERMISSION_GRANTED) {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkRequest.Builder builder = new NetworkRequest.Builder();
                networkCallback = new SideNavHelper(this);
                connectivityManager.registerNetworkCallback(builder.build(), networkCallback);
            }
        }

        appPrefs = getSharedPreferences("user_level", Context.MODE_PRIVATE);
        launchPrefs = getSharedPreferences("apprater", Context.MODE_PRIVATE);

        // Copies the signup flag into the seven-day-challenge flag checked near the end of
        // onCreate. That later code clears it again once the challenge block has run.
        if (prefs.getBoolean("is_signup", false)) {
            androidx.appcompat.view.menu.d.k(prefs, "is_signup_seven_daychallenge", true);
        }

        streakPrefs = getSharedPreferences("pref_streak_cache", Context.MODE_PRIVATE);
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
        // onDestroy unregisters these, so they are registered once the screen is set up.
        registerReceivers();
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
                    CommonParams params = androidx.compose.foundation.V.addParamAndBuild(builder, "inviteToken", inviteToken,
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

        appUpdateManager = AppUpdateManagerFactory.create(this);
        // The update listener is registered only below Android 13 (API 33).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
            appUpdateManager.registerListener(appUpdateListener);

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

            if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS")
                  == PackageManager.PERMISSION_GRANTED && prefs.getBoolean("NOTIF_PERM_UPDATED_BACKEND", false)) {
                updateBanckendWithNotificationPermission(false);
            }

            if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS")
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
        if ((prefs.getBoolean("NOTIF_PERMISSION_DECLINED", false) || ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) && activePopup == null && (launchCount == 7 || launchCount == 13 || (launchCount > 13 && (launchCount - 13) % 10 == 0))) {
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
                EmoneyRewardData data = (EmoneyRewardData) new Gson().fromJson(prefs.getString("USER_LEVEL_DETAIL_API_RESPONSE", ""), EmoneyRewardData.class);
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
                    BottomSheetDialog sevenDayDialog =
                           new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme2);
                    sevenDayDialog.setContentView(sevenDayChallengeBinding.rootView);
                    sevenDayDialog.setCancelable(false);
                    sevenDayDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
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

    // When true, the e-money label is hidden in onResume and the device-use check runs.
    public boolean isInfinityMember = false;
    // Zero means there is no countdown to save; onPause persists the timer only when this is
    // non-zero.
    public long endTime = 0;

    public boolean hasLoadedUser = false;

    public final HomeBackListener appUpdateListener = new HomeBackListener(this);

    // Dialogs are dismissed before super.onDestroy so no window stays attached to a destroyed
    // activity. appUpdateManager and localBroadcastManager are used without null checks, so both
    // must be set before the activity can be destroyed.
    @Override
    public final void onDestroy() {
        if (confirmDialog != null) confirmDialog.dismiss();
        if (alertDialog != null) alertDialog.dismiss();
        TruecallerSDK.clear();
        if (DialogManager.dialog != null) DialogManager.dialog.dismiss();

        // ConnectivityManager throws if it is asked to unregister a callback that was never
        // registered. The null check limits this to a callback that was actually set.
        if (networkCallback != null) {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            if (cm != null) cm.unregisterNetworkCallback(networkCallback);
        }
        appUpdateManager.unregisterListener(appUpdateListener);
        // From API 33 registerReceivers put these on the context, not on LocalBroadcastManager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            unregisterReceiver(switchTabReceiver);
            unregisterReceiver(cacheStatusReceiver);
            unregisterReceiver(premiumReceiver);
            unregisterReceiver(upgradeReceiver);
            unregisterReceiver(levelReceiver);
            unregisterReceiver(accountChangeReceiver);
        }
        localBroadcastManager.unregisterReceiver(switchTabReceiver);
        localBroadcastManager.unregisterReceiver(cacheStatusReceiver);
        localBroadcastManager.unregisterReceiver(premiumReceiver);
        localBroadcastManager.unregisterReceiver(upgradeReceiver);
        localBroadcastManager.unregisterReceiver(levelReceiver);
        localBroadcastManager.unregisterReceiver(accountChangeReceiver);
        if (bottomSheetDialog != null) bottomSheetDialog.dismiss();
        Typeface lato_regular = Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf");
        Typeface lato_bold = Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf");
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing tab_index selects the first tab.
        int index = intent.getIntExtra("tab_index", 0);
        analysisType = getIntent().getIntExtra("analysis", 0);
        ((ContentHomeBinding) binding.reminderMessageText).viewPager.setCurrentItem(index);
        // The profile tab is assumed to sit at adapter position 2. Its viewPager and appBar are
        // checked separately because either may be null, but scrollToTop always runs.
        if (intent.hasExtra("profile_tab_index")) {
            MyProfileFragment fragment = (MyProfileFragment) ((TabPagerAdapter) ((ContentHomeBinding) binding.reminderMessageText).viewPager.getAdapter()).getFragment(2);
            if (fragment.viewPager != null) fragment.viewPager.setCurrentItem(intent.getIntExtra("profile_tab_index", 0));
            if (fragment.appBar != null) fragment.appBar.setExpanded(true);
            fragment.scrollToTop();
        }
    }

    @SuppressLint("ApplySharedPref")
    @Override
    public final void onPause() {
        super.onPause();
        try {
            unregisterReceiver(practiceReceiver);
            unregisterReceiver(connectivityReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Saves the countdown end and the wall-clock pause time so the offer timer can resume.
        // commit() writes synchronously, which is why ApplySharedPref is suppressed.
        if (infinityTimer != null && endTime != 0) {
            Date currentTime = new Date(System.currentTimeMillis());
            String formatted = dateFormat.format(currentTime);
            prefs.edit().putLong("infinity_time_long", endTime).commit();
            prefs.edit().putString("infinity_time_date", formatted).commit();
            infinityTimer.cancel();
        }
    }

    @Override
    public void onPaymentError(int i, String str) {
        if (razorpay != null) {
            ((ContentHomeBinding) binding.reminderMessageText).paymentProgress.setVisibility(View.GONE);
            transactionId = prefs.getString("payment_transactionId", "");
            try {
                if (!isFinishing() && !isDestroyed() && ProgressDialogHelper.isShowing()) {
                    ProgressDialogHelper.dismiss();
                }
                if (!TextUtils.isEmpty(transactionId)) completePayment("", orderId);
                String.valueOf(i);
            } catch (Exception e) {
                e.toString();
            }
        }
    }

    // The loading dialog is shown before the transaction lookup starts, so it covers the network
    // call.
    public void onPaymentResultOk(String str) {
        ProgressDialogHelper.showLoading(this);
        fetchTransactionDetails(str, String.valueOf(amount));
        new PaymentUtil(this).handlePayment();
    }

    @Override
    public void onPaymentSuccess(String str) {
        ((ContentHomeBinding) binding.reminderMessageText).paymentProgress.setVisibility(View.GONE);
        // Dismissing a dialog of a finishing or destroyed activity can throw, hence the state
        // checks.
        if (!isFinishing() && !isDestroyed() && ProgressDialogHelper.isShowing()) {
            ProgressDialogHelper.dismiss();
        }
        completePayment(str, orderId);
    }

    @Override
    public void onPaymentRelatedDetailsResponse(PayuResponse payuResponse) {
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Copied to a local so the null check and the call use the same reference.
        Razorpay raz = razorpay;
        if (raz != null) raz.onRequestPermissionsResult(i, strArr, iArr);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((ContentHomeBinding) binding.reminderMessageText).paymentProgress.setVisibility(View.GONE);
        boolean offlineReceived = prefs.getBoolean("offline_subscription__recieved", false);
        String androidId = prefs.getString("AndroidAdvertiserId", "");

        if (!isFinishing() && !isDestroyed() && ProgressDialogHelper.isShowing()) {
            ProgressDialogHelper.dismiss();
        }

        // The reminder applies only to a loaded user with a positive id. The profile counts as
        // incomplete if name, email, mobile or city is empty or the image is a default one.
        // getProfileImage must not return null here.
        if (userProfile != null && userProfile.getId() > 0) {
            String name = userProfile.getName();
            String mobile = userProfile.getMobile();
            String email = userProfile.getEmail();

            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(email) || TextUtils.isEmpty(mobile)
                    || TextUtils.isEmpty(userProfile.getCity())
                    || userProfile.getProfileImage().contains("mdefault")
                    || userProfile.getProfileImage().contains("fdefault"))
            {
                SharedPreferences alarmPrefs = getSharedPreferences("profile_alarm", Context.MODE_PRIVATE);
                if (!alarmPrefs.getBoolean("profile_alarm_dont_show_again", false)) {
                    Calendar newCalendar = Calendar.getInstance();
                    newCalendar.setTimeInMillis(System.currentTimeMillis());
                    String today = dateFormat.format(newCalendar.getTime());
                    // The key defaults to today and is written only when it equals today. So the
                    // first run stores today and later runs keep that first date as the anchor.
                    String alarmDate = alarmPrefs.getString("alarm_date", today);
                    if (alarmDate.equalsIgnoreCase(today)) {
                        alarmPrefs.edit().putString("alarm_date", today).apply();
                    }
                    try {
                        // Parse the string into a Date object
                        Date date = dateFormat.parse(alarmDate);
                        long dateLong = date.getTime();
                        Intent intent = new Intent(this, EditProfileReminder.class);
                        // The same intent and request code 0 give the same PendingIntent, so
                        // cancel removes the earlier reminder before it is set again.
                        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
                        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
                        // The profile reminder fires four days after the stored alarm date
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            // From Android 12, exact alarms need the exact-alarm permission.
                            // Without it the reminder falls back to an inexact set().
                            if (alarmManager != null && alarmManager.canScheduleExactAlarms()) {
                                alarmManager.cancel(pendingIntent);
                                // 345600000 = 4 × 24 × 60 × 60 × 1000 ms.
                                alarmManager.setExact(AlarmManager.RTC_WAKEUP, dateLong + 345600000L, pendingIntent);
                            } else {
                                alarmManager.cancel(pendingIntent);
                                alarmManager.set(AlarmManager.RTC_WAKEUP, dateLong + 345600000L, pendingIntent);
                            }
                        } else {
                            if (alarmManager != null) {
                                alarmManager.cancel(pendingIntent);
                                alarmManager.setExact(AlarmManager.RTC_WAKEUP, dateLong + 345600000L, pendingIntent);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else cancelProfileReminder();
        }

        // The reminder check above used the profile held before this reload. A reload that changes
        // the profile takes effect on the next resume.
        if (userCacheManager != null)
            userProfile = userCacheManager.loadUser();

        connectivityHelper.storeUrl = "https://play.google.com/store/apps/details?id=com.valmerix";
        connectivityHelper.checkForUpdate();
        isDialogShowing = prefs.getBoolean("isfromstartlearning", false);
        Log.d("startLearning__", "onCreate: " + isDialogShowing);
        if (isDialogShowing) ((DrawerLayout) binding.letterImage).closeDrawers();
        // "0" means no category. The stored value also defaults to "0". categoryName must be
        // non-null here.
        if (categoryName.equalsIgnoreCase("0"))
            categoryName = prefs.getString("catName", "0");

        // Starts from -1, so the first resume stores 0. If 4 is stored, 5 is written.
        int counter = prefs.getInt("homeOnResumeCalledCount", -1);
        pendingStatus = counter + 1;
        prefs.edit().putInt("homeOnResumeCalledCount", pendingStatus).apply();

        boolean bannerOneShown = prefs.getBoolean("fullBAnnerOneViewed_in_a_session", false);

        if (prefs != null) {
            String valmeRixMoney = prefs.getString("total_emoney", "");
            String valmeRixMoneyLayoutValues = prefs.getString("total_emoney_currency", "₹");
            // Shown only for a non-zero amount and non-members. For example "25.0" is displayed as
            // "25". The currency defaults to ₹.
            if (!TextUtils.isEmpty(valmeRixMoney) && !valmeRixMoney.equalsIgnoreCase("0") && !valmeRixMoney.equalsIgnoreCase("0.0") && !isInfinityMember) {
                valmeRixMoney = valmeRixMoney.replace(".0", "");
                androidx.compose.foundation.W.setConcatText(valmeRixMoneyLayoutValues, valmeRixMoney, ((ContentHomeBinding) binding.reminderMessageText).emoneyText);
                androidx.compose.animation.a.setConcatText("StudyHub Money: ", valmeRixMoneyLayoutValues, valmeRixMoney, ((HomeContentBinding) binding.studyReminderText).emoneyText);
                ((HomeContentBinding) binding.studyReminderText).emoneyText.setVisibility(View.VISIBLE);
            }
        }

        if (CommonUtil.Companion.isNetworkAvailable(this)) {
            ((ContentHomeBinding) binding.reminderMessageText).noConnectionView.setVisibility(View.GONE);
        }

        // From API 33 the receivers are registered as not exported, so only broadcasts from this
        // app reach them. Each must still be unregistered in onPause.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.registerReceiver(this, practiceReceiver, new IntentFilter("purchased_broadcast"), ContextCompat.RECEIVER_NOT_EXPORTED);
            ContextCompat.registerReceiver(this, connectivityReceiver, new IntentFilter("com.valmerix.CONNECTIVITY_CHANGE"), ContextCompat.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(practiceReceiver, new IntentFilter("purchased_broadcast"));
            registerReceiver(connectivityReceiver, new IntentFilter("com.valmerix.CONNECTIVITY_CHANGE"));
        }

        // This is sent after connectivityReceiver is registered above, so the offline state
        // reaches it on this same resume.
        if (!CommonUtil.Companion.isNetworkAvailable(this)) {
            Intent intent = new Intent();
            intent.setAction("com.valmerix.CONNECTIVITY_CHANGE");
            intent.putExtra("noConnectivity", false);
            sendBroadcast(intent);
        }

        startOfferCountdown();

        if (isInfinityMember) {
            TextUtils.isEmpty(prefs.getString("CHECKDEVICE_API_CALL_DATE", ""));
            DateUtils.isDateStale(prefs.getString("CHECKDEVICE_API_CALL_DATE", ""));
            // The device check runs only for members, only when online, and only when no check
            // date is stored or the stored date is stale.
            if (TextUtils.isEmpty(prefs.getString("CHECKDEVICE_API_CALL_DATE", "")) || DateUtils.isDateStale(prefs.getString("CHECKDEVICE_API_CALL_DATE", ""))) {
                if (CommonUtil.Companion.isNetworkAvailable(this)) {
                    TelephonyManager telMgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                    String carrierName = "";
                    if (telMgr != null) {
                        carrierName = telMgr.getSimOperatorName();
                        // The static carrier and country values are updated even when no token is
                        // available and no request is sent.
                        AppConstants.carrierNameKey = telMgr.getSimOperatorName();
                        AppConstants.countryCodeKey = telMgr.getNetworkCountryIso();
                    }
                    String token = userCacheManager.getToken();
                    if (!TextUtils.isEmpty(token)) {
                        String connectionMode = CommonUtil.Companion.getConnectionMode(this);
                        CommonParams.Builder builder = new CommonParams.Builder();
                        builder.add(userCacheManager.getToken(), "token");
                        builder.add("YOUR_API_KEY", "apiKey");
                        builder.add(prefs.getString("AndroidAdvertiserId", ""), "androidId");
                        builder.add(Build.VERSION.RELEASE, "androidVersion");
                        builder.add("4.7.9_crackupscbook", "appVersion");
                        builder.add(carrierName, "carrierName");
                        builder.add(connectionMode, "connectionMode");
                        builder.add(Build.BRAND, "brand");
                        builder.add(Build.MODEL, "model");
                        builder.add(Build.MANUFACTURER, "manufacturer");
                        builder.add(sourceUrl, "sourceUrl");
                        CommonParams params = new CommonParams(builder);

                        prefs.getString("AndroidAdvertiserId", "");
                        params.getParams().toString();
                        RestClient.getInstance().checkDeviceUseAllowed(params.getParams()).enqueue(new CheckDeviceCallback(this, this, params.toString()));
                    }
                }
            }
        }

        // Daily study-progress reminder, starting tomorrow at 8:00
        long currentTimeMillis = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        // Adds one day (86,400,000 ms) and then pins the time to 08:00:00. A resume at 22:30 gives
        // 08:00 the next day. Milliseconds are not reset.
        calendar.setTimeInMillis(currentTimeMillis + 86400000L);
        calendar.set(Calendar.HOUR_OF_DAY, 8);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String dateKey1 = sdf1.format(new Date(calendar.getTimeInMillis()));

        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd hh:mm a ", Locale.US);
        String dateKey2 = sdf2.format(new Date(calendar.getTimeInMillis()));

        Intent alarmIntent = new Intent(homeContext, AlarmReciever.class);
        int study = prefs.getInt("study_progress_Case_id", 0);
        // Case id 4 turns the study-progress display back on.
        if (study == 4) prefs.edit().putBoolean("study_progress_should_show", true).apply();
        // A fixed request code with FLAG_UPDATE_CURRENT reuses one PendingIntent. Scheduling it
        // again replaces the earlier alarm rather than adding another one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 4793, alarmIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (alarmManager != null && alarmManager.canScheduleExactAlarms()) {
                // study_progress_alarm_set is written only on the paths that call
                // setInexactRepeating.
                prefs.edit().putBoolean("study_progress_alarm_set", true).apply();
                alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), 86400000L, pendingIntent);
            } else {
                android.support.v4.media.a.replaceWithAlarm(alarmManager, pendingIntent, calendar, 0, pendingIntent);
            }
        } else {
            if (alarmManager != null) {
                prefs.edit().putBoolean("study_progress_alarm_set", true).apply();
                alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), 86400000L, pendingIntent);
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Pairs with the monitoring that connectivityHelper runs while the activity is visible.
        connectivityHelper.stopMonitoring();
    }

    // Sends the notification permission state to the server, loading the user from stored JSON if
    // none is held yet. If there is no token source, it returns without sending anything.
    public final void updateBanckendWithNotificationPermission(final boolean isNotificationPermissionEnabled) {
        if (userProfile == null) {
            // Get the JSON string from SharedPreferences
            SharedPreferences prefs = getSharedPreferences("com.valmerix.com.valmerix.crackupscbookuser_data", MODE_PRIVATE);
            FirebaseApp.initializeApp(this);
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.setLenient();
            Gson gson = gsonBuilder.create();
            final String json = prefs != null ? prefs.getString("prefs_user_data", "") : null;
            // An empty or missing JSON string leaves userProfile null, and the method returns on
            // the next line.
            userProfile = (!TextUtils.isEmpty(json) ? (UserProfile) gson.fromJson(json, new TypeToken<UserProfile>() {}.getType()) : null);
        }
        if (userProfile == null) return;

        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userProfile.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        // The flag is sent exactly as passed, under the key "disabled".
        builder.add(isNotificationPermissionEnabled, "disabled");
        CommonParams commonParams = new CommonParams(builder);

        Objects.toString(commonParams.getParams());
        Call<CommonResponse> call1 = RestClient.getInstance().updateNotifications(commonParams.getParams());
        call1.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                // Only HTTP 200 stores the flag. Failures and other codes leave the stored value
                // unchanged.
                if (response.code() == 200) {
                    prefs.edit().putBoolean("NOTIF_PERM_UPDATED_BACKEND", isNotificationPermissionEnabled).apply();
                    response.body().toString();
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
            }
        });
    }

    // The loading dialog is shown only while the activity is alive. The signature is always sent
    // empty.
    public final void completePayment(String paymentId, String orderId) {
        if (!isFinishing() && !isDestroyed()) ProgressDialogHelper.showLoading(this);
        showProgressDialog();
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(paymentId, "paymentId");
        builder.add(orderId, "orderId");
        builder.add("", "signature");
        builder.add(transactionId, "transactionId");
        CommonParams commonParams = new CommonParams(builder);

        androidx.privacysandbox.ads.adservices.java.internal.a.m(commonParams).razorPayCompletePaymentApi(commonParams.getParams())
                .enqueue(new PaymentCompleteCallback(this, this, commonParams.toString()));
    }}
