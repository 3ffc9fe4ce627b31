/*
 * Holds views supplied by the caller for one of three layout shapes; nothing here binds or
 * inflates, so callers look the views up and choose a constructor. Each constructor fixes variant,
 * which getRoot uses to return either rootView or linearContainer.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.util.CustomTabLayout;

public final class LayoutVariantBinding implements ViewBinding {
  // Layout variant; selects the root view returned by getRoot()
  public final int variant;

  public final LinearLayout rootView;

  /**
   * Holds an EditText, a ScrollView or a ConstraintLayout depending on variant; in variants 1 and
   * 2 it is the view getRoot returns.
   */
  public final View linearContainer;

  public final View secondaryView;

  public final View titleView;

  public final View headerView;

  /**
   * Object because variants 0 and 1 store a ToolbarBinding here while variant 2 stores a
   * LinearLayout.
   */
  public final Object subtitleView;

  public LayoutVariantBinding(LinearLayout rootView,
      EditText linearContainer, ImageView secondaryView,
      CustomTabLayout titleView, ToolbarBinding subtitleView,
      ViewPager headerView) {
    this.variant = 0;
    this.rootView = rootView;
    this.linearContainer = linearContainer;
    this.secondaryView = secondaryView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.headerView = headerView;
  }

  public LayoutVariantBinding(ScrollView linearContainer, LinearLayout rootView,
      ListView secondaryView, ToolbarBinding subtitleView, TextView titleView,
      TextView headerView) {
    this.variant = 1;
    this.linearContainer = linearContainer;
    this.rootView = rootView;
    this.secondaryView = secondaryView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.headerView = headerView;
  }

  public LayoutVariantBinding(ConstraintLayout linearContainer, LinearLayout rootView,
      LinearLayout secondaryView, LinearLayout titleView, LinearLayout subtitleView,
      LinearLayout headerView) {
    this.variant = 2;
    this.linearContainer = linearContainer;
    this.rootView = rootView;
    this.secondaryView = secondaryView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.headerView = headerView;
  }

  @Override
  public View getRoot() {
    // Variant 0 returns rootView; variant 1 casts linearContainer to ScrollView; any other value,
    // including 2, casts it to ConstraintLayout, matching what each constructor passed.
    switch (variant) {
      case 0:
        return rootView;
      case 1:
        return (ScrollView) linearContainer;
      default:
        return (ConstraintLayout) linearContainer;
    }
  }
}
