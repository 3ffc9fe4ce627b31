/*
 * Inflates the level-increased toast layout, verifies four child ids in order, and wraps the
 * LinearLayout root with an image, a heading and a subheading; the variant field steers getRoot's
 * cast so one binding class can describe more than one root type.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class LevelIncreasedToastBinding implements ViewBinding {
  // Selects which of the layouts sharing this binding class is held
  public final int variant;

  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final View image;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView subHeading;

  /**
   * image is declared as View, so inflate's ImageView is stored without its specific type; variant
   * is stored unchecked and read later by getRoot.
   */
  public LevelIncreasedToastBinding(@NonNull ViewGroup rootView, @NonNull View image,
      @NonNull TextView heading, @NonNull TextView subHeading, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.image = image;
    this.heading = heading;
    this.subHeading = subHeading;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Variant 0 casts the root to ConstraintLayout and every other value to LinearLayout; inflate
    // always passes 1, so bindings it builds take the LinearLayout branch, and a root of the wrong
    // class for its variant throws ClassCastException.
    switch (variant) {
      case 0:
        return (ConstraintLayout) rootView;
      default:
        return (LinearLayout) rootView;
    }
  }

  @NonNull
  public static LevelIncreasedToastBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(LayoutIds.toast_level_increased, null, false);

    int id;
    missingId: {
      id = ViewIds.ivInspirationToast;
      ImageView ivInspirationToast = ViewBindings.findChildViewById(root, id);
      if (ivInspirationToast == null) {
        break missingId;
      }

      // The root is cast only after the first lookup succeeds, so an absent ivInspirationToast is
      // reported before a wrong root type.
      LinearLayout rootLayout = (LinearLayout) root;

      // mCardView must exist but is not kept.
      id = ViewIds.mCardView;
      CardView mCardView = ViewBindings.findChildViewById(root, id);
      if (mCardView == null) {
        break missingId;
      }

      id = ViewIds.tvHeading;
      TextView heading = ViewBindings.findChildViewById(root, id);
      if (heading == null) {
        break missingId;
      }

      id = ViewIds.tvSubHeading;
      TextView subHeading = ViewBindings.findChildViewById(root, id);
      if (subHeading == null) {
        break missingId;
      }

      return new LevelIncreasedToastBinding(rootLayout, ivInspirationToast, heading, subHeading, 1);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
