/*
 * Builds a bottom sheet in code that shows why a payment failed and offers Google Pay, PhonePe and
 * other options; each row's listener object is given this sheet. The public methods are the ones
 * those listeners can call: isPhoneNumberMissing checks the profile, openPaymentOption starts the
 * options screen, onAppNotInstalled falls back to it, and the UPI starters report cancellation
 * through the PaymentFailureCallback. openPaymentOption, onAppNotInstalled and the cancellation
 * path each close ProgressDialogHelper's loading dialog first.
 */
package com.valmerix.commondialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmerix.callback.PaymentFailureCallback;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.util.PayUtilUseCases;
import com.valmerix.util.UserCacheManager;
import com.valmerix.util.ViewUtil;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Shown after a failed payment: the reason, and other ways to pay (Google Pay, PhonePe, more
 * options). No UPI app or gateway is available in this build, so a retry ends as cancelled.
 */
public class PaymentFailureDialog extends BottomSheetDialogFragment {
    /** Status of an app that is offered only on the payment options screen. */
    public static final int STATUS_VIA_OPTIONS = 8;

    /**
     * Forwarded unchanged to the options screen as the paymentThrough extra.
     */
    public int paymentThrough;
    public String message;
    public PayUtilUseCases payUtilUseCases;
    public Activity hostActivity;
    public WebView paymentWebView;
    public PaymentFailureCallback callback;
    public FirebaseAnalytics analytics;
    public int selectedPaymentApp;
    public String selectedOption = "";
    /**
     * Starts at 0 unless set directly or read from the fragment arguments in onCreateView.
     */
    public int googlePayStatus;
    public int phonePeStatus;

    /**
     * Used when the system recreates the fragment; references are then null and callback calls are
     * skipped.
     */
    public PaymentFailureDialog() {
    }

    public PaymentFailureDialog(int paymentThrough, String message, PayUtilUseCases payUtilUseCases, Activity hostActivity,
                                WebView paymentWebView, PaymentFailureCallback callback) {
        this.paymentThrough = paymentThrough;
        this.message = message;
        this.payUtilUseCases = payUtilUseCases;
        this.hostActivity = hostActivity;
        this.paymentWebView = paymentWebView;
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        analytics = FirebaseAnalytics.getInstance(requireContext());
        Bundle args = getArguments();
        if (args != null) {
            // A missing key keeps the current value; arguments holding only googlePayStatus leave
            // phonePeStatus as it was.
            googlePayStatus = args.getInt("googlePayStatus", googlePayStatus);
            phonePeStatus = args.getInt("phonePeStatus", phonePeStatus);
        }
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = ViewUtil.dpToPx(requireContext(), 16);
        root.setPadding(pad, pad, pad, pad);
        root.addView(text("Payment failed", 20));
        // A null or empty message shows a generic line instead.
        root.addView(text(TextUtils.isEmpty(message) ? "Your payment could not be completed." : message, 14));
        root.addView(option("Pay with Google Pay", new GooglePayOptionClickListener(this)));
        root.addView(option("Pay with PhonePe", new PhonePeOptionClickListener(this)));
        root.addView(option("Other payment options", new PhoneRequiredClickListener(this)));
        return root;
    }

    private TextView text(String value, int sizeSp) {
        TextView view = new TextView(requireContext());
        view.setText(value);
        view.setTextSize(sizeSp);
        // Each text gets bottom padding from ViewUtil.dpToPx(…, 8); option rows add a minimum
        // height from a 48 value.
        view.setPadding(0, 0, 0, ViewUtil.dpToPx(requireContext(), 8));
        return view;
    }

    private TextView option(String label, View.OnClickListener listener) {
        TextView view = text(label, 16);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setMinHeight(ViewUtil.dpToPx(requireContext(), 48));
        view.setOnClickListener(listener);
        return view;
    }

    /** True when the signed-in user has no phone number, which UPI apps need. */
    public boolean isPhoneNumberMissing() {
        // A null profile counts as missing; the profile is read twice, from two UserCacheManager
        // instances.
        return TextUtils.isEmpty(new UserCacheManager(requireActivity()).getUserProfile() == null ? null
                : new UserCacheManager(requireActivity()).getUserProfile().getPhone());
    }

    /** Opens the payment options screen on the given option (0 all, 3 Google Pay, 4 PhonePe). */
    public void openPaymentOption(int option) {
        ProgressDialogHelper.dismiss();
        // The activity is named by a string, so a name not registered in the manifest makes
        // startActivity throw ActivityNotFoundException.
        Intent intent = new Intent().setClassName(requireActivity(), "com.valmerix.activity.PaymentOptionActivity")
                .putExtra("paymentOption", option).putExtra("paymentThrough", paymentThrough);
        startActivity(intent);
    }

    public void onAppNotInstalled(int status) {
        ProgressDialogHelper.dismiss();
        com.valmerix.util.ToastUtil.show(requireActivity(), "The app is not installed. Please choose another payment option.");
        // Only status 8 also opens the options screen with option 0; any other status ends at the
        // toast.
        if (status == STATUS_VIA_OPTIONS) {
            openPaymentOption(0);
        }
    }

    /** Pays through a UPI app; without one the payment is reported cancelled. */
    public void startUpiPayment(int app) {
        reportCancelled();
    }

    public void startPhonePePayment() {
        reportCancelled();
    }

    /**
     * Shared end of both UPI starters: closes the loading dialog and reports code 0 with "Payment
     * cancelled"; with no callback only the loading dialog closes.
     */
    private void reportCancelled() {
        ProgressDialogHelper.dismiss();
        if (callback != null) {
            callback.onPaymentError(0, "Payment cancelled");
        }
    }

    /** Closes the sheet once an option has been handled. */
    public void onOptionSelected() {
        // Does nothing once the sheet is detached; otherwise closes it even after the host has
        // saved its state.
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }
}
