/*
 * Shows a list of strings in the platform's one-line list item layout and attaches an
 * ItemPositionClickListener, given the adapter and the holder, to each row. The callback is kept
 * in a public final field beside the items.
 */
package com.valmerix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.callback.ItemClickCallback;

import java.util.List;

/**
 * Plain list of labels; a row click reports its position and view to itemClickListener.
 */
public final class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.ItemViewHolder> {
    public final List<String> items;
    public final ItemClickCallback itemClickListener;

    public ItemListAdapter(List<String> items, ItemClickCallback itemClickListener) {
        this.items = items;
        this.itemClickListener = itemClickListener;
    }

    /**
     * An inner class, so every holder is tied to the adapter instance that created it.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView label;

        public ItemViewHolder(View view) {
            super(view);
            // text1 is the id of that layout's only TextView, which is also its root.
            label = view.findViewById(android.R.id.text1);
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.label.setText(items.get(position));
        // The listener receives the holder rather than a fixed position.
        holder.itemView.setOnClickListener(new ItemPositionClickListener(this, holder));
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows.
        return items == null ? 0 : items.size();
    }
}
