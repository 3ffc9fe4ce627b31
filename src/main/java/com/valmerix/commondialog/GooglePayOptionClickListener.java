/*
 * Handles a tap on the Google Pay choice in PaymentFailureDialog. It shows the shared loading
 * dialog and records the choice on the dialog. It then routes by phone presence, install state and
 * googlePayStatus to onAppNotInstalled, openPaymentOption(3) or startUpiPayment(3). Last, it logs
 * the choice and calls onOptionSelected.
 */
package com.valmerix.commondialog;

import android.os.Bundle;
import android.view.View;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ToastUtil;

public final class GooglePayOptionClickListener implements View.OnClickListener {
    public final PaymentFailureDialog fragment;

    public GooglePayOptionClickListener(PaymentFailureDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        PaymentFailureDialog fragment = this.fragment;
        // Loading appears before any check, so it is also up when only the missing-phone toast
        // follows.
        ProgressDialogHelper.showLoading(fragment.requireActivity());
        fragment.selectedPaymentApp = 1;
        fragment.selectedOption = "Google pay";
        if (!fragment.isPhoneNumberMissing()) {

            if (!CommonUtil.Companion.isAppInstalled(fragment.requireActivity(), "com.google.android.apps.nbu.paisa.user"))
                fragment.onAppNotInstalled(fragment.googlePayStatus);
            else if (fragment.googlePayStatus == 8)
                fragment.openPaymentOption(3);
            else
                fragment.startUpiPayment(3);

        } else
            ToastUtil.showToast(fragment.requireActivity(), "Please enter phone number associated with Google Pay to proceed to next step");

        // Runs after either branch, so the event is logged even when no payment is started.
        Bundle bundle = new Bundle();
        bundle.putString("OptionName", fragment.selectedOption);
        fragment.analytics.logEvent("Sub_FailPop_Option1", bundle);
        fragment.onOptionSelected();
    }
}
