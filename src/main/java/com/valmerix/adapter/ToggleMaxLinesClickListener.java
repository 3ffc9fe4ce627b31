/*
 * Switches a long text between expanded and collapsed on each tap, tracked by the holder's
 * isExpanded flag. Expanding passes a maxLines target of 100 and hides the toggle. Collapsing
 * passes 8 and resets the toggle's label to the view-more text.
 */
package com.valmerix.adapter;

import android.view.View;

import com.valmerix.StringRes;

public final class ToggleMaxLinesClickListener implements View.OnClickListener {
    public final TapGestureHost.TapGestureHolder holder;

    public ToggleMaxLinesClickListener(TapGestureHost.TapGestureHolder h) {
        holder = h;
    }

    @Override
    public void onClick(View v) {
        TapGestureHost.TapGestureHolder h = holder;
        if (!h.isExpanded) {
            h.isExpanded = true;
            androidx.activity.result.d.startIntAnimation(h.textView, "maxLines", new int[]{100}, 100L);
            h.toggleView.setVisibility(View.GONE);
        } else {
            h.isExpanded = false;
            androidx.activity.result.d.startIntAnimation(h.textView, "maxLines", new int[]{8}, 100L);
            h.toggleView.setText(StringRes.view_more_small);
        }
    }
}
