/*
 * Binds either of two layouts through one type. The RelativeLayout constructor sets kind 1, the
 * LinearLayout constructor sets kind 0, and getRoot casts root according to kind.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class DualRootBinding implements ViewBinding {
  // 0: linear root layout, 1: relative root layout
  public final int kind;
  public final ViewGroup root;

  public final View content;

  public DualRootBinding(RelativeLayout root, RelativeLayout content) {
    this.kind = 1;
    this.root = root;
    this.content = content;
  }

  public DualRootBinding(LinearLayout root, EditText etPaymentCouponCode, TextView label,
      TextView tvApplyCoupon2) {
    this.kind = 0;
    this.root = root;
    // In kind 0 content refers to the coupon EditText, while in kind 1 it is a RelativeLayout, so
    // readers of content must not assume a single class.
    this.content = etPaymentCouponCode;
  }

  @Override
  public final View getRoot() {
    switch (kind) {
      case 0:
        return (LinearLayout) root;
      default:
        return (RelativeLayout) root;
    }
  }
}
