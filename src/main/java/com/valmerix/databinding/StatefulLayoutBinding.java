/*
 * Holds typed references for a layout that exists in three shapes, each with its own constructor
 * that fixes variant. Fields are shared slots, typed View where the shapes disagree about a slot's
 * view class. getRoot() picks which field to return, and how to cast it, from variant.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class StatefulLayoutBinding implements ViewBinding {
  // Which constructor built this binding; selects the root returned by getRoot()
  public final int variant;

  /**
   * In variants 0 and 2 this is the layout root. In variant 1 it holds an ImageView, and getRoot()
   * returns contentView instead.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final View contentButton;

  @NonNull
  public final View contentView;

  @NonNull
  public final View footerButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View titleText;

  @NonNull
  public final View detailView;

  /**
   * Variant 0: the root and footerButton are both ScrollViews, and contentView is a
   * RelativeLayout.
   */
  public StatefulLayoutBinding(@NonNull ScrollView rootView, @NonNull ImageView contentButton,
      @NonNull RelativeLayout contentView, @NonNull ScrollView footerButton,
      @NonNull TextView subtitleText, @NonNull TextView titleText, @NonNull TextView detailView) {
    this.variant = 0;
    this.rootView = rootView;
    this.contentButton = contentButton;
    this.contentView = contentView;
    this.footerButton = footerButton;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.detailView = detailView;
  }

  /**
   * Variant 1: the first parameter, contentView, is the RelativeLayout that getRoot() returns for
   * this shape.
   */
  public StatefulLayoutBinding(@NonNull RelativeLayout contentView,
      @NonNull ImageView contentButton, @NonNull ImageView rootView,
      @NonNull RelativeLayout footerButton, @NonNull LinearLayout titleText,
      @NonNull LinearLayout detailView, @NonNull TextView subtitleText) {
    this.variant = 1;
    this.contentView = contentView;
    this.contentButton = contentButton;
    this.rootView = rootView;
    this.footerButton = footerButton;
    this.titleText = titleText;
    this.detailView = detailView;
    this.subtitleText = subtitleText;
  }

  /**
   * Variant 2: the root is a ConstraintLayout and footerButton a ProgressBar.
   */
  public StatefulLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar footerButton, @NonNull TextView subtitleText,
      @NonNull TextView titleText, @NonNull TextView detailView, @NonNull TextView contentButton,
      @NonNull TextView contentView) {
    this.variant = 2;
    this.rootView = rootView;
    this.footerButton = footerButton;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.detailView = detailView;
    this.contentButton = contentButton;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Each cast matches what that variant's constructor stores, and the fields are final, so none
    // of the casts can fail for a binding made here.
    switch (variant) {
      case 0:
        return (ScrollView) rootView;
      case 1:
        return (RelativeLayout) contentView;
      default:
        return (ConstraintLayout) rootView;
    }
  }
}
