/*
 * Binds the review prompt's views from an already-inflated root. It checks eight IDs in order and
 * throws a NullPointerException naming the first one that is missing. bind always builds variant 0
 * with a ConstraintLayout root. The public constructor accepts any variant, and getRoot casts
 * rootView to ConstraintLayout for 0 or CoordinatorLayout otherwise, so the root passed in must be
 * of the class that variant implies.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.ViewIds;

public final class ReviewPromptBinding implements ViewBinding {
  // Layout variant; selects the root view type returned by getRoot()
  public final int variant;

  public final ViewGroup rootView;

  public final View ivThumb;

  public final View tvCancel;

  public final View tvOkGotIt;

  public final View tvShareWithFriend;

  public final View tvValueFeedback;

  /**
   * Any variant other than 0 requires rootView to be a CoordinatorLayout, or getRoot throws
   * ClassCastException.
   */
  public ReviewPromptBinding(ViewGroup rootView, View ivThumb, View tvCancel, View tvOkGotIt,
      View tvShareWithFriend, View tvValueFeedback, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.tvCancel = tvCancel;
    this.tvOkGotIt = tvOkGotIt;
    this.tvShareWithFriend = tvShareWithFriend;
    this.tvValueFeedback = tvValueFeedback;
  }

  @Override
  public View getRoot() {
    switch (variant) {
      case 0:
        return (ConstraintLayout) rootView;
      default:
        return (CoordinatorLayout) rootView;
    }
  }

  public static ReviewPromptBinding bind(View rootView) {
    int id;
    missingId: {
      // barrier, guideline and tvExcellent only gate success; they are not stored.
      id = ViewIds.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier != null) {
        // The cast runs right after the first lookup succeeds; a root of another class throws
        // ClassCastException instead of the missing-view error.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        id = ViewIds.guideline;
        Guideline guideline = ViewBindings.findChildViewById(rootView, id);
        if (guideline != null) {
          id = ViewIds.ivThumb;
          ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
          if (ivThumb != null) {
            id = ViewIds.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel != null) {
              id = ViewIds.tvExcellent;
              TextView tvExcellent = ViewBindings.findChildViewById(rootView, id);
              if (tvExcellent != null) {
                id = ViewIds.tvOkGotIt;
                TextView tvOkGotIt = ViewBindings.findChildViewById(rootView, id);
                if (tvOkGotIt != null) {
                  id = ViewIds.tvShareWithFriend;
                  TextView tvShareWithFriend = ViewBindings.findChildViewById(rootView, id);
                  if (tvShareWithFriend != null) {
                    id = ViewIds.tvValueFeedback;
                    TextView tvValueFeedback = ViewBindings.findChildViewById(rootView, id);
                    if (tvValueFeedback != null) {
                      // Variant 0 pairs with the ConstraintLayout root cast above, so getRoot's
                      // cast matches.
                      return new ReviewPromptBinding(rootLayout, ivThumb, tvCancel,
                          tvOkGotIt, tvShareWithFriend, tvValueFeedback, 0);
                    }
                  }
                }
              }
            }
          }
        }
      }
      break missingId;
    }
    // id holds the failed lookup's ID, which is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
