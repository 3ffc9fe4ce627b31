/*
 * Turns a short touch on an answer row into a click on the row's clickable view. The press time is
 * stored on the owning adapter, so all rows share one timestamp and each release is measured
 * against the latest press on any row.
 */
package com.valmerix.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class TapClickListener implements View.OnTouchListener {
    public final AnswerListAdapter owner;
    public final AnswerListAdapter.AnswerViewHolder holder;

    public TapClickListener(AnswerListAdapter owner, AnswerListAdapter.AnswerViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            owner.touchDownTime = System.currentTimeMillis();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            long currentTime = System.currentTimeMillis();
            // A release counts as a tap if it comes within the tap timeout plus 50 ms. With a 100
            // ms timeout, lifting within 150 ms or less performs the click.
            if (currentTime - owner.touchDownTime <= (ViewConfiguration.getTapTimeout() + 50)) {
                holder.binding.clickableView.performClick();
            }
        }
        // Every event is consumed, so the view's own touch handling never runs.
        return true;
    }
}
