/*
 * Forwards a click on any view to target through performClick, so that view shares target's click
 * handling.
 */
package com.valmerix.adapter;

import android.view.View;
import android.widget.TextView;

public final class PerformClickListener implements View.OnClickListener {
    private final TextView target;

    public PerformClickListener(TextView target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.performClick();
    }
}
