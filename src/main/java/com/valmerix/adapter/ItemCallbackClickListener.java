/*
 * Forwards a tap on a country row to the adapter's listener, passing the holder's current adapter
 * position and the view that was tapped.
 */
package com.valmerix.adapter;

import android.view.View;

public final class ItemCallbackClickListener implements View.OnClickListener {
    public final CountryAdapter adapter;
    public final CountryAdapter.ItemCallbackViewHolder holder;

    public ItemCallbackClickListener(CountryAdapter adapter, CountryAdapter.ItemCallbackViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The position is read at click time, so it can be -1 (NO_POSITION) if the row was removed
        // but its holder is still on screen.
        adapter.listener.onItemClick(holder.getAdapterPosition(), view);
    }
}
