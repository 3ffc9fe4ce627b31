package com.valmerix.activity;

import android.view.View;

import com.valmerix.databinding.CouponBottomSheetBinding;

// "Upgrade now" on the coupon sheet does what "Apply" does
public final class CouponCloseClickListener implements View.OnClickListener {
    public final CouponBottomSheetBinding binding;

    public CouponCloseClickListener(CouponBottomSheetBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        binding.tvApply.performClick();
    }
}
