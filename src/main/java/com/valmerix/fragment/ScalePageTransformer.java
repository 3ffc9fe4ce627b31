/*
 * Scales ViewPager pages down as they leave the centre, never below 85%, and resets pages more
 * than one position away to full size.
 */
package com.valmerix.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class ScalePageTransformer implements ViewPager.PageTransformer {
    @Override
    public final void transformPage(View view, float position) {
        if (position < -1.0f || position > 1.0f) {
            view.setScaleX(1.0f);
            view.setScaleY(1.0f);
            return;
        }
        // Position 0.1 gives 0.9, and 0.5 gives 0.85 because the 0.5 result is raised to the
        // floor.
        float max = Math.max(0.85f, 1.0f - Math.abs(position));
        view.setScaleX(max);
        view.setScaleY(max);
    }
}
