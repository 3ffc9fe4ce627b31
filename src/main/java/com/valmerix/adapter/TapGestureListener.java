package com.valmerix.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class TapGestureListener implements View.OnTouchListener {
    public final TapGestureHost.TapGestureHolder holder;
    public final TapGestureHost owner;

    public TapGestureListener(TapGestureHost owner, TapGestureHost.TapGestureHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // The press time is stored on the owner, so all holders of that owner share it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.owner.touchDownTime = System.currentTimeMillis();
        } else if (event.getAction() == MotionEvent.ACTION_UP && System.currentTimeMillis() - this.owner.touchDownTime <= ((long) ViewConfiguration.getTapTimeout()) + 50) {
            // a short press followed by release counts as a click
            this.holder.clickTarget.performClick();
        }
        // Every event is consumed, so the view never gets its own click handling.
        return true;
    }
}
