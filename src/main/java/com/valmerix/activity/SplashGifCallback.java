package com.valmerix.activity;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.util.ArrayList;

public final class SplashGifCallback extends androidx.vectordrawable.graphics.drawable.c {
    public final SplashActivity.GifRequestListener activityRef;
    public final GifDrawable gifDrawable;

    public SplashGifCallback(SplashActivity.GifRequestListener listener, GifDrawable drawable) {
        this.activityRef = listener;
        this.gifDrawable = drawable;
    }

    @Override
    public final void a(Drawable drawable) {
        this.gifDrawable.stop();
        ArrayList callbacks = this.gifDrawable.animationCallbacks;
        if (callbacks != null) {
            callbacks.clear();
        }
        activityRef.outer.proceed();
    }
}
