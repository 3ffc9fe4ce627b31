/*
 * Binds several locked-course dialog layouts with one class, where variant records which root type
 * the instance holds. bind wraps a CardView root as variant 2, and inflate builds
 * dialog_locked_course with a LinearLayout root as variant 1. getRoot casts rootView by variant,
 * so each variant must be paired with its root type.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class LockedCourseDialogBinding implements ViewBinding {

  // Selects which layout this binding holds and thus the root view's type
  public final int variant;
  public final ViewGroup rootView;
  public final View primaryView;
  public final View secondaryView;

  public LockedCourseDialogBinding(ViewGroup rootView, View primaryView, View secondaryView, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
  }

  /**
   * Java picks this overload whenever the second argument is an ImageView and the third a
   * TextView, as in bind, so there ivImage becomes secondaryView and tvAttempt becomes
   * primaryView.
   */
  public LockedCourseDialogBinding(ViewGroup rootView, ImageView secondaryView, TextView primaryView,
      int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.secondaryView = secondaryView;
    this.primaryView = primaryView;
  }

  /**
   * Sets variant 0 for a ConstraintLayout root; firstText and secondText are accepted but not
   * stored.
   */
  public LockedCourseDialogBinding(EditText primaryView, ImageView secondaryView, TextView firstText,
      TextView secondText, ConstraintLayout rootView) {
    this.variant = 0;
    this.rootView = rootView;
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
  }

  /**
   * Needs ivImage, tv1, tv2 and tvAttempt; tv1 and tv2 are checked but not stored.
   */
  public static LockedCourseDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage != null) {
        id = ViewIds.tv1;
        TextView tv1 = ViewBindings.findChildViewById(rootView, id);
        if (tv1 != null) {
          id = ViewIds.tv2;
          TextView tv2 = ViewBindings.findChildViewById(rootView, id);
          if (tv2 != null) {
            id = ViewIds.tvAttempt;
            TextView tvAttempt = ViewBindings.findChildViewById(rootView, id);
            if (tvAttempt != null) {
              return new LockedCourseDialogBinding((CardView) rootView, ivImage, tvAttempt, 2);
            }
          }
        }
      }
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  public static LockedCourseDialogBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(LayoutIds.dialog_locked_course, null, false);
    // Root is cast before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException ahead of the missing-view check.
    LinearLayout rootView = (LinearLayout) root;

    int id;
    missingId: {
      id = ViewIds.tvDialogText;
      TextView tvDialogText = ViewBindings.findChildViewById(root, id);
      if (tvDialogText != null) {
        id = ViewIds.tvStartInfinity;
        TextView tvStartInfinity = ViewBindings.findChildViewById(root, id);
        if (tvStartInfinity != null) {
          // Only the (ViewGroup, View, View, int) overload fits two TextViews, so tvDialogText
          // becomes primaryView and tvStartInfinity becomes secondaryView.
          return new LockedCourseDialogBinding(rootView, tvDialogText, tvStartInfinity, 1);
        }
      }
      break missingId;
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    // The casts do not change the returned object, but they throw ClassCastException when
    // rootView's type differs from the one the variant expects; 0, 3 and any unknown value expect
    // a ConstraintLayout.
    switch (variant) {
      case 0:
        return (ConstraintLayout) rootView;
      case 1:
        return (LinearLayout) rootView;
      case 2:
        return (CardView) rootView;
      case 3:
        return (ConstraintLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }
}
