package com.valmerix.adapter;

import android.view.View;

/**
 * Carries no fields, so any number of views may share one instance.
 */
public final class LongClickConsumer4 implements View.OnLongClickListener {
    public LongClickConsumer4() {
    }

    @Override
    public final boolean onLongClick(View v) {
        // Consumes the long click so nothing else handles it
        return true;
    }
}
