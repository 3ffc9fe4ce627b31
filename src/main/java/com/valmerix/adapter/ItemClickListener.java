/*
 * Forwards a row click to the adapter's callback with the holder's current binding position, read
 * at click time so it reflects later moves.
 */
package com.valmerix.adapter;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final ContentPreviewAdapter adapter;

    public final ContentPreviewAdapter.ContentViewHolder holder;

    public ItemClickListener(ContentPreviewAdapter adapter, ContentPreviewAdapter.ContentViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.callback.onItemClick(holder.getBindingAdapterPosition(), v);
    }
}
