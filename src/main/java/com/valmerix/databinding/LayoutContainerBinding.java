/*
 * Shares one binding class across layouts whose root is either a RelativeLayout or a
 * ConstraintLayout, storing the root and four child references exactly as given. The constructor
 * does no lookups, and getRoot reads variant to pick the cast.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutContainerBinding implements ViewBinding {
  // 0 when the root is a RelativeLayout, otherwise a ConstraintLayout
  public final int variant;

  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ViewGroup llMain;

  @NonNull
  public final View rlTabLayout;

  @NonNull
  public final ViewGroup viewPager;

  public LayoutContainerBinding(@NonNull ViewGroup rootView, @NonNull LinearLayout content,
      @NonNull ViewGroup llMain, @NonNull View rlTabLayout, @NonNull ViewGroup viewPager,
      int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.content = content;
    this.llMain = llMain;
    this.rlTabLayout = rlTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // The cast throws ClassCastException when variant and the real root class disagree, for
    // example variant 0 with a ConstraintLayout root.
    switch (variant) {
      case 0:
        return (RelativeLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }
}
