/*
 * Wraps two different layouts, a coupon card and a payment-options panel, in one binding type
 * whose fields are filled by argument position rather than by matching view IDs. Each static bind
 * method looks up a fixed list of child views under the given root, throws a NullPointerException
 * naming the first absent ID, and otherwise hands the found views to one of two constructors. The
 * constructor chosen sets classId, 0 for the coupon form and 1 for the payment form, so later code
 * can tell which layout a binding holds; getRoot returns the same root field either way.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.ViewIds;

public final class CouponPaymentBinding implements ViewBinding {
    /**
     * Tag of the form this binding was built from: 0 by the coupon constructor, 1 by the
     * payment-options constructor; final, so it cannot change for the binding's life.
     */
    public final int classId;
    /**
     * Top-level view of whichever layout was bound; getRoot hands back this field for both forms.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final LinearLayout optionLayout;

    /**
     * Declared as ViewGroup so it can hold a ConstraintLayout in form 0 or a LinearLayout in form
     * 1.
     */
    @NonNull
    public final ViewGroup containerLayout;

    /**
     * Declared as View because form 0 stores a TextView here and form 1 a LinearLayout.
     */
    @NonNull
    public final View extraView;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView titleText;

    /**
     * Last view of each form: the view with ID vvvv in the coupon form, the separator in the
     * payment form.
     */
    @NonNull
    public final View view1;


  /**
   * Coupon form: the argument order differs from the field order, so a caller must pass the inner
   * ConstraintLayout second and the icon third; extraView must be a TextView here.
   */
  public CouponPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout containerLayout,
      @NonNull ImageView iconView, @NonNull LinearLayout optionLayout, @NonNull TextView actionText,
      @NonNull TextView titleText, @NonNull TextView extraView, @NonNull View vvvv) {
    this.root = rootView;
    this.containerLayout = containerLayout;
    this.iconView = iconView;
    this.optionLayout = optionLayout;
    this.actionText = actionText;
    this.titleText = titleText;
    this.extraView = extraView;
    this.view1 = vvvv;
      classId = 0;
  }

    /**
     * Payment-options form: three LinearLayouts in a row go to optionLayout, containerLayout and
     * extraView in that order, so swapping them still compiles but binds the wrong views.
     */
    public CouponPaymentBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull ImageView iconView, @NonNull LinearLayout optionLayout,
                                 @NonNull LinearLayout containerLayout,
                                 @NonNull LinearLayout extraView, @NonNull TextView actionText,
                                 @NonNull TextView titleText, @NonNull View view) {
        this.root = rootView;
        this.iconView = iconView;
        this.optionLayout = optionLayout;
        this.containerLayout = containerLayout;
        this.extraView = extraView;
        this.actionText = actionText;
        this.titleText = titleText;
        this.view1 = view;
        classId = 1;
    }

    @NonNull
    public static CouponPaymentBinding bindCoupon(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block.
        int id;
        // id is assigned before each lookup so that, after a break, it still names the view that
        // was not found.
        missingId:
        {
            id = ViewIds.clSaveUpto;
            ConstraintLayout clSaveUpto = ViewBindings.findChildViewById(rootView, id);
            if (clSaveUpto == null) {
                break missingId;
            }

            id = ViewIds.cpnExipredTv;
            TextView cpnExipredTv = ViewBindings.findChildViewById(rootView, id);
            if (cpnExipredTv == null) {
                break missingId;
            }

            id = ViewIds.ivOff;
            ImageView ivOff = ViewBindings.findChildViewById(rootView, id);
            if (ivOff == null) {
                break missingId;
            }

            id = ViewIds.llViewMoreCoupon;
            LinearLayout llViewMoreCoupon = ViewBindings.findChildViewById(rootView, id);
            if (llViewMoreCoupon == null) {
                break missingId;
            }

            id = ViewIds.tvApply;
            TextView tvApply = ViewBindings.findChildViewById(rootView, id);
            if (tvApply == null) {
                break missingId;
            }

            id = ViewIds.tvCouponName;
            TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponName == null) {
                break missingId;
            }

            id = ViewIds.tvSaveUpto;
            TextView tvSaveUpto = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveUpto == null) {
                break missingId;
            }

            id = ViewIds.vvvv;
            View vvvv = ViewBindings.findChildViewById(rootView, id);
            if (vvvv == null) {
                break missingId;
            }

            // Argument types select the first constructor (classId 0), so clSaveUpto becomes
            // containerLayout, tvCouponName titleText and tvSaveUpto extraView. The cast throws
            // ClassCastException if the root is not a ConstraintLayout, and it runs only after
            // every lookup has passed.
            return new CouponPaymentBinding((ConstraintLayout) rootView, clSaveUpto, ivOff,
                    llViewMoreCoupon, tvApply, tvCouponName, tvSaveUpto, vvvv);
        }
        // Reached only through a break; getResourceName turns the failing ID into its
        // package:type/name text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CouponPaymentBinding bindPaymentOptions(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block.
        int id;
        missingId:
        {
            // The payment-options layout needs eleven children, checked in this order; the first
            // one absent decides which ID the exception reports.
            id = ViewIds.ivPaypal;
            ImageView ivPaypal = ViewBindings.findChildViewById(rootView, id);
            if (ivPaypal == null) {
                break missingId;
            }

            id = ViewIds.llCardInternational;
            LinearLayout llCardInternational = ViewBindings.findChildViewById(rootView, id);
            if (llCardInternational == null) {
                break missingId;
            }

            id = ViewIds.llInternationalOption;
            LinearLayout llInternationalOption = ViewBindings.findChildViewById(rootView, id);
            if (llInternationalOption == null) {
                break missingId;
            }

            id = ViewIds.llOtherInternational;
            LinearLayout llOtherInternational = ViewBindings.findChildViewById(rootView, id);
            if (llOtherInternational == null) {
                break missingId;
            }

            id = ViewIds.llPaypal;
            LinearLayout llPaypal = ViewBindings.findChildViewById(rootView, id);
            if (llPaypal == null) {
                break missingId;
            }

            id = ViewIds.tvCardInternational;
            TextView tvCardInternational = ViewBindings.findChildViewById(rootView, id);
            if (tvCardInternational == null) {
                break missingId;
            }

            id = ViewIds.tvContentTitle;
            TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvContentTitle == null) {
                break missingId;
            }

            id = ViewIds.tvOtherInternational;
            TextView tvOtherInternational = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherInternational == null) {
                break missingId;
            }

            id = ViewIds.tvOtherOptions;
            TextView tvOtherOptions = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherOptions == null) {
                break missingId;
            }

            id = ViewIds.tvPaypal;
            TextView tvPaypal = ViewBindings.findChildViewById(rootView, id);
            if (tvPaypal == null) {
                break missingId;
            }

            id = ViewIds.viewSeparator;
            View viewSeparator = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparator == null) {
                break missingId;
            }

            // Argument types select the second constructor (classId 1): ivPaypal goes to iconView,
            // llOtherInternational to containerLayout, llPaypal to extraView, tvOtherOptions to
            // actionText and tvPaypal to titleText.
            return new CouponPaymentBinding((ConstraintLayout) rootView, ivPaypal, llCardInternational,
                    llOtherInternational, llPaypal, tvOtherOptions, tvPaypal, viewSeparator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        // Both branches return root, so the result does not depend on classId.
        switch (classId) {
            case 0:
                return root;
            default:
                return root;
        }
    }
}
