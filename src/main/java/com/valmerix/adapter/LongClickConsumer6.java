package com.valmerix.adapter;

import android.view.View;

/**
 * Stateless, so one shared instance behaves the same as many.
 */
public final class LongClickConsumer6 implements View.OnLongClickListener {
    public LongClickConsumer6() {
    }

    @Override
    public final boolean onLongClick(View v) {
        // Consumes the long click so nothing else handles it
        return true;
    }
}
