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
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.callback.ActivityCallback;
import com.valmerix.callback.AlarmReciever;
import com.valmerix.constant.AppConstants;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.ContentHomeBinding;
import com.valmerix.databinding.HomeContentBinding;
import com.valmerix.databinding.ReminderConfirmationBottomSheetBinding;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.fragment.MyProfileFragment;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.CommonResponse;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.service.EditProfileReminder;
import com.valmerix.util.ActivityLifecycleHelper;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.DateUtils;
import com.valmerix.util.DialogManager;
import com.valmerix.util.PaymentUtil;
import com.valmerix.util.UserCacheManager;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.payu.india.Interfaces.PaymentRelatedDetailsListener;
import com.payu.india.Model.PayuResponse;
import com.razorpay.PaymentResultListener;
import com.razorpay.Razorpay;
import com.truecaller.android.sdk.TruecallerSDK;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home screen activity. It hosts the tab pager, receives Razorpay and PayU payment callbacks,
 * schedules the profile and study reminders, and registers broadcast receivers that must be
 * released in onPause and onDestroy.
 */
@SuppressLint({"ApplySharedPref"})
public class HomeActivity extends AppBaseActivity implements ActivityCallback, PaymentRelatedDetailsListener, com.payu.india.Interfaces.c, PaymentResultListener, ActivityLifecycleHelper.ActivityCallbacks {

    // When true, the e-money label is hidden in onResume and the device-use check runs.
    public boolean isInfinityMember = false;
    public String transactionId;
    // Zero means there is no countdown to save; onPause persists the timer only when this is
    // non-zero.
    public long endTime = 0;
    public int pendingStatus;
    public int analysisType;
    public boolean isDialogShowing;
    public String amount;
    public String orderId;
    public LocalBroadcastManager localBroadcastManager;
    public SharedPreferences prefs;
    public AppUpdateManager appUpdateManager;
    public BottomSheetDialog bottomSheetDialog;
    public ReminderConfirmationBottomSheetBinding binding;

    public Razorpay razorpay;
    public AlertDialog alertDialog;

    public boolean hasLoadedUser = false;
    public String categoryName;
    public String sourceUrl;
    public HomeActivity homeContext;

    public Dialog confirmDialog;
    public SharedPreferences streakPrefs;
    public UserProfile userProfile;
    public String cachedString;
    public UserCacheManager userCacheManager;
    public SideNavHelper networkCallback;
    public final ActivityLifecycleHelper connectivityHelper = new ActivityLifecycleHelper(this, this);
    public FirebaseAnalytics firebaseAnalytics;

    public OfferTimer infinityTimer;
    // This one instance both writes the pause time and reads and writes the profile alarm date.
    // Changing the pattern makes dates stored earlier fail to parse. It is not thread-safe, so
    // keep it on the main thread.
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);

    public BackInterceptor callback;

    public interface BackInterceptor {
        boolean isEnabled();

        void handleBack();
    }

    // Refreshes only an already loaded profile. It is unregistered in onDestroy.
    public final BroadcastReceiver accountChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (userProfile != null) userProfile.refresh();
        }
    };

    // Can only show the banner, never hide it. A later broadcast that reports no active plan
    // leaves it visible.
    public final BroadcastReceiver cacheStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            hasActivePlan = userCacheManager.hasActivePlan();
            if (hasActivePlan) {
                ((HomeContentBinding) binding.studyReminderText).infinityBanner.setVisibility(View.VISIBLE);
            }
        }
    };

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
        if (isDialogShowing) ((DrawerLayout) binding.letterImage).d();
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
                androidx.compose.foundation.W.o(valmeRixMoneyLayoutValues, valmeRixMoney, ((ContentHomeBinding) binding.reminderMessageText).emoneyText);
                androidx.compose.animation.a.k("StudyHub Money: ", valmeRixMoneyLayoutValues, valmeRixMoney, ((HomeContentBinding) binding.studyReminderText).emoneyText);
                ((HomeContentBinding) binding.studyReminderText).emoneyText.setVisibility(View.VISIBLE);
            }
        }

        if (CommonUtil.Companion.isNetworkAvailable(this)) {
            ((ContentHomeBinding) binding.reminderMessageText).noConnectionView.setVisibility(View.GONE);
        }

        // From API 33 the receivers are registered as not exported, so only broadcasts from this
        // app reach them. Each must still be unregistered in onPause.
        if (Build.VERSION.SDK_INT >= 33) {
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
                android.support.v4.media.a.i(alarmManager, pendingIntent, calendar, 0, pendingIntent);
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
            gsonBuilder.c();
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
    }

    // AdvertisingIdClient blocks and must not run on the main thread, hence the background task.
    // doInBackground returns null when Play services or I/O fail, and that failure is logged to
    // Analytics.
    public final class AdvertisingIdTask extends AsyncTask<Void, Void, String> {
        @Override
        public final String doInBackground(Void... voids) {
            AdvertisingIdClient.Info idInfo = null;
            try {
                idInfo = AdvertisingIdClient.getAdvertisingIdInfo(homeContext);
            } catch (GooglePlayServicesNotAvailableException | IOException | GooglePlayServicesRepairableException e) {
                firebaseAnalytics.logEvent("advertising_io_exce", null);
            }
            String advId = null;
            if (idInfo != null) advId = idInfo.getId();
            return advId;
        }

        @Override
        public final void onPostExecute(String advertiserId) {
            // A null id stores nothing, so a previously saved advertiser id is kept.
            if (advertiserId != null) {
                prefs.edit().putString("AndroidAdvertiserId", advertiserId).apply();
                updateAdvertiserId2(advertiserId);
            }

        }

    }
}
