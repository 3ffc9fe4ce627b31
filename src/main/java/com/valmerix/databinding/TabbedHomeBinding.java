/*
 * Wraps one of two home-screen layouts, with each constructor fixing variant to its own layout: 1
 * for the CoordinatorLayout root with compose, card, app bar, frame, web, tab and pager views, and
 * 0 for the RelativeLayout root whose same-named fields hold text views, a button, an image, a
 * linear layout and a toolbar binding. getRoot casts rootView according to variant.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valmerix.util.CustomTabLayout;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds either of two home layouts, so every field except variant is loosely typed. viewPager is
 * an Object: a ViewPager2 in variant 1 and a ToolbarBinding in variant 0.
 */
public final class TabbedHomeBinding implements ViewBinding {
  // Selects which of the layouts sharing this binding class is held
  public final int variant;

  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final View composeView;

  @NonNull
  public final View cardView;

  @NonNull
  public final View aapBarLayout;

  @NonNull
  public final View frameLayout;

  @NonNull
  public final View webView;

  @NonNull
  public final View appBar;

  /**
   * A ViewGroup in both variants: a CustomTabLayout in variant 1 and a LinearLayout in variant 0.
   */
  @NonNull
  public final ViewGroup tabLayout;

  @NonNull
  public final Object viewPager;

  /**
   * Sets variant 1; appBar is accepted as a plain View.
   */
  public TabbedHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ComposeView composeView, @NonNull CardView cardView,
      @NonNull AppBarLayout aapBarLayout, @NonNull FrameLayout frameLayout,
      @NonNull WebView webView, @NonNull View appBar, @NonNull CustomTabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.variant = 1;
    this.rootView = rootView;
    this.composeView = composeView;
    this.cardView = cardView;
    this.aapBarLayout = aapBarLayout;
    this.frameLayout = frameLayout;
    this.webView = webView;
    this.appBar = appBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Field names follow variant 1, so here they hold unrelated views: composeView, cardView and
   * aapBarLayout get text views, frameLayout a Button and webView an ImageView, and code reading
   * them must check variant before casting.
   */
  public TabbedHomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView composeView,
      @NonNull Button frameLayout, @NonNull ImageView webView, @NonNull LinearLayout tabLayout,
      @NonNull View appBar, @NonNull TextView cardView, @NonNull ToolbarBinding viewPager,
      @NonNull TextView aapBarLayout) {
    this.variant = 0;
    this.rootView = rootView;
    this.composeView = composeView;
    this.frameLayout = frameLayout;
    this.webView = webView;
    this.tabLayout = tabLayout;
    this.appBar = appBar;
    this.cardView = cardView;
    this.viewPager = viewPager;
    this.aapBarLayout = aapBarLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Variant 0 casts to RelativeLayout and every other value to CoordinatorLayout, matching what
    // each constructor stored.
    switch (variant) {
      case 0:
        return (RelativeLayout) rootView;
      default:
        return (CoordinatorLayout) rootView;
    }
  }
}
