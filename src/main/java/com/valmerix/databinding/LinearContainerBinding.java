/*
 * Wraps a single LinearLayout as a view binding with no child views; getRoot returns that layout
 * as given.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LinearContainerBinding implements ViewBinding {
  public final LinearLayout rootView;

  public LinearContainerBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
