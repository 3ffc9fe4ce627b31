package com.valmerix.activity;
import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.valmerix.R;
import com.valmerix.callback.ActivityCallback;
import com.valmerix.constant.AppConstants;
import com.valmerix.datamodels.EmoneyRewardData;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.databinding.ContentHomeBinding;
import com.valmerix.databinding.HomeContentBinding;
import com.valmerix.databinding.ReminderConfirmationBottomSheetBinding;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.service.MyNotificationPublisher;
import com.valmerix.sqlite.StreakContract;
import com.valmerix.util.ActivityLifecycleHelper;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.PopupType;
import com.valmerix.util.UserCacheManager;
import com.facebook.appevents.AppEventsConstants;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.payu.india.Interfaces.PaymentRelatedDetailsListener;
import com.razorpay.PaymentResultListener;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

@SuppressLint("ApplySharedPref")
public class HomeActivity extends AppBaseActivity implements
        ActivityCallback, PaymentRelatedDetailsListener, com.payu.india.Interfaces.c, PaymentResultListener,
        ActivityLifecycleHelper.ActivityCallbacks {

    /**
     * Static, so the value is shared by every instance. While it is non-null, level-up popups are
     * held back.
     */
    public static PopupType activePopup;
    /**
     * 12-hour clock with AM/PM, fixed to Locale.US so month and marker text do not follow the
     * device locale.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
    public final DecimalFormat amountFormat = new DecimalFormat("#.##");

    public ReminderConfirmationBottomSheetBinding binding;
    public SharedPreferences prefs;
    public SharedPreferences appPrefs;
    public SharedPreferences streakPrefs;
    public UserCacheManager userCacheManager;
    public UserProfile userProfile;

    public CountDownTimer infinityTimer;
    public PaymentDetailsListener callback;

    public LocalBroadcastManager localBroadcastManager;
    public Dialog loadingDialog;
    public AlertDialog updateDialog;
    public AppBarLayout appBarLayout;
    public SideNavHelper sideNavHelper;
    public int bundleIdCount;
    public final Bundle analyticsBundle = new Bundle();
    public final Bundle facebookBundle = new Bundle();

    public boolean isInfinityMember;
    public boolean bannerDisabled;
    public boolean hasLoadedUser;

    public FirebaseAnalytics firebaseAnalytics;

    public String amount;
    public String transactionId;
    public String bundleTitle;
    public String categoryName;
    public String categoryLabel;
    public int planType;

    public String currency;
    public String couponCode;

    public String cachedString;
    public String categoryId;
    /**
     * Remaining offer time in seconds, written by the countdown.
     */
    public long endTime;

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
            CommonParams finalParams = androidx.compose.foundation.V.g(userCacheManager, builder, "token", builder);

            RestClient.getApiService().getUserCurrencyTypeAndSymbol(finalParams.getParams())
                    .subscribeOn(io.reactivex.rxjava3.schedulers.a.c_3)
                    .observeOn(io.reactivex.rxjava3.android.schedulers.b.a())
                    .subscribe(new CurrencyCallback(this));
        }
    }

    public final void registerReceivers() {
        // From API 33 a runtime receiver must declare whether it is exported; NOT_EXPORTED limits
        // it to this app's broadcasts. Below 33 the receivers listen only to
        // LocalBroadcastManager, so senders must use the matching mechanism for each API level.
        if (Build.VERSION.SDK_INT >= 33) {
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
        Bundle b2 = androidx.appcompat.view.menu.d.b("default_selection", "show_all_courses", false, true);
        b2.putBoolean("show_category_courses", true);
        intent.putExtras(b2);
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
        // Fields 11, 12 and 13 are Calendar HOUR_OF_DAY, MINUTE and SECOND. The delay picks the
        // day and the hour replaces its time, e.g. a delay of 86,400,000 with hour 9 fires
        // tomorrow at 09:00:00. Milliseconds are left as they were.
        instance.set(11, hour);
        instance.set(12, 0);
        instance.set(13, 0);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // From API 31 the branch depends on whether exact alarms are permitted. Below 31 nothing
        // is scheduled when the alarm service is null.
        if (Build.VERSION.SDK_INT >= 31) {
            if (alarmManager != null && alarmManager.canScheduleExactAlarms()) {
                androidx.activity.result.d.s(alarmManager, broadcast, instance, 0, broadcast);
            } else {
                android.support.v4.media.a.i(alarmManager, broadcast, instance, 0, broadcast);
            }
        } else if (alarmManager != null) {
            androidx.activity.result.d.s(alarmManager, broadcast, instance, 0, broadcast);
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
            androidx.compose.ui.node.y.m(prefs, "infinity_time_date", savedOfferDate);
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
            androidx.compose.foundation.W.o(currency1, amount1, ((ContentHomeBinding) binding.reminderMessageText).tvEmoney);
            androidx.compose.animation.a.k("AcmeLearn Money: ", currency1, amount1, ((HomeContentBinding) binding.studyReminderText).tvEmoney);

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

}
