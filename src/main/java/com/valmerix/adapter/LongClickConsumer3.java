package com.valmerix.adapter;

import android.view.View;

/**
 * Stateless, so sharing one instance between views changes nothing.
 */
public final class LongClickConsumer3 implements View.OnLongClickListener {
    public LongClickConsumer3() {
    }

    @Override
    public final boolean onLongClick(View v) {
        // Consumes the long click so nothing else handles it
        return true;
    }
}
