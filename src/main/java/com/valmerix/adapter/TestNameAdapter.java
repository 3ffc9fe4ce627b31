/*
 * Shows plain strings as padded TextView rows and bolds the one whose index equals
 * selectedPosition. selectedPosition is a Java int with no initialiser, so it starts at 0 and the
 * first row is bold until it changes. Setting the field only affects rows bound after the change.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** Test names, the one at selectedPosition in bold; singleLine keeps long names to one line. */
public class TestNameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<String> names;
    public final boolean singleLine;
    public int selectedPosition;

    public TestNameAdapter(Context context, List<String> names, boolean singleLine) {
        this.context = context;
        this.names = names;
        this.singleLine = singleLine;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setSingleLine(singleLine);
        // 12 dp turned into pixels. For example, with a density of 2.0 each side gets 24 px.
        int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        // An anonymous subclass, because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(row) {};
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TextView row = (TextView) holder.itemView;
        row.setText(names.get(position));
        // Both branches set the typeface, so a recycled bold row goes back to normal.
        row.setTypeface(position == selectedPosition ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    @Override
    public int getItemCount() {
        // size() is called directly, so names must not be null.
        return names.size();
    }
}
