/*
 * Shows each bundle item's title in a bare TextView created in code, one per row.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.BundleDetails;

import java.util.ArrayList;
import java.util.List;

/** What a bundle includes, one title per row (set context and items before use). */
public final class BundleItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Starts empty, so no rows show until the caller assigns items; a null list also gives zero
     * rows.
     */
    public List<BundleDetails.Item> items = new ArrayList<>();

    public BundleItemAdapter() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Falls back to the parent's context when context was never set.
        return new RecyclerView.ViewHolder(new TextView(context != null ? context : parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
