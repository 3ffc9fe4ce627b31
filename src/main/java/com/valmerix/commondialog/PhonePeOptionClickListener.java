/*
 * Handles a tap on the PhonePe choice in PaymentFailureDialog. It logs three analytics events and
 * records the choice first. Then, when a phone number is present, it routes an uninstalled app to
 * onAppNotInstalled, phonePeStatus 8 to openPaymentOption(4) and any other status to
 * startPhonePePayment. onOptionSelected follows either branch.
 */
package com.valmerix.commondialog;

import android.os.Bundle;
import android.view.View;

import com.valmerix.util.CommonUtil;
import com.valmerix.util.ToastUtil;

public final class PhonePeOptionClickListener implements View.OnClickListener {
    public final PaymentFailureDialog fragment;

    public PhonePeOptionClickListener(PaymentFailureDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        PaymentFailureDialog fragment = this.fragment;
        // Events are logged before the phone check, so they fire even when only the toast follows.
        fragment.analytics.logEvent("Learn_FailPop_PhonePe", null);
        Bundle bundle = new Bundle();
        fragment.selectedOption = "Phonepe";
        bundle.putString("OptionName", "Phonepe");
        fragment.analytics.logEvent("Sub_FailPop_Option1", bundle);
        fragment.analytics.logEvent("PayScr_PhonePe", null);
        if (!fragment.isPhoneNumberMissing()) {
            if (!CommonUtil.Companion.isAppInstalled(fragment.requireActivity(), "com.phonepe.app")) {
                fragment.onAppNotInstalled(fragment.phonePeStatus);
            } else {
                try {
                    if (fragment.phonePeStatus == 8) {
                        fragment.openPaymentOption(4);
                    } else {
                        fragment.startPhonePePayment();
                    }
                } catch (Exception ignored) {
                    // An exception from either call falls back to openPaymentOption(4); one thrown
                    // by this fallback leaves onClick.
                    fragment.openPaymentOption(4);
                }
            }
        } else {
            ToastUtil.showToast(fragment.requireActivity(), "Please enter phone number associated with PhonePe to proceed to next step");
        }
        fragment.onOptionSelected();
    }
}
