/*
 * Holds the views of a layout with a floating action button, a list container, a text view and a
 * ViewStub, plus two nested bindings. The constructor stores all of them unchanged, and getRoot
 * returns the RelativeLayout root.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabStubLayoutBinding implements ViewBinding {
  public final FloatingActionButton fab;

  /**
   * Nested bindings are kept whole, so their views are reached through them rather than through
   * fields of this class.
   */
  public final ItemTextBinding contentBinding;

  public final LinearLayout listContainer;

  public final TextView emptyText;

  public final MotionHeaderBinding errorBinding;

  public final ViewStub viewStub;

  public final RelativeLayout rootView;

  public FabStubLayoutBinding(RelativeLayout rootView, FloatingActionButton fab,
      ItemTextBinding contentBinding, LinearLayout listContainer, TextView emptyText,
      MotionHeaderBinding errorBinding, ViewStub viewStub) {
    this.rootView = rootView;
    this.fab = fab;
    this.contentBinding = contentBinding;
    this.listContainer = listContainer;
    this.emptyText = emptyText;
    this.errorBinding = errorBinding;
    this.viewStub = viewStub;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
