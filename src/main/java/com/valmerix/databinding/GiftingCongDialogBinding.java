/*
 * Binds the gifting-congratulation dialog's views to typed fields for callers. It has two shapes
 * selected by variant. One has a RelativeLayout root whose slots hold a button, edit texts and a
 * country code picker. The other has a ConstraintLayout root whose slots hold image and material
 * text views. inflate() builds only the ConstraintLayout shape: it checks seventeen children one
 * at a time, keeps nine of them plus the root, and throws naming the first one missing.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.ViewIds;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;

public final class GiftingCongDialogBinding implements ViewBinding {
  // 0 for a RelativeLayout root, 1 for the gifting_cong_dg ConstraintLayout root
  public final int variant;

  /**
   * Holds a RelativeLayout in variant 0 and a ConstraintLayout in variant 1; getRoot() casts it
   * back to match.
   */
  public final ViewGroup rootView;

  public final TextView tvGiftedToEmail;

  /**
   * Typed View because variant 0 stores a CountryCodePicker here and variant 1 a MaterialTextView.
   */
  public final View tvGiftedToPhone;

  public final TextView tvLoginWithEmail;

  public final TextView tvSubscriptionGiftedTo;

  public final ImageView ivCourseImage;

  /**
   * Typed View because variant 0 stores a RelativeLayout here and variant 1 an ImageView.
   */
  public final View ivClose;

  public final TextView shareLinkBtn;

  public final TextView tvUseCode;

  public final TextView tvVisitApp;

  /**
   * Builds variant 0. The parameter types decide what each field holds in this shape:
   * tvGiftedToEmail is a Button, and tvLoginWithEmail and tvSubscriptionGiftedTo are EditTexts.
   * All of these fit the TextView fields because Button and EditText extend TextView.
   */
  public GiftingCongDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button tvGiftedToEmail, @NonNull CountryCodePicker tvGiftedToPhone,
      @NonNull EditText tvLoginWithEmail, @NonNull EditText tvSubscriptionGiftedTo,
      @NonNull ImageView ivCourseImage, @NonNull RelativeLayout ivClose,
      @NonNull TextView shareLinkBtn, @NonNull TextView tvUseCode, @NonNull TextView tvVisitApp) {
    this.variant = 0;
    this.rootView = rootView;
    this.tvGiftedToEmail = tvGiftedToEmail;
    this.tvGiftedToPhone = tvGiftedToPhone;
    this.tvLoginWithEmail = tvLoginWithEmail;
    this.tvSubscriptionGiftedTo = tvSubscriptionGiftedTo;
    this.ivCourseImage = ivCourseImage;
    this.ivClose = ivClose;
    this.shareLinkBtn = shareLinkBtn;
    this.tvUseCode = tvUseCode;
    this.tvVisitApp = tvVisitApp;
  }

  /**
   * Builds variant 1. The parameter order differs from the variant 0 constructor, so calls must
   * follow this signature, as inflate() does.
   */
  public GiftingCongDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCourseImage, @NonNull ImageView ivClose,
      @NonNull TextView shareLinkBtn, @NonNull MaterialTextView tvGiftedToEmail,
      @NonNull MaterialTextView tvGiftedToPhone, @NonNull MaterialTextView tvLoginWithEmail,
      @NonNull MaterialTextView tvSubscriptionGiftedTo, @NonNull MaterialTextView tvUseCode,
      @NonNull MaterialTextView tvVisitApp) {
    this.variant = 1;
    this.rootView = rootView;
    this.ivCourseImage = ivCourseImage;
    this.ivClose = ivClose;
    this.shareLinkBtn = shareLinkBtn;
    this.tvGiftedToEmail = tvGiftedToEmail;
    this.tvGiftedToPhone = tvGiftedToPhone;
    this.tvLoginWithEmail = tvLoginWithEmail;
    this.tvSubscriptionGiftedTo = tvSubscriptionGiftedTo;
    this.tvUseCode = tvUseCode;
    this.tvVisitApp = tvVisitApp;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Each constructor fixes variant together with the root's type, so the cast matches for any
    // binding made by them. Variant 1 falls to the default branch.
    switch (variant) {
      case 0:
        return (RelativeLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  @NonNull
  public static GiftingCongDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root comes back detached from any view tree and with no
    // parent-supplied layout params.
    View root = inflater.inflate(com.valmerix.LayoutIds.gifting_cong_dg, null, false);
    int id;
    // The lookups run in a fixed sequence and stop at the first failure, so when several views are
    // absent only the earliest in this order is reported. When a break leaves the block, id holds
    // the ID that was being searched.
    missingId: {
      id = ViewIds.emailTv;
      // findChildViewById is generic, so this assignment casts the found view to MaterialTextView.
      // A view of another class raises ClassCastException rather than the missing-ID exception
      // below.
      MaterialTextView emailTv = ViewBindings.findChildViewById(root, id);
      if (emailTv == null) {
        break missingId;
      }

      id = ViewIds.gitCongTv;
      MaterialTextView gitCongTv = ViewBindings.findChildViewById(root, id);
      if (gitCongTv == null) {
        break missingId;
      }

      // Views like this one that are not passed to the constructor are still required. If one is
      // absent, inflation fails with its ID just as for the others.
      id = ViewIds.howToActProcessTv;
      ConstraintLayout howToActProcessTv =
          ViewBindings.findChildViewById(root, id);
      if (howToActProcessTv == null) {
        break missingId;
      }

      id = ViewIds.howToActTv;
      MaterialTextView howToActTv = ViewBindings.findChildViewById(root, id);
      if (howToActTv == null) {
        break missingId;
      }

      id = ViewIds.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(root, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = ViewIds.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(root, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.parentDetail;
      ConstraintLayout parentDetail = ViewBindings.findChildViewById(root, id);
      if (parentDetail == null) {
        break missingId;
      }

      id = ViewIds.shareLinkBtn;
      TextView shareLinkBtn = ViewBindings.findChildViewById(root, id);
      if (shareLinkBtn == null) {
        break missingId;
      }

      id = ViewIds.tvGiftedToEmail;
      MaterialTextView tvGiftedToEmail =
          ViewBindings.findChildViewById(root, id);
      if (tvGiftedToEmail == null) {
        break missingId;
      }

      id = ViewIds.tvGiftedToPhone;
      MaterialTextView tvGiftedToPhone =
          ViewBindings.findChildViewById(root, id);
      if (tvGiftedToPhone == null) {
        break missingId;
      }

      id = ViewIds.tvLoginWithEmail;
      MaterialTextView tvLoginWithEmail =
          ViewBindings.findChildViewById(root, id);
      if (tvLoginWithEmail == null) {
        break missingId;
      }

      id = ViewIds.tvPhone;
      MaterialTextView tvPhone = ViewBindings.findChildViewById(root, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = ViewIds.tvReferralCodeArea;
      MaterialTextView tvReferralCodeArea =
          ViewBindings.findChildViewById(root, id);
      if (tvReferralCodeArea == null) {
        break missingId;
      }

      id = ViewIds.tvSubscriptionGiftedTo;
      MaterialTextView tvSubscriptionGiftedTo =
          ViewBindings.findChildViewById(root, id);
      if (tvSubscriptionGiftedTo == null) {
        break missingId;
      }

      id = ViewIds.tvUseCode;
      MaterialTextView tvUseCode = ViewBindings.findChildViewById(root, id);
      if (tvUseCode == null) {
        break missingId;
      }

      id = ViewIds.tvUseCodeTitle;
      MaterialTextView tvUseCodeTitle =
          ViewBindings.findChildViewById(root, id);
      if (tvUseCodeTitle == null) {
        break missingId;
      }

      id = ViewIds.tvVisitApp;
      MaterialTextView tvVisitApp = ViewBindings.findChildViewById(root, id);
      if (tvVisitApp == null) {
        break missingId;
      }

      // imageView15 becomes the binding's ivCourseImage. The root cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new GiftingCongDialogBinding((ConstraintLayout) root, imageView15, ivClose,
          shareLinkBtn, tvGiftedToEmail, tvGiftedToPhone, tvLoginWithEmail,
          tvSubscriptionGiftedTo, tvUseCode, tvVisitApp);
    }
    // Reached only through a break, so id is the ID of the lookup that returned null. For example,
    // a missing tvUseCode gives a message ending in that resource's full name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
