package com.valmerix.adapter;

import android.view.View;

public final class ItemPositionClickListener implements View.OnClickListener {
    public final ItemListAdapter owner;
    public final ItemListAdapter.ItemViewHolder holder;

    public ItemPositionClickListener(ItemListAdapter adapter, ItemListAdapter.ItemViewHolder itemHolder) {
        this.owner = adapter;
        this.holder = itemHolder;
    }

    @Override
    public void onClick(View view) {
        // Forwards the holder position and the clicked view to the owning adapter's callback.
        owner.itemClickListener.onItemClick(holder.getAdapterPosition(), view);
    }
}
