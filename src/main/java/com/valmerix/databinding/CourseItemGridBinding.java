/*
 * Inflates one course item for a RecyclerView grid and keeps typed references to the views a
 * caller fills in: the course image, the title and heading texts, the progress bar with its text,
 * the start prompt and a Lottie hand animation. The static inflate method builds the view tree and
 * looks up each expected child by id in a fixed order. Only a subset of the views it finds is
 * handed to the constructor. The resulting object holds final fields, and getRoot returns the
 * inflated root, which the caller attaches itself.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.makeramen.roundedimageview.RoundedImageView;

public final class CourseItemGridBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; inflate stores the same object here and in
   * rootLayout.
   */
  public final RelativeLayout rootView;

  public final LottieAnimationView handAnimationView;

  public final RoundedImageView ivCourseImage;

  public final LinearLayout llLetsStart;

  public final LinearLayout llMain;

  public final LinearLayout llProgressLayout;

  public final ProgressBar pbCourseProgress;

  /**
   * Filled from the same cast root as rootView, so both fields point to one RelativeLayout.
   */
  public final RelativeLayout rootLayout;

  public final TextView tvCourseHead;

  public final TextView tvLetsStart;

  public final TextView tvProgress;

  public final TextView tvTitle;

  /**
   * Stores the given views without null checks; inflate calls it only after every lookup has
   * succeeded, so bindings built that way hold non-null views.
   */
  public CourseItemGridBinding(RelativeLayout rootView,
      LottieAnimationView handAnimationView, RoundedImageView ivCourseImage,
      LinearLayout llLetsStart, LinearLayout llMain, LinearLayout llProgressLayout,
      ProgressBar pbCourseProgress, RelativeLayout rootLayout, TextView tvCourseHead,
      TextView tvLetsStart, TextView tvProgress, TextView tvTitle) {
    this.rootView = rootView;
    this.handAnimationView = handAnimationView;
    this.ivCourseImage = ivCourseImage;
    this.llLetsStart = llLetsStart;
    this.llMain = llMain;
    this.llProgressLayout = llProgressLayout;
    this.pbCourseProgress = pbCourseProgress;
    this.rootLayout = rootLayout;
    this.tvCourseHead = tvCourseHead;
    this.tvLetsStart = tvLetsStart;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Passing parent with attachToRoot false lets the inflater build layout params suited to the
   * RecyclerView while leaving the view detached, so the adapter side adds it later. If the
   * inflated root is not a RelativeLayout, the cast further down throws ClassCastException.
   */
  public static CourseItemGridBinding inflate(LayoutInflater inflater,
      RecyclerView parent) {
    View root = inflater.inflate(LayoutIds.item_view_course2_new_grid, parent
      , false);
    // Every required child must exist; otherwise the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed, which
    // skips the return. A full pass returns from inside the block, so the throw after it runs only
    // on a miss.
    missingId: {
      id = ViewIds.handAnimationView;
      // findChildViewById searches the root's descendants but not the root itself.
      LottieAnimationView handAnimationView = ViewBindings.findChildViewById(root, id);
      if (handAnimationView == null) {
        break missingId;
      }

      id = ViewIds.ivCourseImage;
      RoundedImageView ivCourseImage = ViewBindings.findChildViewById(root, id);
      if (ivCourseImage == null) {
        break missingId;
      }

      // Views such as this one are looked up only so that their absence aborts inflation; the
      // constructor does not receive them.
      id = ViewIds.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(root, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = ViewIds.llCountLayout;
      LinearLayout llCountLayout = ViewBindings.findChildViewById(root, id);
      if (llCountLayout == null) {
        break missingId;
      }

      id = ViewIds.llLetsStart;
      LinearLayout llLetsStart = ViewBindings.findChildViewById(root, id);
      if (llLetsStart == null) {
        break missingId;
      }

      id = ViewIds.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(root, id);
      if (llMain == null) {
        break missingId;
      }

      id = ViewIds.llProgressLayout;
      LinearLayout llProgressLayout = ViewBindings.findChildViewById(root, id);
      if (llProgressLayout == null) {
        break missingId;
      }

      id = ViewIds.mCardView;
      CardView mCardView = ViewBindings.findChildViewById(root, id);
      if (mCardView == null) {
        break missingId;
      }

      id = ViewIds.pbCourseProgress;
      ProgressBar pbCourseProgress = ViewBindings.findChildViewById(root, id);
      if (pbCourseProgress == null) {
        break missingId;
      }

      id = ViewIds.rlCourseItem;
      RelativeLayout rlCourseItem = ViewBindings.findChildViewById(root, id);
      if (rlCourseItem == null) {
        break missingId;
      }

      // The root cannot be found by a descendants-only search, so it is taken by cast instead. The
      // cast sits between lookups, so a wrong root type fails before the later ids are checked.
      RelativeLayout rootLayout = (RelativeLayout) root;

      id = ViewIds.rlParent;
      FrameLayout rlParent = ViewBindings.findChildViewById(root, id);
      if (rlParent == null) {
        break missingId;
      }

      id = ViewIds.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(root, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = ViewIds.tvContentCount;
      TextView tvContentCount = ViewBindings.findChildViewById(root, id);
      if (tvContentCount == null) {
        break missingId;
      }

      id = ViewIds.tvCourseHead;
      TextView tvCourseHead = ViewBindings.findChildViewById(root, id);
      if (tvCourseHead == null) {
        break missingId;
      }

      id = ViewIds.tvEnrolledCount;
      TextView tvEnrolledCount = ViewBindings.findChildViewById(root, id);
      if (tvEnrolledCount == null) {
        break missingId;
      }

      id = ViewIds.tvLetsStart;
      TextView tvLetsStart = ViewBindings.findChildViewById(root, id);
      if (tvLetsStart == null) {
        break missingId;
      }

      id = ViewIds.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(root, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = ViewIds.tvQuizCount;
      TextView tvQuizCount = ViewBindings.findChildViewById(root, id);
      if (tvQuizCount == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.tvUploadedBy;
      TextView tvUploadedBy = ViewBindings.findChildViewById(root, id);
      if (tvUploadedBy == null) {
        break missingId;
      }

      id = ViewIds.tvVideoCount;
      TextView tvVideoCount = ViewBindings.findChildViewById(root, id);
      if (tvVideoCount == null) {
        break missingId;
      }

      // rootLayout is passed twice, filling both rootView and rootLayout.
      return new CourseItemGridBinding(rootLayout, handAnimationView, ivCourseImage,
          llLetsStart, llMain, llProgressLayout, pbCourseProgress, rootLayout, tvCourseHead,
          tvLetsStart, tvProgress, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. For
    // example, a missing tvTitle is reported by that resource name rather than by its integer.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
