/*
 * Wraps a root layout that may be either a LinearLayout or a RelativeLayout, together with a
 * separator view and a title text. getRoot reports the root using the class chosen by type.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class SwitchableLayoutBinding implements ViewBinding {
  public final ViewGroup rootGroup;

  public final View separator;

  public final TextView titleText;

  // Selects the root's layout class: 1 for LinearLayout, otherwise RelativeLayout.
  public final int type;

  // The retry-failure widget's root, as the home screen reads it.
  public final View rlWidgetAvailable;

  public SwitchableLayoutBinding(ViewGroup rootGroup, View separator, TextView titleText,
      int type) {
    this.type = type;
    this.rootGroup = rootGroup;
    this.separator = separator;
    this.titleText = titleText;
    // Same object as rootGroup, under another name.
    this.rlWidgetAvailable = rootGroup;
  }

  @Override
  public View getRoot() {
    // The casts return rootGroup unchanged but throw ClassCastException when its class does not
    // match type, for example type 0 with a LinearLayout root.
    switch (type) {
      case 0:
      return (RelativeLayout)rootGroup;
      case 1:
      return (LinearLayout)rootGroup;
      default:
      return (RelativeLayout)rootGroup;
    }
  }
}
