/*
 * Holds the root ConstraintLayout, an image view and a looping pager from one inflated layout,
 * storing each constructor argument unchanged. getRoot returns the stored root.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.viewPagerLooping.LoopingViewPager;

public final class LoopingBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LoopingViewPager viewPager;

  /**
   * No lookup happens here, so callers must pass views already found in the same tree.
   */
  public LoopingBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull LoopingViewPager viewPager) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
