/*
 * Inflates the PDF feedback dialog layout whose root is a CardView, checks each expected child id
 * in order and builds a binding holding the comment field, its container, a nested rating binding,
 * the radio group and the submit text. The rating child is not stored directly: the found view is
 * handed to RatingDialogBinding.bindPlayStoreRating and that result is kept. An absent id stops
 * inflation with a NullPointerException naming the resource.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class PdfFeedbackDialogBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText comment;

  @NonNull
  public final LinearLayout commentLayout;

  /**
   * Nested binding built from the child view with id rating, rather than that view itself.
   */
  @NonNull
  public final RatingDialogBinding rating;

  @NonNull
  public final RadioGroup ratingGroup;

  @NonNull
  public final TextView submit;

  public PdfFeedbackDialogBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull EditText comment, @NonNull LinearLayout commentLayout,
      @NonNull RatingDialogBinding rating, @NonNull RadioGroup ratingGroup,
      @NonNull TextView submit) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.comment = comment;
    this.commentLayout = commentLayout;
    this.rating = rating;
    this.ratingGroup = ratingGroup;
    this.submit = submit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(LayoutIds.bottom_pdf_feedack_dialog, null, false);

    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a CardView throws
      // ClassCastException before any id is checked; the same object later fills both rootView and
      // cardView.
      CardView cardView = (CardView) root;

      id = ViewIds.etComment;
      EditText comment = ViewBindings.findChildViewById(root, id);
      if (comment == null) {
        break missingId;
      }

      id = ViewIds.llComment;
      LinearLayout commentLayout = ViewBindings.findChildViewById(root, id);
      if (commentLayout == null) {
        break missingId;
      }

      // llFeedback is required but not stored.
      id = ViewIds.llFeedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(root, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = ViewIds.rating;
      // Looked up as a plain View because its handling is left to bindPlayStoreRating, which runs
      // only once the view is known to exist.
      View rating = ViewBindings.findChildViewById(root, id);
      if (rating == null) {
        break missingId;
      }
      RatingDialogBinding binding_rating = RatingDialogBinding.bindPlayStoreRating(rating);

      // The three radio buttons must all be present, but only their RadioGroup is kept, so a
      // choice is read through ratingGroup.
      id = ViewIds.rbAverage;
      RadioButton rbAverage = ViewBindings.findChildViewById(root, id);
      if (rbAverage == null) {
        break missingId;
      }

      id = ViewIds.rbExcellent;
      RadioButton rbExcellent = ViewBindings.findChildViewById(root, id);
      if (rbExcellent == null) {
        break missingId;
      }

      id = ViewIds.rbPoor;
      RadioButton rbPoor = ViewBindings.findChildViewById(root, id);
      if (rbPoor == null) {
        break missingId;
      }

      id = ViewIds.rgRating;
      RadioGroup ratingGroup = ViewBindings.findChildViewById(root, id);
      if (ratingGroup == null) {
        break missingId;
      }

      id = ViewIds.tvSubmit;
      TextView submit = ViewBindings.findChildViewById(root, id);
      if (submit == null) {
        break missingId;
      }

      return new PdfFeedbackDialogBinding(cardView, cardView, comment, commentLayout,
          binding_rating, ratingGroup, submit);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
