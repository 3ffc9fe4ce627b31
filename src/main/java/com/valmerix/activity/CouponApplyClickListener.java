/*
 * Click handler for HomeActivity's coupon sheet that logs the tap and hands the coupon code on to
 * the payment screen.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.databinding.CouponBottomSheetBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Applies the unlocked coupon: keeps its code for the payment screen, closes the sheet and opens
 * the payment screen.
 */
public final class CouponApplyClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final CouponBottomSheetBinding binding;
    public final BottomSheetDialog dialog;

    public CouponApplyClickListener(HomeActivity homeActivity, CouponBottomSheetBinding binding, BottomSheetDialog dialog) {
        this.activity = homeActivity;
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Trimmed, so spaces around the shown code are not stored or sent.
        String code = binding.tvCouponCode.getText().toString().trim();
        activity.firebaseAnalytics.logEvent("half_screen_pop_coupon_unlock_click", null);
        // Saved under user_coupon_code before the sheet closes; openPaymentScreen also gets the
        // code directly, with the source label.
        activity.prefs.edit().putString("user_coupon_code", code).apply();
        dialog.dismiss();
        HomeActivity.openPaymentScreen(activity, "Home Screen Coupon Unlocked", code);
    }
}
