/*
 * Holds typed references to the share dialog's views so callers can reach them without looking
 * them up again. The binding comes in two shapes, told apart by variant: one built around a
 * ConstraintLayout root and one around a RelativeLayout root. getRoot() casts rootView back to the
 * type its constructor took. inflate() builds only the RelativeLayout shape: it inflates the
 * layout detached, looks up each required child in turn and throws if any is absent.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.ViewIds;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogShareBinding implements ViewBinding {
  // 0 for a ConstraintLayout root, 1 for the dialog_share RelativeLayout root
  public final int variant;

  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final TextView valmeRixShareText;

  @NonNull
  public final View shareHeaderText;

  @NonNull
  public final View hideReferralIcon;

  @NonNull
  public final View whatsAppShareText;

  /**
   * Builds variant 1. inflate() calls this with the four children it found, in the same order as
   * these parameters.
   */
  public DialogShareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView hideReferralIcon,
      @NonNull TextView valmeRixShareText, @NonNull TextView shareHeaderText,
      @NonNull TextView whatsAppShareText) {
    this.variant = 1;
    this.rootView = rootView;
    this.hideReferralIcon = hideReferralIcon;
    this.valmeRixShareText = valmeRixShareText;
    this.shareHeaderText = shareHeaderText;
    this.whatsAppShareText = whatsAppShareText;
  }

  /**
   * Builds variant 0. Here hideReferralIcon receives a ConstraintLayout and shareHeaderText a
   * RoundedImageView, so those fields are typed View to accept the view from either variant.
   */
  public DialogShareBinding(@NonNull ConstraintLayout rootView, @NonNull TextView valmeRixShareText,
      @NonNull RoundedImageView shareHeaderText, @NonNull ConstraintLayout hideReferralIcon,
      @NonNull View whatsAppShareText) {
    this.variant = 0;
    this.rootView = rootView;
    this.valmeRixShareText = valmeRixShareText;
    this.shareHeaderText = shareHeaderText;
    this.hideReferralIcon = hideReferralIcon;
    this.whatsAppShareText = whatsAppShareText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // The cast cannot fail for bindings built here. variant is final, and each constructor pairs
    // its variant with the matching root type: 0 with ConstraintLayout, 1 with RelativeLayout.
    switch (variant) {
      case 0:
        return (ConstraintLayout) rootView;
      default:
        return (RelativeLayout) rootView;
    }
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout's own root, unattached and without
    // layout params supplied by a parent.
    View root = inflater.inflate(com.valmerix.LayoutIds.dialog_share, null, false);
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID it searched
    // for, so the code after the block can name it. For example, if tvShareHeader is absent, the
    // first two lookups pass, id is ViewIds.tvShareHeader at the break, and that resource's name
    // goes into the exception.
    missingId: {
      id = ViewIds.ivHideReferral;
      ImageView ivHideReferral = ViewBindings.findChildViewById(root, id);
      if (ivHideReferral == null) {
        break missingId;
      }

      id = ViewIds.tvValmeRixShare;
      TextView tvValmeRixShare = ViewBindings.findChildViewById(root, id);
      if (tvValmeRixShare == null) {
        break missingId;
      }

      id = ViewIds.tvShareHeader;
      TextView tvShareHeader = ViewBindings.findChildViewById(root, id);
      if (tvShareHeader == null) {
        break missingId;
      }

      id = ViewIds.tvWhatsAppShare;
      TextView tvWhatsAppShare = ViewBindings.findChildViewById(root, id);
      if (tvWhatsAppShare == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Any other root throws
      // ClassCastException here, after all four lookups have succeeded.
      return new DialogShareBinding((RelativeLayout) root, ivHideReferral, tvValmeRixShare,
          tvShareHeader, tvWhatsAppShare);
    }
    // getResourceName gives the full package:type/entry name of the missing ID. If the ID has no
    // resource, it throws Resources.NotFoundException instead.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
