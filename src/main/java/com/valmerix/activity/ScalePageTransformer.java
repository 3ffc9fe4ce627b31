/*
 * Scales each ViewPager page by its position: 0 gives full size, ±0.5 gives 0.75 and ±1 gives 0.5.
 */
package com.valmerix.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class ScalePageTransformer implements ViewPager.PageTransformer {
    public ScalePageTransformer() {
    }

    @Override
    public final void transformPage(View view, float f) {
        f = (Math.abs(Math.abs(f) - 1.0f) / 2.0f) + 0.5f;
        view.setScaleX(f);
        view.setScaleY(f);
    }
}
