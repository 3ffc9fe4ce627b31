/*
 * Inflates the feedback dialog layout and collects its required child views into one immutable
 * holder, or holds views passed in through either constructor. The static inflate checks the
 * required IDs in a fixed order. It returns as soon as all of them resolve, and otherwise throws
 * an exception naming the first ID that came back null. Each constructor fixes variant, and
 * getRoot reads variant to pick the layout class rootView is cast to, so the constructor used
 * decides what getRoot returns.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class FeedbackDialogBinding implements ViewBinding {
  // Layout variant; selects the root view type returned by getRoot()
  public final int variant;

  public final ViewGroup rootView;

  /**
   * Typed as View because variant 0 stores an EditText here and variant 1 an ImageView; callers
   * must cast according to variant.
   */
  public final View etComment;

  public final ViewGroup llComment;

  /**
   * Typed as Object because variant 0 stores the nested RatingDialogBinding while variant 1 stores
   * a plain View.
   */
  public final Object rating;

  /**
   * Holds the RadioGroup in variant 0 and a WebView in variant 1.
   */
  public final ViewGroup rgRating;

  public final TextView tvFeedbackTitle;

  public final TextView tvSubmit;

  public FeedbackDialogBinding(ConstraintLayout rootView, ConstraintLayout llComment,
      ImageView etComment, TextView tvFeedbackTitle, TextView tvSubmit, View rating,
      WebView rgRating) {
    this.variant = 1;
    this.rootView = rootView;
    this.llComment = llComment;
    this.etComment = etComment;
    this.tvFeedbackTitle = tvFeedbackTitle;
    this.tvSubmit = tvSubmit;
    this.rating = rating;
    this.rgRating = rgRating;
  }

  public FeedbackDialogBinding(LinearLayout rootView, EditText etComment, LinearLayout llComment,
      RatingDialogBinding rating, RadioGroup rgRating, TextView tvFeedbackTitle,
      TextView tvSubmit) {
    this.variant = 0;
    this.rootView = rootView;
    this.etComment = etComment;
    this.llComment = llComment;
    this.rating = rating;
    this.rgRating = rgRating;
    this.tvFeedbackTitle = tvFeedbackTitle;
    this.tvSubmit = tvSubmit;
  }

  @Override
  public View getRoot() {
    // Variant 0 was built with a LinearLayout root, so that cast matches; every other value falls
    // to the ConstraintLayout cast, which matches the variant 1 constructor.
    switch (variant) {
      case 0:
        return (LinearLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  public static FeedbackDialogBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller must add the returned root to a
    // window or container itself.
    View rootView = inflater.inflate(LayoutIds.dialog_feedback, null, false);
    // id always holds the ID of the lookup in progress, so when one returns null the code after
    // the block reports exactly that ID.
    int id;
    missingId: {
      id = ViewIds.etComment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment != null) {
        id = ViewIds.llComment;
        LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
        if (llComment != null) {
          // The root is cast only after two lookups succeed; a root that is not a LinearLayout
          // throws ClassCastException here rather than the missing-view error.
          LinearLayout rootView_ = (LinearLayout) rootView;
          id = ViewIds.rating;
          View rating = ViewBindings.findChildViewById(rootView, id);
          if (rating != null) {
            // The rating child is wrapped in its own nested binding, which is what the rating
            // field ends up holding.
            RatingDialogBinding binding_rating = RatingDialogBinding.bindPlayStoreRating(rating);
            // The three radio buttons must be present for inflate to succeed, but only their
            // RadioGroup is stored.
            id = ViewIds.rbAverage;
            RadioButton rbAverage = ViewBindings.findChildViewById(rootView, id);
            if (rbAverage != null) {
              id = ViewIds.rbExcellent;
              RadioButton rbExcellent = ViewBindings.findChildViewById(rootView, id);
              if (rbExcellent != null) {
                id = ViewIds.rbPoor;
                RadioButton rbPoor = ViewBindings.findChildViewById(rootView, id);
                if (rbPoor != null) {
                  id = ViewIds.rgRating;
                  RadioGroup rgRating = ViewBindings.findChildViewById(rootView, id);
                  if (rgRating != null) {
                    id = ViewIds.tvFeedbackTitle;
                    TextView tvFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
                    if (tvFeedbackTitle != null) {
                      id = ViewIds.tvSubmit;
                      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
                      if (tvSubmit != null) {
                        return new FeedbackDialogBinding(rootView_, etComment, llComment,
                            binding_rating, rgRating, tvFeedbackTitle, tvSubmit);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Reached only when some lookup returned null, because every path where all lookups succeed
      // returns from inside the block.
      break missingId;
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a failure at
    // tvSubmit reports that entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
