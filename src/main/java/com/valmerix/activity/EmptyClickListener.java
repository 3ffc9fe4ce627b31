/*
 * Click handler whose onClick does nothing, so the tap is consumed with no effect.
 */
package com.valmerix.activity;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
    }
}
