/*
 * Confirms a subscription plan from a bottom sheet: on tap it asks the activity to apply a
 * referral code for the stored plan using a fixed code string, then dismisses the sheet.
 */
package com.valmerix.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class PaymentConfirmClickListener implements View.OnClickListener {
    public final SubscriptionPaymentActivity_Depricated activity;
    public final String planId;
    public final BottomSheetDialog bottomSheet;

    public PaymentConfirmClickListener(SubscriptionPaymentActivity_Depricated subscriptionPaymentActivity_Depricated, String str, BottomSheetDialog bottomSheetDialog) {
        this.activity = subscriptionPaymentActivity_Depricated;
        this.planId = str;
        this.bottomSheet = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        // The sheet is dismissed only after applyReferralCode returns; if that call throws, the
        // sheet stays open.
        this.activity.applyReferralCode(this.planId, "0000");
        this.bottomSheet.dismiss();
    }
}
