/*
 * Click listener whose onClick takes no action for any view.
 */
package com.valmerix.activity;

import android.view.View;

public final class NoOpClickListener2 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
