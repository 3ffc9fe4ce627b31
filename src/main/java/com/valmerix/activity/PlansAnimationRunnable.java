/*
 * Makes the plans fragment's animation view visible and starts the animator set, then reposts
 * itself on the same handler with a delay. It keeps running until removeCallbacks takes it off
 * that handler.
 */
package com.valmerix.activity;

import android.animation.AnimatorSet;
import android.os.Handler;
import android.view.View;

public final class PlansAnimationRunnable implements Runnable{
    public final Handler handler;
    public final AnimatorSet animatorSet;
    public final PlansPurchaseFragment fragment;
    public PlansAnimationRunnable(PlansPurchaseFragment plansPurchaseFragment, AnimatorSet animator, Handler handler) {
        fragment = plansPurchaseFragment;
        animatorSet = animator;
        this.handler = handler;
    }

    @Override
    public void run() {
        fragment.getBinding().animationView.setVisibility(View.VISIBLE);
        animatorSet.start();
        // Repeats every 5 seconds
        handler.postDelayed(this, 5000);
    }
}
