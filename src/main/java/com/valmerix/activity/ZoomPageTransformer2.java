/*
 * Scales each ViewPager2 page between 0.5 and 1 by its distance from the centre.
 */
package com.valmerix.activity;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ZoomPageTransformer2 implements ViewPager2.PageTransformer {
    @Override
    public final void transformPage(View view, float position) {
        float abs = Math.abs(Math.abs(position) - 1.0f);
        // Infinite or NaN positions leave the page's scale unchanged.
        if (!Float.isInfinite(abs) && !Float.isNaN(abs)) {
            // Position 0 gives 1.0, ±0.5 gives 0.75 and ±1 gives 0.5; at ±2 the scale returns to
            // 1.0.
            float scale = (abs / 2.0f) + 0.5f;
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
    }
}
