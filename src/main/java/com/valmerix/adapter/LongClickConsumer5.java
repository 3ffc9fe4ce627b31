package com.valmerix.adapter;

import android.view.View;

/**
 * Holds no state; one instance is enough for every view needing it.
 */
public final class LongClickConsumer5 implements View.OnLongClickListener {
    public LongClickConsumer5() {
    }

    @Override
    public final boolean onLongClick(View v) {
        // Consumes the long click so nothing else handles it
        return true;
    }
}
