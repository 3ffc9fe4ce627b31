/*
 * Holds a LinearLayout root with one divider View and an int kind, all taken from the
 * constructor's arguments; getRoot returns rootView for every kind value.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemViewBinding implements ViewBinding {
  public final int kind;

  public final LinearLayout rootView;

  public final View divider;

  public ItemViewBinding(LinearLayout rootView, View divider, int kind) {
    this.kind = kind;
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  public View getRoot() {
    switch (kind) {
      case 0: return rootView;
      default: return rootView;
    }
  }

}
