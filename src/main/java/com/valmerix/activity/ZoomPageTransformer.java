/*
 * Scales each pager page by how far it sits from the centre, using the same factor on both axes.
 */
package com.valmerix.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class ZoomPageTransformer implements ViewPager.PageTransformer {

  @Override
  public final void transformPage(View page, float position) {
    // Example: position 0 gives 1.0, ±0.5 gives 0.75, ±1 gives 0.5, and beyond ±1 the scale grows
    // again to 1.0 at ±2.
    float scaleFactor = .5f + Math.abs(Math.abs(position) - 1) / 2.0f;
    page.setScaleX(scaleFactor);
    page.setScaleY(scaleFactor);
  }
}
