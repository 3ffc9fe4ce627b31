package com.valmerix.activity;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import com.valmerix.Course.CourseClickListener;
import com.valmerix.Course.DialogClickListener2;
import com.valmerix.Course.ToggleClickListener2;
import com.valmerix.DrawableRes2;
import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.callback.ActivityCallback;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.commondialog.CommonDialog2;
import com.valmerix.constant.AppConstants;
import com.valmerix.databinding.ActivityHomeBinding;
import com.valmerix.databinding.CourseItemBinding2;
import com.valmerix.databinding.LayoutLearnAndEarnBinding;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.service.MyNotificationPublisher;
import com.valmerix.sqlite.CoursesContract;
import com.valmerix.sqlite.DailyStreaksContract;
import com.valmerix.sqlite.DiscussContract;
import com.valmerix.sqlite.FeedContract;
import com.valmerix.ui.FlashCardActivityNew;
import com.valmerix.ui.activities.EditProfileActivityKot;
import com.valmerix.ui.activities.MyPurchasesActivityK;
import com.valmerix.ui.fragments.BaseFragActivity;
import com.valmerix.util.ActivityLifecycleHelper;
import com.valmerix.util.AppSession;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.valmerix.util.ViewUtil;
import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.payu.india.Interfaces.PaymentRelatedDetailsListener;
import com.razorpay.PaymentResultListener;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Home screen. It hosts the drawer, the header actions, the ad banners and the local reminder
 * alarms that init() wires up. The lint suppression applies to SharedPreferences commit() calls
 * anywhere in this class.
 */
@SuppressLint("ApplySharedPref")
public class HomeActivity extends AppBaseActivity implements ActivityCallback, PaymentRelatedDetailsListener, com.payu.india.Interfaces.c, PaymentResultListener, ActivityLifecycleHelper.ActivityCallbacks {
    /**
     * Static, so every HomeActivity instance and any other class reading it share one AppSession.
     */
    public static AppSession appSession;

    public int bundleId;
    public int counter;
    public int selectedDuration;
    public long launchCount;
    public String cachedString;
    public String categoryName;
    public String categoryId;
    public String categoryLabel;
    public String currentSection;
    public String failedCourseId;
    public String orderId;
    public boolean bottomAdDismissed;
    public boolean isInfinityMember;
    public boolean isJobUpdateApp;
    public boolean isOfflineMode;
    public boolean isPremiumPending;
    public boolean hasActivePlan;
    public boolean fromLeaveActivity;

