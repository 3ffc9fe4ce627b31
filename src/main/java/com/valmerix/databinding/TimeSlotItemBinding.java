/*
 * Shares one binding class across several layouts, with variant telling getRoot which class to
 * cast the root to. bind serves the ConstraintLayout form: it casts first, checks six child IDs in
 * order, and throws NullPointerException naming the first missing one. On success it builds the
 * object with variant 3. The second constructor maps radio buttons onto the same field names with
 * variant 0.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.ViewIds;

public final class TimeSlotItemBinding implements ViewBinding {
  // Tells which of the layouts sharing this binding class was bound
  public final int variant;

  @NonNull
  public final ViewGroup rootView;

  /**
   * Typed as Object, not ImageView, so the field can hold whatever a layout puts under this name.
   * Callers cast it before use.
   */
  @NonNull
  public final Object ivImage;

  @NonNull
  public final View tv4;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vTop;

  public TimeSlotItemBinding(@NonNull ViewGroup rootView, @NonNull Object ivImage,
      @NonNull View tv4, @NonNull TextView tvDays, @NonNull TextView tvTime, @NonNull View vTop,
      int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tv4 = tv4;
    this.tvDays = tvDays;
    this.tvTime = tvTime;
    this.vTop = vTop;
  }

  @NonNull
  public static TimeSlotItemBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root of the wrong class throws ClassCastException
    // even when every child exists.
    ConstraintLayout root = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = ViewIds.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // tv1 must exist for bind to succeed but is not stored.
      id = ViewIds.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = ViewIds.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = ViewIds.tvDays;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = ViewIds.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = ViewIds.vTop;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // Variant 3 matches no case in getRoot, so it falls to default and is cast back to
      // ConstraintLayout, the same class as case 0.
      return new TimeSlotItemBinding(root, ivImage, tv4, tvDays, tvTime, vTop, 3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    // For example, variant 1 with a ConstraintLayout root throws ClassCastException. Only 0 and
    // values other than 1 and 2 accept a ConstraintLayout root.
    switch (variant) {
      case 0:
        return (ConstraintLayout) rootView;
      case 1:
        return (RelativeLayout) rootView;
      case 2:
        return (CardView) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  public TimeSlotItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull RadioButton radioButton1, @NonNull RadioButton radioButton2,
      @NonNull RadioButton radioButton3, @NonNull RadioButton radioButton4,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5) {
    this.variant = 0;
    this.rootView = rootView;
    this.ivImage = ivImage;
    // RadioButton extends TextView, so the second and third radio buttons fit tvDays and tvTime.
    // The first and fourth go into the View-typed fields tv4 and vTop.
    this.tv4 = radioButton1;
    this.tvDays = radioButton2;
    this.tvTime = radioButton3;
    this.vTop = radioButton4;
  }
}
