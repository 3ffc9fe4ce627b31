package com.valmerix.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import com.valmerix.Course.CallbackRouter;
import com.valmerix.DrawableRes2;
import com.valmerix.StringRes;
import com.valmerix.callback.ActivityCallback;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.ContentHomeBinding;
import com.valmerix.databinding.HomeContentBinding;
import com.valmerix.databinding.ReminderConfirmationBottomSheetBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.EmoneyRewardData;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.service.EditProfileReminder;
import com.valmerix.util.ActivityLifecycleHelper;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.PopupType;
import com.valmerix.util.UserCacheManager;
import com.valmerix.utilsk.ToastUtil;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.payu.india.Interfaces.PaymentRelatedDetailsListener;
import com.razorpay.PaymentResultListener;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

@SuppressLint("ApplySharedPref")
public class HomeActivity extends AppBaseActivity implements ActivityCallback, PaymentRelatedDetailsListener,
        com.payu.india.Interfaces.c, PaymentResultListener, ActivityLifecycleHelper.ActivityCallbacks {
    /**
     * This is static, so it is shared by every HomeActivity instance and survives recreation of
     * the activity within the process.
     */
    public static PopupType activePopup;
    public ReminderConfirmationBottomSheetBinding binding;
    public SharedPreferences prefs;
    public int advertiserRetryCount = 0;
    public int analysisType;
    public int selectedPosition;
    public String categoryId;
    public String orderId;
    public AlertDialog alertDialog;
    public boolean hasLoadedUser;
    public FirebaseAnalytics firebaseAnalytics;
    public boolean hasActivePlan, isInfinityMember;
    public RelativeLayout bannerLayout;
    public boolean bannerDisabled;
    public UserProfile userProfile;
    public boolean fromLeaveActivity;
    public UserCacheManager userCacheManager;
    public SharedPreferences streakPrefs;
    public final BroadcastReceiver accountChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts that arrive before a profile is loaded are ignored.
            if (userProfile != null) {
                userProfile.refresh();
            }
        }
    };
    public final Bundle analyticsBundle = new Bundle();
    public PaymentDetailsListener callback;
    public final ActivityResultLauncher<String> cameraLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), isGranted -> {
                // Boolean.TRUE.equals also treats a null result as not granted.
                if (Boolean.TRUE.equals(isGranted)) return;

                prefs.edit().putBoolean("NOTIF_PERMISSION_DECLINED", true).apply();
                // A denial only continues to the counter and dialog when a.k(...) is true or the
                // system prompt was the active popup.
                if (!androidx.browser.trusted.a.k(HomeActivity.this) && activePopup != PopupType.NOTIFICATION_PERMISSION_SYSTEM) {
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
                androidx.compose.ui.node.y.m(prefs, "install_referrer", couponCode);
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
                                    androidx.compose.foundation.W.o(currency, mEmoney, ((ContentHomeBinding) binding.reminderMessageText).tvEmoneyAmount);
                                    androidx.compose.animation.a.k("Acme Money: ", currency, mEmoney, ((HomeContentBinding) binding.studyReminderText).tvEmoney);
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
                            androidx.compose.ui.node.y.m(prefs, "USER_LEVEL_DETAIL_API_CALL_DATE", date);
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
            ((ContentHomeBinding) binding.reminderMessageText).loadingLayout.animationView.b();
            ((ContentHomeBinding) binding.reminderMessageText).loadingLayout.animationView.setVisibility(View.VISIBLE);
            ((ContentHomeBinding) binding.reminderMessageText).loadingLayout.retryLayout.setVisibility(View.GONE);
        }
        CommonParams.Builder builder = androidx.activity.b.a("apiKey", "YOUR_API_KEY");
        final CommonParams commonParams = androidx.compose.foundation.V.g(userCacheManager, builder, "token", builder);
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
                            ((ContentHomeBinding) binding.reminderMessageText).loadingLayout.animationView.c();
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

                        ((ContentHomeBinding) binding.reminderMessageText).loadingLayout.animationView.c();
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
        androidx.compose.ui.node.y.o(userCacheManager, builder, "userid");
        final CommonParams commonParams = androidx.compose.foundation.V.g(userCacheManager, builder, "token", builder);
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
        final CommonParams commonParams = androidx.compose.foundation.V.f(builder, "AndroidAdvertiserId", advertisingId, builder);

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
                }).onErrorResumeNext(new CallbackRouter(this, 4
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
                if (androidx.browser.trusted.a.k(this)) {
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
            androidx.core.app.u notificationManagerCompat = new androidx.core.app.u(this);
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


    /**
     * SimpleDateFormat keeps mutable state, so this shared instance must only be used by one
     * thread at a time. The pattern is 12-hour time with an AM/PM marker in the US locale.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);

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
                androidx.compose.ui.node.y.m(prefs, "UNLIMITED_ACCESS_DATE", date);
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
}
