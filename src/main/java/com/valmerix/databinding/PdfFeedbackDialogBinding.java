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

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

/**
 * rootView and cardView are the same CardView. rating wraps an included layout through its own
 * binding class.
 */
public final class PdfFeedbackDialogBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText comment;

  @NonNull
  public final LinearLayout commentLayout;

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
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException before any missing view is reported.
      CardView cardView = (CardView) root;

      id = ViewIds.etComment;
      EditText comment = (EditText) androidx.compose.ui.input.key.c.o(id, root);
      if (comment == null) {
        break missingId;
      }

      id = ViewIds.llComment;
      LinearLayout commentLayout = (LinearLayout) androidx.compose.ui.input.key.c.o(id, root);
      if (commentLayout == null) {
        break missingId;
      }

      // llFeedback and the three radio buttons below must exist but are not stored. Only
      // ratingGroup is exposed.
      id = ViewIds.llFeedback;
      LinearLayout llFeedback = (LinearLayout) androidx.compose.ui.input.key.c.o(id, root);
      if (llFeedback == null) {
        break missingId;
      }

      id = ViewIds.rating;
      View rating = androidx.compose.ui.input.key.c.o(id, root);
      if (rating == null) {
        break missingId;
      }
      // This line runs only after the null check, so the view handed on is never null.
      RatingDialogBinding binding_rating = RatingDialogBinding.bindPlayStoreRating(rating);

      id = ViewIds.rbAverage;
      RadioButton rbAverage = (RadioButton) androidx.compose.ui.input.key.c.o(id, root);
      if (rbAverage == null) {
        break missingId;
      }

      id = ViewIds.rbExcellent;
      RadioButton rbExcellent = (RadioButton) androidx.compose.ui.input.key.c.o(id, root);
      if (rbExcellent == null) {
        break missingId;
      }

      id = ViewIds.rbPoor;
      RadioButton rbPoor = (RadioButton) androidx.compose.ui.input.key.c.o(id, root);
      if (rbPoor == null) {
        break missingId;
      }

      id = ViewIds.rgRating;
      RadioGroup ratingGroup = (RadioGroup) androidx.compose.ui.input.key.c.o(id, root);
      if (ratingGroup == null) {
        break missingId;
      }

      id = ViewIds.tvSubmit;
      TextView submit = (TextView) androidx.compose.ui.input.key.c.o(id, root);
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
