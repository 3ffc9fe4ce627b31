/*
 * Builds each chip as a plain TextView in code, with no layout file, and binds it to one category
 * name. The adapter alone owns the selection: binding reads selectedPosition to set the selected
 * state and the alpha, and the click listener rewrites it. After a tap it asks RecyclerView to
 * rebind the old and new chips, then reports the new position to callback.
 */
package com.valmerix.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.CourseDictionary;

import java.util.List;

/**
 * A row of category chips; selectedPosition marks the selected one. A tap selects the chip and
 * tells callback.
 */
public class CategoryAdapter2 extends RecyclerView.Adapter<CategoryAdapter2.ChipHolder> {
    public final List<CourseDictionary.UserCategoriesOfInterest> categories;
    /**
     * Index of the highlighted chip; the constructor takes the caller's start value and taps
     * change it afterwards.
     */
    public int selectedPosition;
    public final ItemClickCallback callback;

    public CategoryAdapter2(List<CourseDictionary.UserCategoriesOfInterest> categories, int selectedPosition, ItemClickCallback callback) {
        this.categories = categories;
        this.selectedPosition = selectedPosition;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ChipHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView chip = new TextView(parent.getContext());
        chip.setPadding(32, 16, 32, 16);
        chip.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ChipHolder(chip);
    }

    @Override
    public void onBindViewHolder(@NonNull ChipHolder holder, int position) {
        TextView chip = (TextView) holder.itemView;
        chip.setText(categories.get(position).getCategoryName());
        chip.setSelected(position == selectedPosition);
        // The selected chip is fully opaque and the others are at 0.6, so the choice shows even
        // where the selected state draws nothing.
        chip.setAlpha(position == selectedPosition ? 1f : 0.6f);
        chip.setOnClickListener(v -> {
            // The position is read at tap time rather than taken from the bind, because rows can
            // move after binding. NO_POSITION means the row is being removed or laid out, so the
            // tap is dropped.
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            int previous = selectedPosition;
            selectedPosition = pos;
            // Both rows are rebound so the old chip loses its highlight. Tapping the selected chip
            // again notifies the same row twice and still calls back.
            notifyItemChanged(previous);
            notifyItemChanged(pos);
            callback.onItemClick(pos, v);
        });
    }

    @Override
    public int getItemCount() {
        return categories == null ? 0 : categories.size();
    }

    public static class ChipHolder extends RecyclerView.ViewHolder {
        public ChipHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
