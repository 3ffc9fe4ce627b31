/*
 * Describes a one-button dialog whose fields can come from several layouts: variant records which
 * one, and getRoot casts the root by it. inflate reads the single-button layout, requires a title,
 * message and yes text view, and builds variant 1; the second constructor builds variant 0 from a
 * LinearLayout, an ImageView, another LinearLayout and a ViewPager.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class SingleButtonDialogBinding implements ViewBinding {
  // Selects which of the layouts sharing this binding class is held
  public final int variant;

  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final View title;

  /**
   * Declared as Object because the constructors store either a TextView or an ImageView here, so
   * callers must check variant before casting it.
   */
  @NonNull
  public final Object message;

  @NonNull
  public final View yes;

  /**
   * Parameter order differs from field order: variant, title, yes, rootView, message.
   */
  public SingleButtonDialogBinding(int variant, @NonNull View title, @NonNull View yes,
      @NonNull ViewGroup rootView, @NonNull Object message) {
    this.variant = variant;
    this.rootView = rootView;
    this.title = title;
    this.message = message;
    this.yes = yes;
  }

  public SingleButtonDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView message,
      @NonNull LinearLayout title, @NonNull ViewPager yes) {
    this.variant = 0;
    this.rootView = rootView;
    this.message = message;
    this.title = title;
    this.yes = yes;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Only variant 2 expects a RelativeLayout root; 0, 1, 3, 4 and any other value cast to
    // LinearLayout, so a root of the wrong class for its variant throws ClassCastException.
    switch (variant) {
      case 0:
        return (LinearLayout) rootView;
      case 1:
        return (LinearLayout) rootView;
      case 2:
        return (RelativeLayout) rootView;
      case 3:
        return (LinearLayout) rootView;
      case 4:
        return (LinearLayout) rootView;
      default:
        return (LinearLayout) rootView;
    }
  }

  @NonNull
  public static SingleButtonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(LayoutIds.dialog_single_button, null, false);

    int id;
    missingId: {
      id = ViewIds.tvDialogTitle;
      TextView title = ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.tvMessage;
      TextView message = ViewBindings.findChildViewById(root, id);
      if (message == null) {
        break missingId;
      }

      id = ViewIds.tvYes;
      TextView yes = ViewBindings.findChildViewById(root, id);
      if (yes == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, matching variant 1 in getRoot.
      return new SingleButtonDialogBinding(1, title, yes, (LinearLayout) root, message);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
