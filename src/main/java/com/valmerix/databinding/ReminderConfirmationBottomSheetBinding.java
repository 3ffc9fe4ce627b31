package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

/**
 * One class serves several layouts. variant drives the cast in getRoot. reminderMessageText and studyReminderText are
 * Object so they can hold either plain views or nested bindings.
 */
public final class ReminderConfirmationBottomSheetBinding implements ViewBinding {

  // Selects which layout this binding holds and thus the root view's type
  public final int variant;
  public final ViewGroup rootView;
  public final View letterImage;
  public final Object reminderMessageText;

  /**
   * General form: the caller supplies the variant, and it must match rootView's actual type.
   */
  public ReminderConfirmationBottomSheetBinding(ViewGroup rootView, View letterImage, View reminderMessageText,
      View studyReminderText, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.letterImage = letterImage;
    this.reminderMessageText = reminderMessageText;
    this.studyReminderText = studyReminderText;
  }

  /**
   * Variant 0: a DrawerLayout root, with nested bindings stored as reminderMessageText and studyReminderText.
   */
  public ReminderConfirmationBottomSheetBinding(DrawerLayout rootView,
      ContentHomeBinding reminderMessageText, DrawerLayout letterImage, HomeContentBinding studyReminderText) {
    this.variant = 0;
    this.rootView = rootView;
    this.reminderMessageText = reminderMessageText;
    this.letterImage = letterImage;
    this.studyReminderText = studyReminderText;
  }

  public static ReminderConfirmationBottomSheetBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(LayoutIds.bottomsheet_reminder_confirmation, null, false);

    int id;
    missingId: {
      id = ViewIds.ivLetter;
      ImageView ivLetter = ViewBindings.findChildViewById(root, id);
      if (ivLetter != null) {
        id = ViewIds.tvReminderMessage;
        TextView tvReminderMessage = ViewBindings.findChildViewById(root, id);
        if (tvReminderMessage != null) {
          id = ViewIds.tvStudyReminder;
          TextView tvStudyReminder = ViewBindings.findChildViewById(root, id);
          if (tvStudyReminder != null) {
            // Variant 2 needs a ConstraintLayout root. ivLetter becomes letterImage, tvReminderMessage
            // becomes reminderMessageText, and tvStudyReminder becomes studyReminderText.
            return new ReminderConfirmationBottomSheetBinding((ConstraintLayout) root, ivLetter,
                tvReminderMessage, tvStudyReminder, 2);
          }
        }
      }
      break missingId;
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    // Variants 2 and 3 cast to ConstraintLayout and 4 to LinearLayout. 1 and any other value cast
    // to RelativeLayout. A mismatch throws ClassCastException.
    switch (variant) {
      case 0:
        return (DrawerLayout) rootView;
      case 1:
        return (RelativeLayout) rootView;
      case 2:
        return (ConstraintLayout) rootView;
      case 3:
        return (ConstraintLayout) rootView;
      case 4:
        return (LinearLayout) rootView;
      default:
        return (RelativeLayout) rootView;
    }
  }
  public final Object studyReminderText;
}
