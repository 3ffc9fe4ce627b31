package com.valmerix.adapter;

import android.view.View;

/** A content row's click: passes the row's bound position to the adapter's click callback. */
public final class ContentItemClickListener implements View.OnClickListener {
    private final ContentAdapter3 adapter;
    private final ContentAdapter3.ContentViewHolder holder;
    private final int position;

    public ContentItemClickListener(ContentAdapter3 adapter, ContentAdapter3.ContentViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.clickListener != null) {
            adapter.clickListener.onItemClick(position, holder.itemView);
        }
    }
}
