/*
 * Scales each ViewPager page uniformly by abs(abs(position) - 1) / 2 + 0.5, giving 1.0 at position
 * 0, 0.5 at ±1, 0.75 at ±0.5 and 1.0 again at ±2.
 */
package com.valmerix.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class TabPageTransformer implements ViewPager.PageTransformer {
    @Override
    public final void transformPage(View view, float position) {
        float abs = (Math.abs(Math.abs(position) - 1.0f) / 2.0f) + 0.5f;
        view.setScaleX(abs);
        view.setScaleY(abs);
    }
}
