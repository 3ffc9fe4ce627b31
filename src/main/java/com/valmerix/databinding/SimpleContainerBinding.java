/*
 * Holds caller-supplied views and nested bindings around a LinearLayout root; nothing is looked up
 * here.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class SimpleContainerBinding implements ViewBinding {
  // Layout variant; every variant uses the LinearLayout root
  public final int variant;

  public final LinearLayout rootView;

  public final View firstView;

  public final View secondView;

  public final ViewGroup container;

  /**
   * Object so any nested binding or view can be stored; callers cast back to whatever they passed
   * in.
   */
  public final Object firstBinding;

  public final Object secondBinding;

  public SimpleContainerBinding(LinearLayout rootView,
      View firstView, View secondView, ViewGroup container,
      Object firstBinding, Object secondBinding, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.container = container;
    this.firstBinding = firstBinding;
    this.secondBinding = secondBinding;
  }

  @Override
  public View getRoot() {
    // Both branches return rootView, so the variant value never changes the result.
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }
}
