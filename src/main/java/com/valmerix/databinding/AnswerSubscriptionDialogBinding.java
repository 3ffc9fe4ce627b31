/*
 * Holds the views of the layout that inflate builds and hands out its root through
 * ViewBinding.getRoot. inflate is the only path that builds views itself; the other two
 * constructors take views built elsewhere. Each constructor records a tag in $id, and getRoot uses
 * that tag to pick and cast the root. Several fields are typed View, ViewGroup or Object so that
 * each constructor can put a different kind of view, or a nested binding, in the same slot.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class AnswerSubscriptionDialogBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Set only by the constructors: 0 from the EditText constructor, 1 from the RelativeLayout one,
   * 2 from the NestedScrollView one; getRoot switches on it.
   */
  public final int $id;

  public final LinearLayout $rootLayout;

  public final View inputField;

  /**
   * Object rather than View because the RelativeLayout constructor stores a PlanBannerBinding
   * here.
   */
  public final Object image;

  /**
   * Holds the root for tags 1 and 2, and the inner LinearLayout only for tag 0.
   */
  public final ViewGroup $inputContainer;

  public final TextView skipButton;

  public final TextView submitButton;

  public final View titleText;

  public AnswerSubscriptionDialogBinding(LinearLayout rootView, EditText inputField,
      ImageView image, LinearLayout inputContainer, TextView skipButton, TextView submitButton,
      TextView titleText) {
    // Tag 0 makes getRoot return $rootLayout, the LinearLayout root.
    this.$id = 0;
    this.$rootLayout = rootView;
    this.inputField = inputField;
    this.image = image;
    this.$inputContainer = inputContainer;
    this.skipButton = skipButton;
    this.submitButton = submitButton;
    this.titleText = titleText;
  }

  public static AnswerSubscriptionDialogBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false yields a detached tree, and the root's layout params
    // from the XML are not applied.
    View rootView = inflater.inflate(LayoutIds.dialog_answer_subscription, null, false);
    // id always holds the ID of the lookup in progress, so when one returns null the chain falls
    // through with that ID still set for the error message.
    int id = ViewIds.etUserInput;
    EditText inputField = ViewBindings.findChildViewById(rootView, id);
    if (inputField != null) {
      id = ViewIds.ivImage;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image != null) {
        id = ViewIds.llTitle;
        LinearLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
        if (inputContainer != null) {
          id = ViewIds.tvSkip;
          TextView skipButton = ViewBindings.findChildViewById(rootView, id);
          if (skipButton != null) {
            id = ViewIds.tvSubmit;
            TextView submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton != null) {
              id = ViewIds.tvTitle;
              TextView titleText = ViewBindings.findChildViewById(rootView, id);
              if (titleText != null) {
                // The root must be a LinearLayout; any other root type makes this cast throw
                // ClassCastException.
                return new AnswerSubscriptionDialogBinding((LinearLayout) rootView, inputField, image, inputContainer, skipButton, submitButton, titleText);
              }
            }
          }
        }
      }
    }
    // Example: if etUserInput and ivImage are found but llTitle is not, id is ViewIds.llTitle here
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public AnswerSubscriptionDialogBinding(NestedScrollView rootView, TextInputEditText inputField,
      TextInputLayout image, LinearLayout inputContainer, NestedScrollView titleText,
      TextView skipButton, TextView submitButton) {
    // Tag 2: the root is the NestedScrollView kept in $inputContainer, while $rootLayout holds an
    // inner LinearLayout.
    this.$id = 2;
    this.$inputContainer = rootView;
    this.inputField = inputField;
    this.image = image;
    this.$rootLayout = inputContainer;
    this.titleText = titleText;
    this.skipButton = skipButton;
    this.submitButton = submitButton;
  }

  public AnswerSubscriptionDialogBinding(RelativeLayout rootView, LinearLayout inputField,
      NestedScrollView image, PlanBannerBinding inputContainer, RecyclerView titleText,
      TextView skipButton, TextView submitButton) {
    // Tag 1: the RelativeLayout root goes in $inputContainer, and a nested binding goes in image.
    this.$id = 1;
    this.$inputContainer = rootView;
    this.$rootLayout = inputField;
    this.inputField = image;
    this.image = inputContainer;
    this.titleText = titleText;
    this.skipButton = skipButton;
    this.submitButton = submitButton;
  }

  @Override
  public View getRoot() {
    // Any tag other than 0 or 1, which here means 2, reaches the NestedScrollView cast below.
    switch ($id) {
      case 0: 
        return $rootLayout;
      case 1: 
        return (RelativeLayout) $inputContainer;
      }
    return (NestedScrollView) $inputContainer;
  }
}
