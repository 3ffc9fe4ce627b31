package com.valmerix.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.valmerix.R;
import com.valmerix.callback.ActivityCallback;
import com.valmerix.callback.PaymentCallback;
import com.valmerix.commondialog.PaymentFailedDialog;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.CardRazorPayBinding;
import com.valmerix.databinding.ContentHomeBinding;
import com.valmerix.databinding.DialogFeedbackNewBinding;
import com.valmerix.databinding.HomeContentBinding;
import com.valmerix.databinding.NotificationPermissionBinding;
import com.valmerix.databinding.ReminderConfirmationBottomSheetBinding;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.sdkSingletonClasses.TruecallerSdkProvider;
import com.valmerix.util.ActivityLifecycleHelper;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.PayUtilUseCases;
import com.valmerix.util.PaymentUtil;
import com.valmerix.util.PopupType;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.SubscriptionViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.payu.india.Interfaces.PaymentRelatedDetailsListener;
import com.razorpay.PaymentResultListener;
import com.razorpay.Razorpay;
import com.truecaller.android.sdk.TruecallerSDK;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Hosts the home screen and the payment, Truecaller and lifecycle callbacks. ApplySharedPref is
 * suppressed because showRatingDialog writes its counter with a synchronous commit().
 */
@SuppressLint("ApplySharedPref")
public class HomeActivity extends AppBaseActivity implements ActivityCallback,
        PaymentRelatedDetailsListener, com.payu.india.Interfaces.c, PaymentResultListener, ActivityLifecycleHelper.ActivityCallbacks {

    /**
     * Static, so it is shared by every instance of this activity. Each popup method sets it only
     * once its dialog is actually shown.
     */
    public static PopupType activePopup;
    /**
     * Uses a 12-hour clock with an AM/PM marker. Locale.US keeps the marker text the same whatever
     * the device locale is.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);

    public String categoryId, categoryName, categoryLabel;
    public int analysisType;
    public SharedPreferences prefs;
    public HomeActivity homeContext;
    public int failedPopupCount;
    public int bundleIdCount;
    public ReminderConfirmationBottomSheetBinding binding;
    public String failedCourseId;
    public int planType;
    public String currency, bundleTitle;
    public String actualAmount;
    public String couponCode;
    public String amount, couponCode2;
    public Razorpay razorpay;
    public com.facebook.appevents.j appEventsLogger;
    public String transactionId;
    public String orderId;
    public PaymentDetailsListener callback;
    public PayUtilUseCases payUtilUseCases;
    public FirebaseAnalytics firebaseAnalytics;
    public int bundleId;

    /**
     * Prints at most two decimals and drops trailing zeros, e.g. 12.5 -> "12.5", 33.333 ->
     * "33.33", 400.0 -> "400".
     */
    public final DecimalFormat amountFormat = new DecimalFormat("#.##");

    public Long lastBackPressTime2 = 0L;

    public final Bundle analyticsBundle = new Bundle();

    public final Bundle facebookBundle = new Bundle();
    public int pendingStatus;
    public TextView headerTitle;

    public final ActivityLifecycleHelper connectivityHelper = new ActivityLifecycleHelper(this, this);
    public String bundleEndDate1;
    public UserCacheManager userCacheManager;
    public SubscriptionViewModel subscriptionViewModel;

    /**
     * Binds the four dialog views by id and throws if any is missing. With isDownload true it
     * retitles the sheet and links to the Play Store; with false the action clicks the home
     * screen's switch-app button.
     */
    public final void showAlreadyInstalledDialog(final boolean isDownload) {
        View view = getLayoutInflater().inflate(R.layout.dialog_valmerix_already_installed, null, false);
        int i = R.id.tvCancel;
        TextView textView = (TextView) androidx.compose.ui.input.key.c.o(i, view);
        if(textView != null) {
            i = R.id.tvDescription;
            TextView textView2 = (TextView) androidx.compose.ui.input.key.c.o(i, view);
            if(textView2 != null) {
                i = R.id.tvSwitchApp;
                TextView textView3 = (TextView) androidx.compose.ui.input.key.c.o(i, view);
                if(textView3 != null) {
                    i = R.id.tvTitle;
                    TextView textView4 = (TextView) androidx.compose.ui.input.key.c.o(i, view);
                    if(textView4 != null) {
                        LinearLayout linearLayout = (LinearLayout) view;
                        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
                        bottomSheetDialog.setContentView(linearLayout);
                        bottomSheetDialog.setCancelable(true);
                        firebaseAnalytics.logEvent("half_screen_pop_switch_download_view", null);
                        textView3.setOnClickListener(new View.OnClickListener() {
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
                                    ((HomeContentBinding) binding.homeContent).switchAppButton.performClick();
                                }
                                firebaseAnalytics.logEvent("half_screen_pop_switch_download_click", null);
                                bottomSheetDialog.dismiss();
                            }
                        });
                        textView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view2) {
                                bottomSheetDialog.dismiss();
                            }
                        });
                        if (isDownload) {
                            textView4.setText(getString(R.string.download_the_main_app));
                            textView3.setText(getString(R.string.download));
                            textView2.setText(getString(R.string.unlock_download_app));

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

        ((ContentHomeBinding) binding.contentHome).categoryTitle.setVisibility(View.VISIBLE);

        categoryName = category;

        if (!TextUtils.isEmpty(categoryName)) {

            Intent intent = new Intent("firstTimeCategoryCourse");
            intent.putExtra("catName", categoryName);
            LocalBroadcastManager.getInstance(this).c(intent);

            prefs.edit().putString("catName", categoryName).apply();
        }
        String title = categoryName;
        if (TextUtils.isEmpty(categoryName) || categoryName.equalsIgnoreCase("0"))
            ;
        else
            categoryLabel = updateCategoryTitle(categoryName);

        ((ContentHomeBinding) binding.contentHome).categoryTitle.setText(categoryLabel);

        ((ContentHomeBinding) binding.contentHome).categoryTitle.setEnabled(true);

        if (!TextUtils.isEmpty(title)) {
            if (title.contains("Class") || title.contains("class"))
                ((HomeContentBinding) binding.homeContent).changeExamText.setText(R.string.change_add_exam);
            else
                ((HomeContentBinding) binding.homeContent).changeExamText.setText(R.string.change_add_exam);
        } else
            ((HomeContentBinding) binding.homeContent).changeExamText.setText(R.string.change_add_exam);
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
        ((MaterialTextView)notificationBinding.viewPager).setText(title);
        ((MaterialTextView)notificationBinding.includedBinding).setText(message);
        final BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme2);
        dialog.setContentView((ConstraintLayout) notificationBinding.rootView);
        dialog.setCancelable(false);

        notificationBinding.tabLayout.setOnClickListener(new View.OnClickListener() {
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

        notificationBinding.inputField.setOnClickListener(new View.OnClickListener() {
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
        PaymentFailedDialog failedPaymentDialog = new PaymentFailedDialog(payUtilUseCases, this, ((ContentHomeBinding) this.binding.contentHome).progressLayout, new PaymentCallback() {
            @Override
            public void onCardPaymentReady(Razorpay razorpay, String libPayId, String keyId, String userEmail, String userPhone, String subscribeId, String orderId) {
                HomeActivity.this.razorpay = razorpay;
                HomeActivity.this.transactionId = subscribeId;
                HomeActivity.this.orderId = orderId;
                ((ContentHomeBinding) HomeActivity.this.binding.contentHome).cardRazorPay.rootView.setVisibility(0);
                ProgressDialogHelper.dismiss();

                ((ContentHomeBinding) HomeActivity.this.binding.contentHome).cardRazorPay.actualAmountLabel.setText(String.format(HomeActivity.this.getString(R.string.membership) + " %s", HomeActivity.this.bundleEndDate1));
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
                        ((ContentHomeBinding) HomeActivity.this.binding.contentHome).cardRazorPay.promotion.setText(couponCode2 + amountFormat.format(discount) + " (" + amountFormat.format(percentageDiscount) + "%)");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // A list price of exactly "0" hides the promotion instead of dividing by zero.
                    // Parse errors in this branch are not caught.
                    if (actualAmount.equalsIgnoreCase("0")) {
                        ((ContentHomeBinding) binding.contentHome).cardRazorPay.promotion.setText("0%");
                        ((ContentHomeBinding) binding.contentHome).cardRazorPay.promotion.setVisibility(View.GONE);
                        ((ContentHomeBinding) binding.contentHome).cardRazorPay.promotionLabel.setVisibility(View.GONE);
                    } else {
                        String amount = couponCode2 + amountFormat.format(Double.parseDouble(actualAmount));
                        int length = amount.length();
                        SpannableStringBuilder spannableString = new SpannableStringBuilder(amount);
                        spannableString.setSpan(new StrikethroughSpan(), 0, length, 0);
                        double percentageDiscount = ((Double.parseDouble(actualAmount) - Double.parseDouble(HomeActivity.this.amount)) / Double.parseDouble(actualAmount)) * 100;
                        // A zero discount hides the promotion fields rather than showing "0%".
                        if (percentageDiscount != 0.0) {
                            ((ContentHomeBinding) binding.contentHome).cardRazorPay.promotion.setText(amountFormat.format(percentageDiscount)
                                    + "%");

                        } else {
                            ((ContentHomeBinding) binding.contentHome).cardRazorPay.promotion.setVisibility(View.GONE);
                            ((ContentHomeBinding) binding.contentHome).cardRazorPay.promotionLabel.setVisibility(View.GONE);
                        }
                    }
                }

                if (HomeActivity.this.amount.equalsIgnoreCase("0")) {
                    try {
                        ((ContentHomeBinding) binding.contentHome).cardRazorPay.orderTotal.setText(couponCode2 + amountFormat.format(Double.parseDouble(HomeActivity.this.amount)));
                    } catch (Exception ignored) {
                    }
                    ((ContentHomeBinding) HomeActivity.this.binding.contentHome).cardRazorPay.orderTotal.setText(couponCode2 + amountFormat.format(Double.parseDouble(HomeActivity.this.amount)));
                }

                // The card, CVV, expiry and name fields are cleared each time the form is shown,
                // so nothing entered in an earlier attempt remains.
                CardRazorPayBinding cardPayBinding = ((ContentHomeBinding) HomeActivity.this.binding.contentHome).cardRazorPay;
                final TextInputEditText cardNoEditText = cardPayBinding.cardNumberInput;
                TextInputEditText cvvEditText = cardPayBinding.cvvInput;
                cvvEditText.getText().clear();
                TextInputEditText cardMonthEdit = cardPayBinding.dateInput;
                cardMonthEdit.getText().clear();
                cardNoEditText.getText().clear();
                ((ContentHomeBinding) HomeActivity.this.binding.contentHome).cardRazorPay.nameInput.getText().clear();

                // Drops any key listener on the expiry field before the focus and click handlers
                // are attached.
                cardMonthEdit.setOnKeyListener(null);
                cardMonthEdit.setOnFocusChangeListener(new ExpiryDateFocusListener(HomeActivity.this));
                cardMonthEdit.setOnClickListener(new ExpiryDateClickListener(HomeActivity.this));

                final PaymentUtil paymentUtil = new PaymentUtil(HomeActivity.this);
                cardNoEditText.addTextChangedListener(new CardNumberTextWatcher(HomeActivity.this, paymentUtil, cardNoEditText));
                ((ContentHomeBinding) HomeActivity.this.binding.contentHome).cardRazorPay.payNowButton.setOnClickListener(new PayNowClickListener(HomeActivity.this, libPayId, userPhone, userEmail));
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
                        ((ContentHomeBinding) binding.contentHome).progressLayout.setVisibility(View.VISIBLE);
                        ProgressDialogHelper.show(HomeActivity.this);
                        ((ContentHomeBinding) binding.contentHome).cardRazorPay.rootView.setVisibility(View.GONE);
                    } catch (final Exception e) {
                        ((ContentHomeBinding) binding.contentHome).cardRazorPay.rootView.setVisibility(View.GONE);
                        ((ContentHomeBinding) binding.contentHome).progressLayout.setVisibility(View.GONE);
                        Log.e("com.example", "Exception: ", e);
                    }
                } else {
                    ((ContentHomeBinding) binding.contentHome).cardRazorPay.rootView.setVisibility(View.GONE);
                    ((ContentHomeBinding) binding.contentHome).progressLayout.setVisibility(View.GONE);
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
                    ((ContentHomeBinding) binding.contentHome).progressLayout.setVisibility(View.GONE);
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
                ((ContentHomeBinding) binding.contentHome).progressLayout.setVisibility(View.GONE);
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
        appEventsLogger.b(userContact, facebookBundle);
        firebaseAnalytics.logEvent(userContact, analyticsBundle);
    }
}
