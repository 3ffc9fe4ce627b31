package com.valmerix.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * A DOWN followed by an UP within the tap timeout plus 50 ms counts as a tap. A 100 ms timeout
 * allows 150 ms.
 */
public final class TapTouchListener implements View.OnTouchListener {
    public final DiscussAdapter host;
    public final DiscussAdapter.DiscussViewHolder callback;

    public TapTouchListener(DiscussAdapter host, DiscussAdapter.DiscussViewHolder callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent e) {
        DiscussAdapter adapter = this.host;
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            // The time is kept on the adapter, so all items share one timestamp.
            adapter.lastTouchTime = System.currentTimeMillis();
        } else if (e.getAction() == MotionEvent.ACTION_UP && System.currentTimeMillis() - adapter.lastTouchTime <= ViewConfiguration.getTapTimeout() + 50) {
            adapter.callback.onItemClick(this.callback.getAdapterPosition(), v);
        }
        // Returning true consumes every event, so the view's own click handling never runs.
        return true;
    }
}
