package com.valmerix.adapter;

import android.view.View;

/**
 * Stateless, so one instance can be shared by any number of views.
 */
public final class LongClickConsumer1 implements View.OnLongClickListener {
    public LongClickConsumer1() {
    }

    @Override
    public final boolean onLongClick(View v) {
        // Consumes the long click so nothing else handles it
        return true;
    }
}
