package com.valmerix.activity;

import android.view.View;

/** Consumes a long press on the tabs, so no tooltip or selection happens. */
public final class TabLongClickListener implements View.OnLongClickListener {
    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
