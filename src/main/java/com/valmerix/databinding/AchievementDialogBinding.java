/*
 * Holds the views of the dialog_latest_achievements layout and creates them by inflating that
 * layout. inflate looks up each required child by ID in a fixed order, and the first one missing
 * stops the lookup and throws a NullPointerException naming that resource. getRoot returns the
 * ConstraintLayout root that inflate cast.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

public final class AchievementDialogBinding implements androidx.viewbinding.ViewBinding {

  public final ConstraintLayout rootView;

  public final ImageView badgeImage;
  public final TextView badgesAttempted;
  public final TextView badgesCountCenter;
  public final TextView badgesCounts;
  public final TextView congratulation;
  public final TextView gotIt;
  public final TextView testText;

  public AchievementDialogBinding(ConstraintLayout rootView, ImageView badgeImage, TextView badgesAttempted, TextView badgesCountCenter, TextView badgesCounts, TextView congratulation, TextView gotIt, TextView testText) {
    this.rootView = rootView;
    this.badgeImage = badgeImage;
    this.badgesAttempted = badgesAttempted;
    this.badgesCountCenter = badgesCountCenter;
    this.badgesCounts = badgesCounts;
    this.congratulation = congratulation;
    this.gotIt = gotIt;
    this.testText = testText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static AchievementDialogBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false means the root gets no layout params from a parent and
    // is not attached anywhere; the caller must place it, for example as a dialog's content view.
    View root = inflater.inflate(R.layout.dialog_latest_achievements, null, false);

    // Holds the ID tried last, so after the lookup fails it names the view that was not found.
    int id;

    // Any break leaves this block past the return and lands on the throw below.
    missingId: {
      id = R.id.badgeIV;
      ImageView badgeImage = ViewBindings.findChildViewById(root, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.barrier;
      // The barrier and guideline must exist, but the binding does not keep them.
      Barrier barrierCombinedImage = ViewBindings.findChildViewById(root, id);
      if (barrierCombinedImage == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guidelineCombinedImage = ViewBindings.findChildViewById(root, id);
      if (guidelineCombinedImage == null) {
        break missingId;
      }

      id = R.id.tvBadgesAttempted;
      TextView badgesAttempted = ViewBindings.findChildViewById(root, id);
      if (badgesAttempted == null) {
        break missingId;
      }

      id = R.id.tvBadgesCountCenter;
      TextView badgesCountCenter = ViewBindings.findChildViewById(root, id);
      if (badgesCountCenter == null) {
        break missingId;
      }

      id = R.id.tvBadgesCounts;
      TextView badgesCounts = ViewBindings.findChildViewById(root, id);
      if (badgesCounts == null) {
        break missingId;
      }

      id = R.id.tvCongratulation;
      TextView congratulation = ViewBindings.findChildViewById(root, id);
      if (congratulation == null) {
        break missingId;
      }

      id = R.id.tvGotIt;
      TextView gotIt = ViewBindings.findChildViewById(root, id);
      if (gotIt == null) {
        break missingId;
      }

      id = R.id.tvTest;
      TextView testText = ViewBindings.findChildViewById(root, id);
      // The last check is inverted: a found view returns, while a missing tvTest falls out of the
      // block with id still set to R.id.tvTest.
      if (testText != null) {
        // The cast assumes the layout's top element is a ConstraintLayout; any other type throws
        // ClassCastException here.
        return new AchievementDialogBinding((ConstraintLayout) root, badgeImage,
            badgesAttempted, badgesCountCenter, badgesCounts, congratulation, gotIt, testText);
      }
    }

    // The message carries the full resource name, for example "com.valmerix:id/tvGotIt".
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
