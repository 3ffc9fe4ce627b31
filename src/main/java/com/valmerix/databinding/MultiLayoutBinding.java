/*
 * One binding type serves several layouts. Each factory looks up the children its layout requires,
 * stores up to three of them in the loosely typed cardView, imageView and questionsLeftView
 * fields, and records a kind that getRoot uses to pick and cast the root. bind wraps an existing
 * CardView as kind 5, inflateDialogSliderBack builds kind 1, inflateReminderDelete builds kind 7,
 * and the four-argument constructor sets kind 3. A failed lookup throws NullPointerException
 * naming the first missing id.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class MultiLayoutBinding implements ViewBinding {
  // Selects which layout variant this binding wraps and how its root is typed.
  public final int kind;
  public final ViewGroup root;

  /**
   * Declared as Object because kinds store different classes here: a CardView from bind and
   * inflateDialogSliderBack, and a ConstraintLayout from inflateReminderDelete, so readers must
   * cast it according to kind.
   */
  public final Object cardView;

  /**
   * Holds whatever View the factory chose; inflateDialogSliderBack, for example, stores a TextView
   * here.
   */
  public final View imageView;

  /**
   * Every factory shown stores a TextView here, but the field is typed as Object like cardView.
   */
  public final Object questionsLeftView;

  public MultiLayoutBinding(ViewGroup root, Object cardView, View imageView,
      Object questionsLeftView, int kind) {
    this.kind = kind;
    this.root = root;
    this.cardView = cardView;
    this.imageView = imageView;
    this.questionsLeftView = questionsLeftView;
  }

  /**
   * Kind 3 is the only case where getRoot returns cardView instead of root, so the CardView passed
   * first becomes the root view.
   */
  public MultiLayoutBinding(CardView cardView, RoundedImageView imageView, RelativeLayout root,
      TextView questionsLeftView) {
    this.kind = 3;
    this.cardView = cardView;
    this.imageView = imageView;
    this.root = root;
    this.questionsLeftView = questionsLeftView;
  }

  @Override
  public final View getRoot() {
    // Kinds 1, 4 and 7 (7 through default) return root as a LinearLayout, kind 0 as a
    // RelativeLayout, kind 2 as a ConstraintLayout, and kinds 5 and 6 as a CardView. A root of any
    // other class makes the cast throw ClassCastException.
    switch (kind) {
      case 0:
        return (RelativeLayout) root;
      case 1:
        return (LinearLayout) root;
      case 2:
        return (ConstraintLayout) root;
      case 3:
        return (CardView) cardView;
      case 4:
        return (LinearLayout) root;
      case 5:
        return (CardView) root;
      case 6:
        return (CardView) root;
      default:
        return (LinearLayout) root;
    }
  }

  public static MultiLayoutBinding bind(View rootView) {
    // The cast runs before any lookup, so a root that is not a CardView fails with
    // ClassCastException before any id is checked.
    CardView cardRoot = (CardView) rootView;
    int id;
    missingId: {
      id = R.id.ivRisingLevel;
      ImageView ivRisingLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivRisingLevel == null) {
        break missingId;
      }

      id = R.id.tvAttempt;
      TextView tvAttempt = ViewBindings.findChildViewById(rootView, id);
      if (tvAttempt == null) {
        break missingId;
      }

      id = R.id.tvQuestionsLeft;
      TextView tvQuestionsLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionsLeft == null) {
        break missingId;
      }

      // The same CardView is passed as both root and cardView, and kind 5 makes getRoot return it
      // through root.
      return new MultiLayoutBinding(cardRoot, cardRoot, ivRisingLevel, tvQuestionsLeft, 5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static MultiLayoutBinding inflateDialogSliderBack(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.dialog_slider_back, null, false);
    int id;
    missingId: {
      id = R.id.cvDialogGoogleButton;
      CardView cvDialogGoogleButton = ViewBindings.findChildViewById(rootView, id);
      if (cvDialogGoogleButton == null) {
        break missingId;
      }

      id = R.id.tvDialogGoogleButton;
      TextView tvDialogGoogleButton = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogGoogleButton == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvExit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      return new MultiLayoutBinding((LinearLayout) rootView, cvDialogGoogleButton,
          tvDialogGoogleButton, tvExit, 1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static MultiLayoutBinding inflateReminderDelete(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.layout_reminder_delete, null, false);
    int id;
    missingId: {
      id = R.id.clDelete;
      ConstraintLayout clDelete = ViewBindings.findChildViewById(rootView, id);
      if (clDelete == null) {
        break missingId;
      }

      id = R.id.ivCalender;
      ImageView ivCalender = ViewBindings.findChildViewById(rootView, id);
      if (ivCalender == null) {
        break missingId;
      }

      // The LinearLayout cast sits between the lookups, so a missing clDelete or ivCalender is
      // reported before a wrong root class would surface.
      LinearLayout linearRoot = (LinearLayout) rootView;
      id = R.id.mCardView;
      CardView mCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      id = R.id.reminderDeleteMessage;
      TextView reminderDeleteMessage = ViewBindings.findChildViewById(rootView, id);
      if (reminderDeleteMessage == null) {
        break missingId;
      }

      return new MultiLayoutBinding(linearRoot, clDelete, ivCalender, reminderDeleteMessage, 7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
