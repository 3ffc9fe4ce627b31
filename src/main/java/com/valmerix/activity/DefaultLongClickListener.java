/*
 * Long-click listener that returns false, so it never consumes the long press.
 */
package com.valmerix.activity;

import android.view.View;

public final class DefaultLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View item) {
        return false;
    }
}
