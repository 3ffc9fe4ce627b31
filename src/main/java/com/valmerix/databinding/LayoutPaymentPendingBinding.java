/*
 * Binds the pending-payment layout's one required view, the text found under tvOk, together with
 * its LinearLayout root. inflate() inflates the layout detached, requires that one view and builds
 * the binding with variant 0.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.ViewIds;

public final class LayoutPaymentPendingBinding implements ViewBinding {
  // Selects the branch taken in getRoot()
  public final int variant;

  public final LinearLayout rootView;

  public final TextView okText;

  /**
   * Unlike the other bindings, variant is taken from the caller rather than fixed by the
   * constructor, and any value is accepted.
   */
  public LayoutPaymentPendingBinding(@NonNull LinearLayout rootView, @NonNull TextView okText,
      int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.okText = okText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Both branches return rootView, so the result does not depend on variant.
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }

  @NonNull
  public static LayoutPaymentPendingBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(com.valmerix.LayoutIds.layout_payment_pending, null, false);
    int id;
    missingId: {
      id = ViewIds.tvOk;
      TextView okText = ViewBindings.findChildViewById(root, id);
      if (okText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutPaymentPendingBinding((LinearLayout) root, okText, 0);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
