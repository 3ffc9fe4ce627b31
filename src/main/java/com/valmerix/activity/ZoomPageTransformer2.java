package com.valmerix.activity;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ZoomPageTransformer2 implements ViewPager2.PageTransformer {
    @Override
    public final void transformPage(View view, float f) {
        float abs = Math.abs(Math.abs(f) - 1.0f);
        if (!Float.isInfinite(abs) && !Float.isNaN(abs)) {
            float f2 = (abs / 2.0f) + 0.5f;
            view.setScaleX(f2);
            view.setScaleY(f2);
        }
    }
}
