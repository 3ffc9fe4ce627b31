/*
 * One binding class serves two layouts with different view sets, told apart by variant, which each
 * constructor sets to a constant rather than taking as an argument. Fields are typed broadly, as
 * View, ViewGroup or Object, so each constructor can store views of different classes under the
 * same names. Only the LinearLayout form has a static bind method. It checks each child ID in
 * order and throws NullPointerException naming the first missing one.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.ViewIds;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ReferralBinding implements ViewBinding {
  // 0 when the root is a RelativeLayout, 1 when it is a LinearLayout
  public final int variant;

  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final View ivRefer;

  /**
   * Typed as Object because one constructor stores a LinearLayout here and the other a
   * PlanPriceBinding, which is not a View. Callers must know variant before casting.
   */
  @NonNull
  public final Object clReferralLayout;

  @NonNull
  public final TextView tvAlertTitle;

  @NonNull
  public final TextView tvApplyCoupon;

  @NonNull
  public final TextView tvRefer;

  @NonNull
  public final TextView tvShareCode;

  @NonNull
  public final View tvStatement;

  @NonNull
  public final View viewSeparator3;

  public ReferralBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRefer,
      @NonNull LinearLayout clReferralLayout, @NonNull TextView tvAlertTitle,
      @NonNull TextView tvApplyCoupon, @NonNull TextView tvRefer, @NonNull TextView tvShareCode,
      @NonNull TextView tvStatement, @NonNull View viewSeparator3) {
    // Hard-coded here, so this constructor always yields the form that getRoot casts to
    // LinearLayout.
    this.variant = 1;
    this.rootView = rootView;
    this.ivRefer = ivRefer;
    this.clReferralLayout = clReferralLayout;
    this.tvAlertTitle = tvAlertTitle;
    this.tvApplyCoupon = tvApplyCoupon;
    this.tvRefer = tvRefer;
    this.tvShareCode = tvShareCode;
    this.tvStatement = tvStatement;
    this.viewSeparator3 = viewSeparator3;
  }

  @NonNull
  public static ReferralBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // etReferralCode, mCardView and rlApply are looked up only so that bind fails when they are
      // missing. None is passed to the constructor.
      id = ViewIds.etReferralCode;
      EditText etReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (etReferralCode == null) {
        break missingId;
      }

      id = ViewIds.ivRefer;
      ImageView ivRefer = ViewBindings.findChildViewById(rootView, id);
      if (ivRefer == null) {
        break missingId;
      }

      // The cast falls between lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after etReferralCode and ivRefer were found.
      LinearLayout root = (LinearLayout) rootView;

      id = ViewIds.mCardView;
      CardView mCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      id = ViewIds.rlApply;
      RelativeLayout rlApply = ViewBindings.findChildViewById(rootView, id);
      if (rlApply == null) {
        break missingId;
      }

      id = ViewIds.tvAlertTitle;
      TextView tvAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTitle == null) {
        break missingId;
      }

      id = ViewIds.tvApplyCoupon;
      TextView tvApplyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyCoupon == null) {
        break missingId;
      }

      id = ViewIds.tvRefer;
      TextView tvRefer = ViewBindings.findChildViewById(rootView, id);
      if (tvRefer == null) {
        break missingId;
      }

      id = ViewIds.tvShareCode;
      TextView tvShareCode = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCode == null) {
        break missingId;
      }

      id = ViewIds.tvStatement;
      TextView tvStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvStatement == null) {
        break missingId;
      }

      id = ViewIds.viewSeparator3;
      View viewSeparator3 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator3 == null) {
        break missingId;
      }

      // root is passed twice, as the root and as clReferralLayout, so in this form
      // clReferralLayout is the same object as rootView.
      return new ReferralBinding(root, ivRefer, root, tvAlertTitle, tvApplyCoupon, tvRefer,
          tvShareCode, tvStatement, viewSeparator3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    // A root whose class does not match variant fails the cast. With the two constructors as
    // written, variant 0 always holds a RelativeLayout and variant 1 a LinearLayout.
    switch (variant) {
      case 0:
        return (RelativeLayout) rootView;
      default:
        return (LinearLayout) rootView;
    }
  }

  public ReferralBinding(@NonNull RelativeLayout rootView,
      @NonNull PlanPriceBinding clReferralLayout, @NonNull RelativeLayout relativeLayout,
      @NonNull RecyclerView recyclerView, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView tvAlertTitle, @NonNull TextView tvApplyCoupon, @NonNull TextView tvRefer,
      @NonNull TextView tvShareCode) {
    // In this form the names carry other view kinds: ivRefer holds a RelativeLayout, tvStatement a
    // RecyclerView and viewSeparator3 a ShimmerFrameLayout. Code using this form must cast to
    // those classes, not to the ones the names suggest.
    this.variant = 0;
    this.rootView = rootView;
    this.clReferralLayout = clReferralLayout;
    this.ivRefer = relativeLayout;
    this.tvStatement = recyclerView;
    this.viewSeparator3 = shimmerViewContainer;
    this.tvAlertTitle = tvAlertTitle;
    this.tvApplyCoupon = tvApplyCoupon;
    this.tvRefer = tvRefer;
    this.tvShareCode = tvShareCode;
  }
}
