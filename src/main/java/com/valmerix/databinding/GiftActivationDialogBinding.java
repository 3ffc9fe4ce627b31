/*
 * Inflates the gift activation dialog and wraps its coupon-entry views, or wraps views passed in
 * through one of three constructors. inflate checks six IDs in order and keeps four child views
 * plus the ConstraintLayout root. If any ID is absent, it throws an exception naming the first
 * one. variant records which constructor built the object, and getRoot casts rootView to the
 * layout class for that variant, so rootView's runtime class has to agree with the variant.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.google.android.material.textview.MaterialTextView;

public final class GiftActivationDialogBinding implements ViewBinding {
  // Layout variant; selects the root view type returned by getRoot()
  public final int variant;

  public final ViewGroup rootView;

  /**
   * A TextView when built by inflate but a CardView in variant 1, hence the View type.
   */
  public final View cancelDgTv;

  /**
   * Object so it can carry whatever the general constructor receives, as well as the TextView the
   * other two constructors pass.
   */
  public final Object confirmCpCode;

  public final View etCouponCode;

  public final View imageView12;

  /**
   * General constructor: the caller supplies variant, and rootView must match it for getRoot, e.g.
   * variant 2 needs a LinearLayout root and variants 0 or 3 a RelativeLayout, otherwise getRoot
   * throws ClassCastException.
   */
  public GiftActivationDialogBinding(ViewGroup rootView, View imageView12, View cancelDgTv,
      Object confirmCpCode, View etCouponCode, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.imageView12 = imageView12;
    this.cancelDgTv = cancelDgTv;
    this.confirmCpCode = confirmCpCode;
    this.etCouponCode = etCouponCode;
  }

  public GiftActivationDialogBinding(EditText etCouponCode, ImageView imageView12,
      TextView cancelDgTv, TextView confirmCpCode, ConstraintLayout rootView) {
    // Variant 4 has no case of its own in getRoot, so it takes the default ConstraintLayout cast,
    // matching this constructor's root.
    this.variant = 4;
    this.rootView = rootView;
    this.cancelDgTv = cancelDgTv;
    this.confirmCpCode = confirmCpCode;
    this.etCouponCode = etCouponCode;
    this.imageView12 = imageView12;
  }

  public GiftActivationDialogBinding(CardView rootView, CardView cancelDgTv,
      ImageView imageView12, TextView confirmCpCode, TextView etCouponCode) {
    this.variant = 1;
    this.rootView = rootView;
    this.cancelDgTv = cancelDgTv;
    this.imageView12 = imageView12;
    this.confirmCpCode = confirmCpCode;
    this.etCouponCode = etCouponCode;
  }

  @Override
  public View getRoot() {
    // Values 0 and 3 both cast to RelativeLayout; any value above 3 or below 0 takes the
    // ConstraintLayout default.
    switch (variant) {
      case 0:
        return (RelativeLayout) rootView;
      case 1:
        return (CardView) rootView;
      case 2:
        return (LinearLayout) rootView;
      case 3:
        return (RelativeLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  public static GiftActivationDialogBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and its XML layout parameters are not
    // resolved against any container.
    View rootView = inflater.inflate(LayoutIds.other_user_gift_activation_dg, null, false);
    int id;
    missingId: {
      id = ViewIds.cancelDgTv;
      TextView cancelDgTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelDgTv != null) {
        id = ViewIds.confirmCpCode;
        TextView confirmCpCode = ViewBindings.findChildViewById(rootView, id);
        if (confirmCpCode != null) {
          id = ViewIds.etCouponCode;
          EditText etCouponCode = ViewBindings.findChildViewById(rootView, id);
          if (etCouponCode != null) {
            id = ViewIds.imageView12;
            ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
            if (imageView12 != null) {
              // The cast runs after four lookups succeed; a root that is not a ConstraintLayout
              // throws ClassCastException at this point.
              ConstraintLayout rootLayout = (ConstraintLayout) rootView;
              // The two MaterialTextView lookups only gate success; neither is stored in the
              // binding.
              id = ViewIds.readySetStdyDesc;
              MaterialTextView readySetStdyDesc = ViewBindings.findChildViewById(rootView, id);
              if (readySetStdyDesc != null) {
                id = ViewIds.readySetStudyTv;
                MaterialTextView readySetStudyTv = ViewBindings.findChildViewById(rootView, id);
                if (readySetStudyTv != null) {
                  // Uses the variant 4 constructor, so getRoot later returns the same
                  // ConstraintLayout that was inflated.
                  return new GiftActivationDialogBinding(etCouponCode, imageView12, cancelDgTv,
                      confirmCpCode, rootLayout);
                }
              }
            }
          }
        }
      }
      break missingId;
    }
    // id still holds the ID whose lookup failed, and getResourceName converts it to a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
