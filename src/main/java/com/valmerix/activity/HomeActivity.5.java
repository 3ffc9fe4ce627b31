package com.valmerix.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.valmerix.AnimRes2;
import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.callback.ActivityCallback;
import com.valmerix.databinding.ContentHomeBinding;
import com.valmerix.databinding.CouponBottomSheetBinding;
import com.valmerix.databinding.ReminderConfirmationBottomSheetBinding;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.ActivityLifecycleHelper;
import com.valmerix.util.PopupType;
import com.valmerix.util.ProgressWheel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.payu.india.Interfaces.PaymentRelatedDetailsListener;
import com.razorpay.PaymentResultListener;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * ApplySharedPref is suppressed because some preference writes use commit(), which writes
 * synchronously.
 */
@SuppressLint("ApplySharedPref")
public class HomeActivity extends AppBaseActivity implements ActivityCallback, PaymentRelatedDetailsListener, com.payu.india.Interfaces.c, PaymentResultListener, ActivityLifecycleHelper.ActivityCallbacks {

    public HomeActivity homeContext;
    public FirebaseAnalytics firebaseAnalytics;

    public SharedPreferences prefs;
    public SharedPreferences launchPrefs;
    public SharedPreferences appPrefs;
    public String defaultCourse;

    public ReminderConfirmationBottomSheetBinding binding;
    public long launchCount;
    public long endTime;
    public Dialog loadingDialog;
    public String cachedString;
    public RelativeLayout bannerLayout;
    public boolean adsDisabled;
    public boolean bannerDisabled;
    public boolean categoryEnabled;

    public String categoryText;
    public String categoryId;
    public int bundleId;

    public PaymentDetailsListener callback;
    /**
     * This is static, so every HomeActivity instance shares it. The delayed half-screen runnables
     * show nothing while it is non-null. The multiple-of-9 and multiple-of-6 branches and the
     * level-up popup do not check it.
     */
    public static PopupType activePopup;