    public RelativeLayout bannerLayout;
    public AppBarLayout appBarLayout;
    public TextView headerTitle;
    public FirebaseAnalytics firebaseAnalytics;
    public SharedPreferences prefs;
    public SharedPreferences appPrefs;
    public SharedPreferences streakPrefs;
    public HomeActivity homeContext;
    public AlertDialog alertDialog;
    public BottomSheetDialog reminderSheet;
    public ActivityHomeBinding binding;
    public UserProfile userProfile;
    public final ActivityLifecycleHelper connectivityHelper = new ActivityLifecycleHelper(this, this);
    public UserCacheManager userCacheManager;
    /**
     * Pattern "hh" is the 12-hour clock (01–12), so "a" is needed to tell morning from afternoon.
     * Locale.US keeps the AM/PM markers in English whatever the device language is.
     * SimpleDateFormat keeps mutable state, so this instance should be used from one thread only.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);

    public BackInterceptor callback;

    /**
     * Wires up the whole home screen and schedules its local notifications. binding, prefs,
     * firebaseAnalytics and userCacheManager must already be set, because nearly every branch
     * below reads them without a null check. Without a profile whose user id is above 0, none of
     * the wiring happens and only the error dialog at the end is shown.
     */
    public final void init() {
        bannerLayout = binding.contentMain.rlBanner;
        appBarLayout = binding.contentMain.appBarLayout;
        headerTitle = binding.contentMain.tvHeaderTitle;
        binding.leftMenu.tvSwitchToEr.setVisibility(View.VISIBLE);
        // The drawer labels depend on the stored category name. The check is case-sensitive, so
        // "Class 10" and "class 10" get the class wording, "CLASS 10" and "JEE" get the exam
        // wording, and a null or empty name gets the change/add wording.
        if(!TextUtils.isEmpty(categoryName)) {
            if (categoryName.contains("Class") || categoryName.contains("class")) {
                binding.leftMenu.tvChangeExam.setText(StringRes.change_your_class);
                binding.leftMenu.tvMyAnalysis.setText(StringRes.myreport_card);
            } else {
                binding.leftMenu.tvChangeExam.setText(StringRes.change_your_exam);
                binding.leftMenu.tvMyAnalysis.setText(StringRes.my_analysis);
            }
        } else {
            binding.leftMenu.tvChangeExam.setText(StringRes.change_add_exam);
            binding.leftMenu.tvMyAnalysis.setText(StringRes.my_analysis);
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
            ((DrawerLayout) binding.letterImage).a(new DrawerLayout.f() {
                @Override
                public void a(float slideOffset) {
                    // The event is logged only when the reported offset is exactly 1.0f, so a
                    // partial slide logs nothing.
                    if (slideOffset == 1.0f) {
                        firebaseAnalytics.logEvent("SideBar_SideBar_Swipe", null);
                    }
                }
            });
            binding.contentMain.ivMenu.setVisibility(View.VISIBLE);
            binding.contentMain.tvHeaderTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    firebaseAnalytics.logEvent("SideBar_Button_Click", null);
                    ((DrawerLayout) binding.letterImage).r();
                }
            });
            binding.contentMain.ivMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    firebaseAnalytics.logEvent("SideBar_Button_Click", null);
                    ((DrawerLayout) binding.letterImage).r();
                }
            });
            binding.contentMain.ivSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int selectedTab = binding.contentMain.viewPager.getCurrentItem();
                    // Pager index to screen name for the search analytics event. Any index other
                    // than 0–2 sends an empty Screen_Name.
                    String tabName = switch (selectedTab) {
                        case 0 -> "Learn Tab";
                        case 1 -> "Discuss Tab";
                        case 2 -> "My Profile Tab";
                        default -> "";
                    };
                    Bundle searchFirebase = androidx.appcompat.widget.O.g("Screen_Name", tabName);
                    Intent intent = new Intent(HomeActivity.this, SearchActivity.class);
                    Bundle extras = androidx.appcompat.view.menu.d.b("default_selection", "show_all_courses", false, true);
                    extras.putBoolean("show_category_courses", true);
                    firebaseAnalytics.logEvent("Search_Icon_Click", searchFirebase);
                    startActivity(intent.putExtras(extras).setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
                }
            });
            binding.contentMain.ivStoreInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    firebaseAnalytics.logEvent("Store_infoBtn_click", null);
                    CourseItemBinding2 dialogBinding = CourseItemBinding2.inflate(getLayoutInflater());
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
            binding.contentMain.rlNotification.setOnClickListener(new View.OnClickListener() {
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
                    if (binding.contentMain.viewPager.getCurrentItem() == 0) {
                        firebaseAnalytics.logEvent("LearnScr_notification_icon_click", null);
                    } else if (binding.contentMain.viewPager.getCurrentItem() == 1) {
                        firebaseAnalytics.logEvent("MyProfileScr_notif_icon_click", null);
                    }else if (binding.contentMain.viewPager.getCurrentItem() == 2) {
                        firebaseAnalytics.logEvent("Store_notifBtn_click", null);
                    } else if (binding.contentMain.viewPager.getCurrentItem() == 3) {
                        firebaseAnalytics.logEvent("More_Notif_click", null);
                    } else {
                        firebaseAnalytics.logEvent("Discuss_Notification_Click", null);
                    }
                    startActivity(new Intent(HomeActivity.this, NotificationActivity.class));
                    // The badge is hidden as soon as the notification screen is launched, without
                    // waiting for any server confirmation.
                    binding.contentMain.tvNotificationCount.setVisibility(View.GONE);
                }
            });
            binding.contentMain.tvEmoney.setOnClickListener(new View.OnClickListener() {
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
            binding.contentMain.ivMessages.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(HomeActivity.this, DiscussActivity.class));
                }
            });

            // Infinity members see the analysis entry and the Infinity row, and the upgrade entry
            // is hidden. Everyone else gets the reverse. tvUpgradeNew is set to GONE in both
            // branches.
            if (isInfinityMember) {
                binding.leftMenu.tvUpgrade.setVisibility(View.GONE);
                binding.leftMenu.tvUpgradeNew.setVisibility(View.GONE);
                binding.leftMenu.tvMyAnalysis.setVisibility(View.VISIBLE);
                binding.leftMenu.llInfinity.setVisibility(View.VISIBLE);
            } else {
                binding.leftMenu.tvUpgrade.setVisibility(View.VISIBLE);
                binding.leftMenu.tvUpgradeNew.setVisibility(View.GONE);
                binding.leftMenu.tvMyAnalysis.setVisibility(View.GONE);
                binding.leftMenu.llInfinity.setVisibility(View.GONE);
            }

            binding.leftMenu.llEmoney.setOnClickListener(new View.OnClickListener() {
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
                            b.putString("ad_text", binding.leftMenu.tvEmoneyText.getText().toString());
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

            binding.leftMenu.tvMySavedList.setOnClickListener(new View.OnClickListener() {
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

            binding.leftMenu.tvUpgrade.setOnClickListener(new View.OnClickListener() {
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
                            b.putString("ad_text", binding.leftMenu.tvEmoneyText.getText().toString());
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

            binding.leftMenu.tvUpgradeNew.setOnClickListener(new View.OnClickListener() {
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
                            b.putString("ad_text", binding.leftMenu.tvEmoneyText.getText().toString());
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

            binding.leftMenu.tvExploreCourses.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!CommonUtil.Companion.isNetworkConnected(HomeActivity.this)){
                        androidx.appcompat.widget.j.E(HomeActivity.this);
                        return;
                    }
                    firebaseAnalytics.logEvent("sb_explore_courses", null);
                    currentSection = "sb_Explore_Courses";
                    Intent intent = new Intent(HomeActivity.this, JoinNewCourseActivity.class);
                    Bundle bundle = androidx.appcompat.view.menu.d.b("isOpenedFromExplore", "default_selection", true, false);
                    bundle.putBoolean("show_all_courses", true);
                    bundle.putBoolean("show_category_courses", true);
                    startActivity(intent.putExtras(bundle));
                }
            });

            binding.leftMenu.tvShareAndEarn.setOnClickListener(new View.OnClickListener() {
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

            binding.leftMenu.llProfile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(!CommonUtil.Companion.isNetworkConnected(HomeActivity.this)){
                        androidx.appcompat.widget.j.E(HomeActivity.this);
                        return;
                    }

                    startActivity(new Intent(HomeActivity.this, EditProfileActivityKot.class));
                }
            });

            binding.leftMenu.tvMyAnalysis.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(!CommonUtil.Companion.isNetworkConnected(HomeActivity.this)){
                        androidx.appcompat.widget.j.E(HomeActivity.this);
                        return;
                    }
                    firebaseAnalytics.logEvent("sb_MyAnalysis", null);
                    View drawerView = ((DrawerLayout) binding.letterImage).f(GravityCompat.START);
                    if ((drawerView != null ? DrawerLayout.n(drawerView) : false)) {
                        ((DrawerLayout) binding.letterImage).d();
                    }
                    startActivity(new Intent(HomeActivity.this, BaseFragActivity.class));
                }
            });
            binding.leftMenu.tvUnattemptedTests.setOnClickListener(new View.OnClickListener() {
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

            binding.leftMenu.tvFlashCards.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(HomeActivity.this, FlashCardActivityNew.class));
                }
            });

            binding.leftMenu.tvMessages.setOnClickListener(new View.OnClickListener() {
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

            binding.leftMenu.shareBanner.btnShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    firebaseAnalytics.logEvent("sb_ftr_ShareApp_bnr_click", null);
                    CommonUtil.Companion.shareApp(HomeActivity.this);

                }
            });

            binding.leftMenu.tvReferral.setOnClickListener(new ReferralClickListener(this));
            binding.leftMenu.tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    currentSection = "sb_More";
                    firebaseAnalytics.logEvent("sb_More", null);
                    binding.leftMenu.llMoreSection.setVisibility(View.VISIBLE);
                    binding.leftMenu.tvMore.setVisibility(View.GONE);
                }
            });

            binding.leftMenu.tvPricing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openPaymentScreen(HomeActivity.this, "SideBar Check Pricing", "Learnova Pricing");
                    currentSection = "sb_Pricing_Plans";
                    firebaseAnalytics.logEvent("sb_Pricing_Plans", null);
                }
            });

            binding.contentMain.bottomAd.tvBottomAdText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openPaymentScreen(HomeActivity.this, "Learn Tab Top Ad", binding.contentMain.topAd.tvTopAdText.getText().toString());
                    // The no-argument Handler posts to the looper of the current thread, which is
                    // the main thread inside a click. The banner is hidden 1000 ms after the
                    // payment screen is started.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // isOfflineMode is the flag set whenever the top banner is hidden,
                            // here and by its close button.
                            isOfflineMode = true;
                            binding.contentMain.topAd.rlTopAd.setVisibility(View.GONE);
                        }
                    }, 1000);
                    // The timer's visibility is read at click time, before the delayed hide, so
                    // the event reflects what the user actually tapped.
                    if (binding.contentMain.topAd.tvTimer.getVisibility() == View.VISIBLE) {
                        firebaseAnalytics.logEvent("LearnTab_top_banner_price_timer_click", null);
                    } else {
                        firebaseAnalytics.logEvent("LearnTab_top_banner_activity_ad_click", null);
                    }
                }
            });
            binding.contentMain.topAd.rlTopAd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openPaymentScreen(HomeActivity.this, "Learn Tab Top Ad", binding.contentMain.topAd.tvTopAdText.getText().toString());
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isOfflineMode = true;
                            binding.contentMain.topAd.rlTopAd.setVisibility(View.GONE);
                        }
                    }, 1000);
                    if (binding.contentMain.topAd.tvTimer.getVisibility() == View.VISIBLE) {
                        firebaseAnalytics.logEvent("LearnTab_top_banner_price_timer_click", null);
                    } else {
                        firebaseAnalytics.logEvent("LearnTab_top_banner_activity_ad_click", null);
                    }
                }
            });
            binding.contentMain.bottomAd.rlBottomAd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    openPaymentScreen(HomeActivity.this, "Home Screen Bottom Ad", binding.contentMain.bottomAd.tvBottomAdText.getText().toString());
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.contentMain.bottomAd.rlBottomAd.setVisibility(View.GONE);
                        }
                    }, 1000);
                    // The flag is set right away, while the bottom banner itself only disappears
                    // after the 1000 ms delay.
                    bottomAdDismissed = true;
                    firebaseAnalytics.logEvent("LearnTab_bottom_floating_activity_click", null);
                }
            });

            binding.contentMain.topAd.ivCloseTopAd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isOfflineMode = true;
                    binding.contentMain.topAd.rlTopAd.setVisibility(View.GONE);
                }
            });

            binding.contentMain.bottomAd.ivCloseBottomAd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomAdDismissed = true;
                    binding.contentMain.bottomAd.rlBottomAd.setVisibility(View.GONE);
                }
            });
            binding.contentMain.bottomAd.llBottomAdAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openPaymentScreen(HomeActivity.this, "Home Screen Bottom Ad", binding.contentMain.bottomAd.tvBottomAdText.getText().toString());
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.contentMain.bottomAd.rlBottomAd.setVisibility(View.GONE);
                        }
                    }, 1000);
                    bottomAdDismissed = true;
                    firebaseAnalytics.logEvent("LearnTab_bottom_floating_activity_click", null);
                }
            });
            binding.contentMain.failurePopup.rlFailurePopup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openPaymentScreen(HomeActivity.this, "Home Screen Failure Popup", binding.contentMain.failurePopup.tvFailureText.getText().toString());
                    binding.contentMain.failurePopup.rlFailurePopup.setVisibility(View.GONE);
                    // Opening the failure offer clears the stored failed_status and resets
                    // counter, so the popup is not treated as still pending.
                    androidx.appcompat.view.menu.d.k(prefs, "failed_status", false);
                    counter = 0;
                }
            });
            binding.contentMain.tvStreak.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(!CommonUtil.Companion.isNetworkConnected(HomeActivity.this)){
                        androidx.appcompat.widget.j.E(HomeActivity.this);
                        return;
                    }
                    // Only pager index 1 gets the Discuss event. Every other index is logged as
                    // the More event.
                    if (binding.contentMain.viewPager.getCurrentItem() == 1) {
                        firebaseAnalytics.logEvent("Discuss_titlebar_streaks", null);
                    } else {
                        firebaseAnalytics.logEvent("More_streaks_click", null);
                    }
                    startActivity(new Intent(HomeActivity.this, StreakDetailActivityNew.class));
                }
            });

            binding.contentMain.ivStreak.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(!CommonUtil.Companion.isNetworkConnected(HomeActivity.this)){
                        androidx.appcompat.widget.j.E(HomeActivity.this);
                        return;
                    }
                    if (binding.contentMain.viewPager.getCurrentItem() == 1) {
                        firebaseAnalytics.logEvent("Discuss_titlebar_streaks", null);
                    } else {
                        firebaseAnalytics.logEvent("More_streaks_click", null);
                    }
                    startActivity(new Intent(HomeActivity.this, StreakDetailActivityNew.class));
                }
            });

            binding.leftMenu.tvSwitchToEr.setOnClickListener(new View.OnClickListener() {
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

            binding.leftMenu.tvNeedHelp.setOnClickListener(new View.OnClickListener() {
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
                    if ((ImageView) androidx.compose.ui.input.key.c.o(viewId, dialogView) != null) {
                        viewId = ViewIds.tvFaqs;
                        View tvFaqs = (TextView) androidx.compose.ui.input.key.c.o(viewId, dialogView);
                        if (tvFaqs != null) {
                            viewId = ViewIds.tvPrivacyPolicy;
                            View tvPrivacyPolicy = (TextView) androidx.compose.ui.input.key.c.o(viewId, dialogView);
                            if (tvPrivacyPolicy != null) {
                                viewId = ViewIds.tvReport;
                                View tvReport = (TextView) androidx.compose.ui.input.key.c.o(viewId, dialogView);
                                if (tvReport != null) {
                                    viewId = ViewIds.tvScheduleCall;
                                    View tvScheduleCall = (TextView) androidx.compose.ui.input.key.c.o(viewId, dialogView);
                                    if (tvScheduleCall != null) {
                                        viewId = ViewIds.tvSupport;
                                        View tvSupport = (TextView) androidx.compose.ui.input.key.c.o(viewId, dialogView);
                                        if (tvSupport != null) {
                                            viewId = ViewIds.tvType;
                                            if ((TextView) androidx.compose.ui.input.key.c.o(viewId, dialogView) != null) {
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
            binding.leftMenu.tvSupport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    firebaseAnalytics.logEvent("sb_Support_Click", null);
                    showSupportSheet(HomeActivity.this);
                }
            });
            binding.leftMenu.llInfinity.setOnClickListener(new InfinityMemberClickListener(this));
            binding.leftMenu.tvChangeExam.setOnClickListener(new View.OnClickListener() {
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
            binding.leftMenu.tvAdvertiserId.setOnClickListener(new View.OnClickListener() {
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

            binding.leftMenu.tvMyPurchases.setOnClickListener(new View.OnClickListener() {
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

            binding.leftMenu.tvStudyReminder.setOnClickListener(new View.OnClickListener() {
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
                        View llTime = (LinearLayout) androidx.compose.ui.input.key.c.o(viewId, dialogView);
                        if (llTime != null) {
                            viewId = ViewIds.tvAmPm;
                            if ((TextView) androidx.compose.ui.input.key.c.o(viewId, dialogView) != null) {
                                viewId = ViewIds.tvDialogTitle;
                                if ((TextView) androidx.compose.ui.input.key.c.o(viewId, dialogView) != null) {
                                    viewId = ViewIds.tvDisable;
                                    View tvDisable = (TextView) androidx.compose.ui.input.key.c.o(viewId, dialogView);
                                    if (tvDisable != null) {
                                        viewId = ViewIds.tvHours;
                                        if ((TextView) androidx.compose.ui.input.key.c.o(viewId, dialogView) != null) {
                                            viewId = ViewIds.tvMessage;
                                            if ((TextView) androidx.compose.ui.input.key.c.o(viewId, dialogView) != null) {
                                                viewId = ViewIds.tvMinutes;
                                                if ((TextView) androidx.compose.ui.input.key.c.o(viewId, dialogView) != null) {
                                                    viewId = ViewIds.tvSet;
                                                    TextView tvSet = (TextView) androidx.compose.ui.input.key.c.o(viewId, dialogView);
                                                    if (tvSet != null) {
                                                        viewId = ViewIds.tvSetTime;
                                                        View tvSetTime = (TextView) androidx.compose.ui.input.key.c.o(viewId, dialogView);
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

            binding.leftMenu.tvStudyActivity.setOnClickListener(new View.OnClickListener() {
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

            binding.leftMenu.tvEditProfile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentSection = "sb_My_Edit_Profile";
                    firebaseAnalytics.logEvent("sb_My_Edit_Profile", null);
                    startActivity(new Intent(HomeActivity.this, EditProfileActivityKot.class));
                }
            });
            // The referral entry stays visible until "referral_applied" is true.
            if (!prefs.getBoolean("referral_applied", false)) {
                binding.leftMenu.tvReferral.setVisibility(View.VISIBLE);
                String referrer = prefs.getString("install_referrer", "");
                // A stored install referrer is applied as a coupon only when it is non-empty and
                // is not a valid URL. A URL-shaped referrer is ignored.
                if (!TextUtils.isEmpty(referrer) && !URLUtil.isValidUrl(referrer))
                    applyCoupon(referrer, false);
            } else {
                binding.leftMenu.tvReferral.setVisibility(View.GONE);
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
            androidx.compose.ui.node.y.m(prefs, "home_method", "");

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
                reportCalendar1.setTimeInMillis(System.currentTimeMillis() + (long) 7 * (long) AlarmManager.INTERVAL_DAY);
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
                    androidx.activity.result.d.s(reportAlarmmanager1, reportEveryDayPendingIntent, reportCalendar1, 0, reportEveryDayPendingIntent);
                } else {
                    android.support.v4.media.a.i(reportAlarmmanager1, reportEveryDayPendingIntent, reportCalendar1, 0, reportEveryDayPendingIntent);
                }
            } else {
                if (reportAlarmmanager1 != null) {
                    androidx.activity.result.d.s(reportAlarmmanager1, reportEveryDayPendingIntent, reportCalendar1, 0, reportEveryDayPendingIntent);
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
                    androidx.activity.result.d.s(reportAlarmmanager2, reportEveryDayPendingIntent2, reportCalendar2, 0, reportEveryDayPendingIntent2);
                } else {
                    android.support.v4.media.a.i(reportAlarmmanager2, reportEveryDayPendingIntent2, reportCalendar2, 0, reportEveryDayPendingIntent2);
                }
            } else {
                if (reportAlarmmanager2 != null) {
                    androidx.activity.result.d.s(reportAlarmmanager2, reportEveryDayPendingIntent2, reportCalendar2, 0, reportEveryDayPendingIntent2);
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
                                androidx.work.impl.I workManager = androidx.work.impl.I.e(HomeActivity.this);
                                androidx.work.impl.utils.c cancelWork = new androidx.work.impl.utils.c(workManager);
                                workManager.d.d(cancelWork);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

}
