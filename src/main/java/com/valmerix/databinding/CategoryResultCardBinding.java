/*
 * Binds the views of a category result card and exposes them as final fields. The static bind
 * method finds eight child views by ID, stops at the first one absent and throws with that ID's
 * resource name; otherwise it builds the binding through the first constructor. The second
 * constructor fills the same fields from a different set of widgets and marks itself with type 1,
 * so code reading the fields must allow for either shape.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.ViewIds;

public final class CategoryResultCardBinding implements ViewBinding {
  public final CardView rootCard;

  public final ViewGroup container;

  public final ImageView categoryIcon;

  /**
   * Typed as View because the second constructor stores a RecyclerView here, while the first
   * stores a TextView.
   */
  public final View unlockDocsText;

  public final TextView primaryText;

  public final TextView categoryNameText;

  public final TextView unlockCoursesText;

  // Records which constructor built this binding.
  public final int type;

  /**
   * Sets type to 0. bind passes the root card as both rootCard and rootCard2, so container and
   * rootCard end up as the same object.
   */
  public CategoryResultCardBinding(CardView rootCard, CardView rootCard2, ImageView ivCatIcon,
      TextView tv1, TextView tvCatName, TextView tvUnlockCourses, TextView tvUnlockDocsVids1) {
    this.type = 0;
    this.rootCard = rootCard;
    this.container = rootCard2;
    this.categoryIcon = ivCatIcon;
    this.primaryText = tv1;
    this.categoryNameText = tvCatName;
    this.unlockCoursesText = tvUnlockCourses;
    this.unlockDocsText = tvUnlockDocsVids1;
  }

  public CategoryResultCardBinding(CardView rootCard, ConstraintLayout frameLayout, ImageView imageViewB,
      RecyclerView recyclerView, TextView textViewA, TextView textViewB, TextView textViewC) {
    this.type = 1;
    this.rootCard = rootCard;
    this.container = frameLayout;
    this.categoryIcon = imageViewB;
    this.unlockDocsText = recyclerView;
    this.primaryText = textViewA;
    this.categoryNameText = textViewB;
    this.unlockCoursesText = textViewC;
  }

  @Override
  public View getRoot() {
    // Both branches return rootCard, so the result does not depend on type.
    switch (type) {
      case 1:
      return rootCard;
      default:
      return rootCard;
    }
  }

  public static CategoryResultCardBinding bind(View rootView) {
    // The cast runs before any lookup, so a root that is not a CardView fails with
    // ClassCastException rather than with the missing-view error.
    CardView rootCard = (CardView) rootView;

    // Holds the ID being looked up, so after a break it names the first view not found. For
    // example, if tv1 is absent, the message reports the tv1 resource even though cvViewResult,
    // ivCatIcon and llBuyNow were found.
    int id;
    // A missing view breaks out to report its resource name.
    missingId: {
      id = ViewIds.cvViewResult;
      TextView cvViewResult = ViewBindings.findChildViewById(rootView, id);
      if (cvViewResult == null) {
        break missingId;
      }

      id = ViewIds.ivCatIcon;
      ImageView ivCatIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCatIcon == null) {
        break missingId;
      }

      id = ViewIds.llBuyNow;
      LinearLayout llBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (llBuyNow == null) {
        break missingId;
      }

      id = ViewIds.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = ViewIds.tvAttemptAgain;
      TextView tvAttemptAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAttemptAgain == null) {
        break missingId;
      }

      id = ViewIds.tvCatName;
      TextView tvCatName = ViewBindings.findChildViewById(rootView, id);
      if (tvCatName == null) {
        break missingId;
      }

      id = ViewIds.tvUnlockCourses;
      TextView tvUnlockCourses = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockCourses == null) {
        break missingId;
      }

      id = ViewIds.tvUnlockDocsVids;
      TextView tvUnlockDocsVids = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockDocsVids == null) {
        break missingId;
      }

      return new CategoryResultCardBinding((CardView) rootView, rootCard, ivCatIcon,
          tv1, tvCatName, tvUnlockCourses, tvUnlockDocsVids);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
