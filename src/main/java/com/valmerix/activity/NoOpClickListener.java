/*
 * Placeholder click listener: clicks on views that use it have no effect.
 */
package com.valmerix.activity;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // No operation
    }
}
