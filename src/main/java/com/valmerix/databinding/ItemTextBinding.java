/*
 * Holds a LinearLayout root with one TextView label and an int kind; getRoot returns rootView for
 * every kind value, since both switch branches return it.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemTextBinding implements ViewBinding {
  public final int kind;

  public final LinearLayout rootView;

  public final TextView label;

  public ItemTextBinding(LinearLayout rootView, TextView label, int kind) {
    this.kind = kind;
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  public View getRoot() {
    switch (kind) {
     case 0: return rootView;
     default: return rootView;
    }
  }

}
