/*
 * Wraps the dialog_attempt_again layout: inflate builds the view tree, finds three required text
 * views and returns a binding whose getRoot casts the stored root according to kind.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmerix.R;

public final class DialogAttemptAgainBinding implements ViewBinding {
  // 0: linear root layout, otherwise constraint root layout
  public final int kind;
  public final ViewGroup root;

  public final View cardView;

  public final View titleView;

  public DialogAttemptAgainBinding(ViewGroup root, View cardView, View titleView, int kind) {
    this.kind = kind;
    this.root = root;
    this.cardView = cardView;
    this.titleView = titleView;
  }

  @Override
  public final View getRoot() {
    // The cast must match the class that kind names; if root is of another class, getRoot throws
    // ClassCastException instead of returning it.
    switch (kind) {
      case 0:
        return (LinearLayout) root;
      default:
        return (ConstraintLayout) root;
    }
  }

  public static DialogAttemptAgainBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.dialog_attempt_again, null, false);
    int id;
    // The three ids are checked in order, and the first one not found ends the block with id still
    // holding it, so the message names the first missing view. inflate always produces kind 0,
    // storing cvViewResult as cardView and tvAttemptAgain as titleView.
    missingId: {
      id = R.id.cvViewResult;
      TextView cvViewResult = ViewBindings.findChildViewById(rootView, id);
      if (cvViewResult == null) {
        break missingId;
      }

      id = R.id.tvAttemptAgain;
      TextView tvAttemptAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAttemptAgain == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      return new DialogAttemptAgainBinding((LinearLayout) rootView, cvViewResult, tvAttemptAgain,
          0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
