/*
 * Builds a bottom sheet in code: a heading from title() and three method rows that all call pay().
 * pay hides the caller's progress view, reports code 0 to the PaymentCallback, shows a toast and
 * closes the sheet. Subclasses change only the heading.
 */
package com.valmerix.commondialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmerix.callback.PaymentCallback;
import com.valmerix.util.PayUtilUseCases;
import com.valmerix.util.ViewUtil;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Offers the ways to pay again (UPI, card, net banking). No payment gateway is available in this
 * build, so whichever is chosen the payment is reported cancelled and nothing is granted.
 */
public class PaymentFailedDialog extends BottomSheetDialogFragment {
    public PayUtilUseCases payUtilUseCases;
    public Activity hostActivity;
    public View progressView;
    public PaymentCallback callback;

    /**
     * The system uses this constructor on recreation, leaving every field null, so pay then skips
     * the progress view and the callback.
     */
    public PaymentFailedDialog() {
    }

    public PaymentFailedDialog(PayUtilUseCases payUtilUseCases, Activity hostActivity, View progressView, PaymentCallback callback) {
        this.payUtilUseCases = payUtilUseCases;
        this.hostActivity = hostActivity;
        this.progressView = progressView;
        this.callback = callback;
    }

    protected String title() {
        return "Your last payment did not go through. Try again with:";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = ViewUtil.dpToPx(requireContext(), 16);
        root.setPadding(pad, pad, pad, pad);
        TextView heading = new TextView(requireContext());
        heading.setText(title());
        heading.setTextSize(16);
        root.addView(heading);
        for (String method : new String[]{"UPI", "Credit / Debit card", "Net banking"}) {
            TextView option = new TextView(requireContext());
            option.setText(method);
            option.setTextSize(16);
            // A minimum height from ViewUtil.dpToPx(…, 48) keeps each row a full tap target.
            option.setMinHeight(ViewUtil.dpToPx(requireContext(), 48));
            // The row's method is not passed on, so every row leads to the same result.
            option.setOnClickListener(v -> pay());
            root.addView(option);
        }
        return root;
    }

    /** Starts the payment; without a gateway it ends as cancelled. */
    protected void pay() {
        if (progressView != null) {
            progressView.setVisibility(View.GONE);
        }
        if (callback != null) {
            callback.onPaymentError(0, "Payment cancelled");
        }
        // requireActivity throws IllegalStateException if the sheet is no longer attached.
        com.valmerix.util.ToastUtil.show(requireActivity(), "Payment cancelled. You have not been charged.");
        // Allows state loss, so the sheet still closes after the host has saved its state.
        dismissAllowingStateLoss();
    }
}
