/*
 * Wraps a ConstraintLayout root and keeps two text views the caller has already found, one for
 * applying and one for the coupon code.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CouponBottomSheetBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView tvApply;
    public final TextView tvCouponCode;

    /**
     * Arguments are positional: the third is stored as tvApply and the fourth as tvCouponCode, and
     * the others are not kept.
     */
    public CouponBottomSheetBinding(ConstraintLayout rootView, View p1, View p2, TextView tvApply, TextView tvCouponCode, View p5) {
        this.rootView = rootView;
        this.tvApply = tvApply;
        this.tvCouponCode = tvCouponCode;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
