/*
 * Handles a tap on a PaymentFailureDialog option that only needs a phone number: with one present
 * it calls openPaymentOption(0), otherwise it shows a toast, and onOptionSelected follows either
 * branch.
 */
package com.valmerix.commondialog;

import android.view.View;

import com.valmerix.util.ToastUtil;

public final class PhoneRequiredClickListener implements View.OnClickListener {
    public final PaymentFailureDialog fragment;

    public PhoneRequiredClickListener(PaymentFailureDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        PaymentFailureDialog fragment = this.fragment;
        if (!fragment.isPhoneNumberMissing())
            fragment.openPaymentOption(0);
        else
            ToastUtil.showToast(fragment.requireActivity(), "Phone number is required to proceed with the selected payment option.");
        fragment.onOptionSelected();
    }
}