    /**
     * Locale.US keeps the AM/PM marker in English. SimpleDateFormat is not thread-safe, so this
     * shared instance should stay on one thread.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);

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
        if ((mod == 0 || mod == 1) && !bannerDisabled && categoryEnabled && !TextUtils.isEmpty(categoryText) && !categoryText.equalsIgnoreCase("0") && !isFailedPayment && !adsDisabled) {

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
                            ((TextView) ((ContentHomeBinding) binding.reminderMessageText).fullBannerSection.bannerTitle).setText(String.format(getString(StringRes.unlock_all_docs_vids_tests) + " %s", categoryText));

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
                            ImageView ivBGCoupon = (ImageView) androidx.compose.ui.input.key.c.o(viewId, view);
                            if (ivBGCoupon != null) {
                                viewId = ViewIds.ivCouponTop;
                                ImageView ivCouponTop = (ImageView) androidx.compose.ui.input.key.c.o(viewId, view);
                                if (ivCouponTop != null) {
                                    viewId = ViewIds.tvApply;
                                    TextView tvApply = (TextView) androidx.compose.ui.input.key.c.o(viewId, view);
                                    if (tvApply != null) {
                                        viewId = ViewIds.tvCouponCode;
                                        TextView tvCouponCode = (TextView) androidx.compose.ui.input.key.c.o(viewId, view);
                                        if (tvCouponCode != null) {
                                            viewId = ViewIds.tvCouponUnlocked;
                                            // tvCouponUnlocked and tvDiscount are only checked for
                                            // presence; the binding does not keep them.
                                            if ((TextView) androidx.compose.ui.input.key.c.o(viewId, view) != null) {
                                                viewId = ViewIds.tvDiscount;
                                                if ((TextView) androidx.compose.ui.input.key.c.o(viewId, view) != null) {
                                                    viewId = ViewIds.tvUpgradeNow;
                                                    TextView tvUpgradeNow = (TextView) androidx.compose.ui.input.key.c.o(viewId, view);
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
                                if ((ImageView) androidx.compose.ui.input.key.c.o(viewId, view) != null) {
                                    viewId = ViewIds.ivSpecialOfferUnlockBlock;
                                    if ((ImageView) androidx.compose.ui.input.key.c.o(viewId, view) != null) {
                                        viewId = ViewIds.tvClaimOffer;
                                        TextView tvClaimOffer = (TextView) androidx.compose.ui.input.key.c.o(viewId, view);
                                        if (tvClaimOffer != null) {
                                            viewId = ViewIds.tvFinalPrice;
                                            TextView tvFinalPrice = (TextView) androidx.compose.ui.input.key.c.o(viewId, view);
                                            if (tvFinalPrice != null) {
                                                viewId = ViewIds.tvPriceSlashed;
                                                if ((TextView) androidx.compose.ui.input.key.c.o(viewId, view) != null) {
                                                    viewId = ViewIds.tvStrikePrice;
                                                    TextView tvStrikePrice = (TextView) androidx.compose.ui.input.key.c.o(viewId, view);
                                                    if (tvStrikePrice != null) {
                                                        viewId = ViewIds.tvUnlockCourse;
                                                        TextView tvUnlockCourse = (TextView) androidx.compose.ui.input.key.c.o(viewId, view);
                                                        if (tvUnlockCourse != null) {
                                                            viewId = ViewIds.tvlimitedTimeOffer;
                                                            if ((TextView) androidx.compose.ui.input.key.c.o(viewId, view) != null) {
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
                                                                if (categoryText.length() > 8) {
                                                                    tvUnlockCourse.setText(androidx.activity.result.d.n("Unlock ", includedCoursesSize, "+ courses of\n ", categoryText, " at"));
                                                                } else {
                                                                    tvUnlockCourse.setText(androidx.activity.result.d.n("Unlock ", includedCoursesSize, "+ courses of ", categoryText, " at"));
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

                            ((TextView) ((ContentHomeBinding) binding.reminderMessageText).secondBannerSection.titleText).setText(String.format(getString(StringRes.learn_practice_test) + " %s", categoryText));
                            ((TextView) ((ContentHomeBinding) binding.reminderMessageText).secondBannerSection.subtitleText).setText(String.format(getString(StringRes.docs4000_videos) + " %s " + getString(StringRes.exam_prep_one_place), categoryText));

                            ((RelativeLayout) ((ContentHomeBinding) binding.reminderMessageText).secondBannerSection.bannerButton2).setOnClickListener(new BannerCloseClickListener(HomeActivity.this));
                            ((ContentHomeBinding) binding.reminderMessageText).secondBannerSection.closeButton2.setOnClickListener(new BannerSecondCloseListener(HomeActivity.this));
                        }
                    }
                }, 4000);
            }
        } else if (launchCount % 9 == 0 && !bannerDisabled && categoryEnabled && !TextUtils.isEmpty(categoryText) && !categoryText.equalsIgnoreCase("0")) {

            // Computed once before the delay. The runnable replaces the literal "Category" in the
            // string with it.
            String catText = toShortCategoryName(categoryText);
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
                    // 0 is PackageManager.PERMISSION_GRANTED. The 50 ms buzz comes 1 s after the
                    // top banner starts sliding in.
                    if (checkCallingOrSelfPermission("android.permission.VIBRATE") == 0) {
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
            androidx.compose.foundation.W.o(formatter.format(newLevel / 1_000D), "K", tvNewLevel);
        } else if (newLevel > 999999) {
            androidx.compose.foundation.W.o(formatter.format(newLevel / 1_000_000D), "M", tvNewLevel);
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

    public final BroadcastReceiver accountChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The profile is read once, so the null check and the refresh use the same reference.
            // Nothing happens when no profile is loaded.
            UserProfile profile = userProfile;
            if (profile != null) {
                profile.refresh();
            }
        }
    };
}
