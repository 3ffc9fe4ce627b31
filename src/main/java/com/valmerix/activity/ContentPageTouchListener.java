/*
 * Detects quick taps on a page: ACTION_DOWN stores the time in the activity's touchDownTime, and
 * an ACTION_UP within the system tap timeout toggles the controls.
 */
package com.valmerix.activity;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class ContentPageTouchListener implements View.OnTouchListener {

    public final ContentPageActivity_Depricated activity;

    public ContentPageTouchListener(ContentPageActivity_Depricated activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            activity.touchDownTime = System.currentTimeMillis();
        }
        else if (event.getAction() == MotionEvent.ACTION_UP && System.currentTimeMillis() - activity.touchDownTime < ViewConfiguration.getTapTimeout()) activity.toggleControls();

        // Forwarding to the view's own onTouchEvent keeps its normal handling, and that result
        // decides whether the event is consumed.
        return v.onTouchEvent(event);
    }
}
