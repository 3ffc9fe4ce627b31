package com.valmerix.adapter;

import android.view.View;

/**
 * Holds no state; a single instance may serve several views at once.
 */
public final class LongClickConsumer2 implements View.OnLongClickListener {
    public LongClickConsumer2() {
    }

    @Override
    public final boolean onLongClick(View v) {
        // Consumes the long click so nothing else handles it
        return true;
    }
}
