/*
 * Forwards a tap on a bundle row to the row's action button by simulating a click on it, so both
 * controls run the same listener.
 */
package com.valmerix.adapter;

import android.view.View;

public final class ForwardClickListener implements View.OnClickListener {
    public final BundleAdapter.BundleViewHolder holder;

    public ForwardClickListener(BundleAdapter.BundleViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
         this.holder.binding.actionButton.performClick();
    }
}
