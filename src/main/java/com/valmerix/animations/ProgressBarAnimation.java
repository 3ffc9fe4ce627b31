package com.valmerix.animations;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;

/**
 * Moves a progress bar to the given progress, or slides another view (a selection marker) to
 * the given position, one view width per step.
 */
public class ProgressBarAnimation extends Animation {
    private final View view;
    private final float to;
    private final float from;

    public ProgressBarAnimation(View view, float to) {
        this.view = view;
        this.to = to;
        this.from = view instanceof ProgressBar ? ((ProgressBar) view).getProgress() : view.getTranslationX();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        if (view instanceof ProgressBar) {
            ((ProgressBar) view).setProgress((int) (from + (to - from) * interpolatedTime));
        } else {
            float target = to * view.getWidth();
            view.setTranslationX(from + (target - from) * interpolatedTime);
        }
    }
}
