/*
 * Lists level strings in TextViews built in code. At most one level is selected, held in
 * selectedPosition, where -1 means none. A tap moves the selection to the tapped row and rebinds
 * both the old and new rows, so only the new one is bold and selected. The position then goes to
 * callback, which must be non-null. levels must be non-null too, since getItemCount reads its size
 * directly.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.callback.ItemClickCallback;

import java.util.List;

/** The difficulty levels to build a test from; the chosen one is shown in bold and reported to the callback. */
public class DifficultyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<String> levels;
    public final ItemClickCallback callback;
    public int selectedPosition = -1;

    public DifficultyAdapter(Context context, List<String> levels, ItemClickCallback callback) {
        this.context = context;
        this.levels = levels;
        this.callback = callback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        // Multiplying by the screen density turns 12 dp into pixels; for example, density 2.0
        // gives 24 px.
        int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        return new RecyclerView.ViewHolder(row) {};
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TextView row = (TextView) holder.itemView;
        row.setText(levels.get(position));
        row.setSelected(position == selectedPosition);
        row.setTypeface(position == selectedPosition ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        row.setOnClickListener(v -> {
            int at = holder.getBindingAdapterPosition();
            if (at == RecyclerView.NO_POSITION) return;
            // The old row is notified so it loses its bold. When previous equals at, the same row
            // is notified twice.
            int previous = selectedPosition;
            selectedPosition = at;
            if (previous >= 0) notifyItemChanged(previous);
            notifyItemChanged(at);
            // The callback runs after selectedPosition has been updated, so it already sees the
            // new selection.
            callback.onItemClick(at, v);
        });
    }

    @Override
    public int getItemCount() {
        return levels.size();
    }
}
