/*
 * When the splash GIF's animation ends, stops the GIF, removes its animation callbacks, and calls
 * proceed on the SplashActivity behind the listener, so the splash moves on only after playback
 * ends.
 */
package com.valmerix.activity;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

public final class SplashGifCallback extends androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback {
    public final SplashActivity.GifRequestListener activityRef;
    public final GifDrawable gifDrawable;

    public SplashGifCallback(SplashActivity.GifRequestListener listener, GifDrawable drawable) {
        this.activityRef = listener;
        this.gifDrawable = drawable;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        this.gifDrawable.stop();
        // Clearing the callbacks removes this one too, so proceed is not called again if the GIF
        // restarts.
        this.gifDrawable.clearAnimationCallbacks();
        activityRef.outer.proceed();
    }
}
