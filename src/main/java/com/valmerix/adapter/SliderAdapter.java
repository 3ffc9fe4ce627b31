/*
 * Draws one round dot per slide in a plain RecyclerView list. The caller sets context, dotCount
 * and selectedPosition directly and then refreshes the list; context must be set before the first
 * row is created.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;

/**
 * The page dots under the welcome slides: dotCount dots, the one at selectedPosition highlighted.
 */
public final class SliderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public int dotCount;
    public int selectedPosition;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_slider_dot, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        // The modulo keeps the highlight among the dots, and max(dotCount, 1) avoids dividing by
        // zero. With 3 dots, selectedPosition 4 lights dot 1.
        dot.setColor(position == selectedPosition % Math.max(dotCount, 1) ? Color.DKGRAY : Color.LTGRAY);
        holder.itemView.setBackground(dot);
    }

    @Override
    public int getItemCount() {
        return dotCount;
    }
}
