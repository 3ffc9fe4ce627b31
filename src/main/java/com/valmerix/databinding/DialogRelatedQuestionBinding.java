/*
 * Inflates the related-question dialog and collects its input field, icons, overlay and an
 * included button row, failing with the ID of the first missing child. inflate nests null checks
 * in a fixed order. The view found under llButtons is turned into its own CancelSubmitBinding
 * before the remaining lookups, and three further IDs are required only as a presence check.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class DialogRelatedQuestionBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final EditText questionInput;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView image;

  /**
   * A nested binding rather than a View, built from the child found under llButtons. That row's
   * own views are reached through this object.
   */
  @NonNull
  public final CancelSubmitBinding buttons;

  @NonNull
  public final View transOverlay;

  public DialogRelatedQuestionBinding(@NonNull RelativeLayout rootLayout,
      @NonNull EditText questionInput, @NonNull ImageView closeIcon, @NonNull ImageView image,
      @NonNull CancelSubmitBinding buttons, @NonNull View transOverlay) {
    this.rootLayout = rootLayout;
    this.questionInput = questionInput;
    this.closeIcon = closeIcon;
    this.image = image;
    this.buttons = buttons;
    this.transOverlay = transOverlay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogRelatedQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached, with no parent, so the caller must attach the returned root.
    View view = inflater.inflate(LayoutIds.dialog_related_question, null, false);

    int id = ViewIds.etQuestion;
    EditText questionInput = ViewBindings.findChildViewById(view, id);
    if (questionInput != null) {
      id = ViewIds.ivClose;
      ImageView closeIcon = ViewBindings.findChildViewById(view, id);
      if (closeIcon != null) {
        id = ViewIds.ivImage;
        ImageView image = ViewBindings.findChildViewById(view, id);
        if (image != null) {
          id = ViewIds.llButtons;
          View llButtonsView = ViewBindings.findChildViewById(view, id);
          if (llButtonsView != null) {
            // Binds the included row as soon as it is found, before llTitle, rvSuggestions and
            // tvContentTitle are checked.
            CancelSubmitBinding buttons = CancelSubmitBinding.bind(llButtonsView);
            id = ViewIds.llTitle;
            // llTitle, rvSuggestions and tvContentTitle must be present, but each is discarded
            // after its null check.
            if (((LinearLayout) ViewBindings.findChildViewById(view, id)) != null) {
              RelativeLayout rootLayout = (RelativeLayout) view;
              id = ViewIds.rvSuggestions;
              if (((RecyclerView) ViewBindings.findChildViewById(view, id)) != null) {
                id = ViewIds.trans_overlay;
                View transOverlay = ViewBindings.findChildViewById(view, id);
                if (transOverlay != null) {
                  id = ViewIds.tvContentTitle;
                  if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                    return new DialogRelatedQuestionBinding(rootLayout, questionInput, closeIcon,
                        image, buttons, transOverlay);
                  }
                }
              }
            }
          }
        }
      }
    }

    // Reached only after a failed lookup, with id naming the child that was not found.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
