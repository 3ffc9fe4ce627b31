/*
 * Inflates the time picker bottom sheet and binds its three wheel views, its text views and an
 * included suggestion row. inflate finds each child by id in a fixed order. It checks that the
 * included row contains all five time-of-day rows before wrapping it in a DualRootBinding, and it
 * throws a NullPointerException naming the first missing id. The same DualRootBinding is stored
 * under two field names, so both refer to one object.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;
import com.valmerix.wheelview.Wheel3DView;

public final class TimePickerBottomSheetBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final DualRootBinding reminderSuggestion;

  // The suggestion row, under the name its callers read.
  public final DualRootBinding suggestionLayout;

  public final Wheel3DView amPmWheel;

  public final Wheel3DView hoursWheel;

  public final Wheel3DView minuteWheel;

  public final TextView quitText;

  public final TextView reminderMessage;

  public final TextView setReminderText;

  public final TextView studyReminderText;

  public final TextView whenWantReminderText;

  public TimePickerBottomSheetBinding(ConstraintLayout rootView,
      DualRootBinding reminderSuggestion, TextView quitText, TextView reminderMessage,
      TextView setReminderText, TextView studyReminderText, TextView whenWantReminderText,
      Wheel3DView amPmWheel, Wheel3DView hoursWheel, Wheel3DView minuteWheel) {
    this.rootView = rootView;
    this.reminderSuggestion = reminderSuggestion;
    this.suggestionLayout = reminderSuggestion;
    this.quitText = quitText;
    this.reminderMessage = reminderMessage;
    this.setReminderText = setReminderText;
    this.studyReminderText = studyReminderText;
    this.whenWantReminderText = whenWantReminderText;
    this.amPmWheel = amPmWheel;
    this.hoursWheel = hoursWheel;
    this.minuteWheel = minuteWheel;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes declared on the layout's root element are not
   * applied until the caller places the view in a parent.
   */
  public static TimePickerBottomSheetBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.bottomsheet_time_picker, null, false);
    int id;
    missingId: {
      id = R.id.reminderSuggestion;
      View reminderSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (reminderSuggestion == null) {
        break missingId;
      }
      // The included suggestion layout must hold every time-of-day row.
      int childId = R.id.llAfternoon;
      // childId is reassigned inside each condition before its lookup, and || stops at the first
      // null, so when the block is entered childId names the missing row. For example, with
      // llAfternoon present and llEarlyMorning absent, evaluation stops at the second test and the
      // message names llEarlyMorning; rows after a miss are never looked up.
      if ((LinearLayout) ViewBindings.findChildViewById(reminderSuggestion, childId) == null
          || (LinearLayout) ViewBindings.findChildViewById(reminderSuggestion, childId = R.id.llEarlyMorning) == null
          || (LinearLayout) ViewBindings.findChildViewById(reminderSuggestion, childId = R.id.llEvening) == null
          || (LinearLayout) ViewBindings.findChildViewById(reminderSuggestion, childId = R.id.llMorning) == null
          || (LinearLayout) ViewBindings.findChildViewById(reminderSuggestion, childId = R.id.llNight) == null) {
        // Thrown here rather than through a break, because id still holds R.id.reminderSuggestion,
        // which was found, and would name the wrong view.
        String missingChildId = reminderSuggestion.getResources().getResourceName(childId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingChildId));
      }
      // The cast requires the included layout's root to be a RelativeLayout, otherwise
      // ClassCastException; the same view is passed for both constructor arguments.
      RelativeLayout suggestionLayout = (RelativeLayout) reminderSuggestion;
      DualRootBinding binding = new DualRootBinding(suggestionLayout, suggestionLayout);

      // tvOR and tvSuggestion must be present but are not passed to the binding.
      id = R.id.tvOR;
      TextView tvOR = ViewBindings.findChildViewById(rootView, id);
      if (tvOR == null) {
        break missingId;
      }

      id = R.id.tvQuit;
      TextView tvQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuit == null) {
        break missingId;
      }

      id = R.id.tvReminderMessage;
      TextView tvReminderMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderMessage == null) {
        break missingId;
      }

      id = R.id.tvSetReminder;
      TextView tvSetReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvSetReminder == null) {
        break missingId;
      }

      id = R.id.tvStudyReminder;
      TextView tvStudyReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyReminder == null) {
        break missingId;
      }

      id = R.id.tvSuggestion;
      TextView tvSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestion == null) {
        break missingId;
      }

      id = R.id.tvWhenWantReminder;
      TextView tvWhenWantReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvWhenWantReminder == null) {
        break missingId;
      }

      id = R.id.whReminderAMPM;
      Wheel3DView whReminderAMPM = ViewBindings.findChildViewById(rootView, id);
      if (whReminderAMPM == null) {
        break missingId;
      }

      id = R.id.whReminderHours;
      Wheel3DView whReminderHours = ViewBindings.findChildViewById(rootView, id);
      if (whReminderHours == null) {
        break missingId;
      }

      id = R.id.whReminderMinute;
      Wheel3DView whReminderMinute = ViewBindings.findChildViewById(rootView, id);
      if (whReminderMinute == null) {
        break missingId;
      }

      // The ConstraintLayout cast fails if the layout's root is another class.
      return new TimePickerBottomSheetBinding((ConstraintLayout) rootView, binding,
          tvQuit, tvReminderMessage, tvSetReminder, tvStudyReminder, tvWhenWantReminder,
          whReminderAMPM, whReminderHours, whReminderMinute);
    }
    // id holds the last id assigned before the break, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
