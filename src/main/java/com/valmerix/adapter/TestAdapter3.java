/*
 * Lists tests by quiz name in the platform's single-line text rows and sends a tapped row's
 * position and view to callback. refresh only notifies RecyclerView, so the tests list must
 * already hold its new contents when it is called.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Test;

import java.util.ArrayList;

/**
 * Tests found by a search; a row click reports its position to the callback.
 */
public final class TestAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final ArrayList<Test> tests;
    public final ItemClickCallback callback;

    public TestAdapter3(Activity activity, ArrayList<Test> tests, ItemClickCallback callback) {
        this.activity = activity;
        this.tests = tests;
        this.callback = callback;
    }

    /** The list is filled by the caller; this redraws every row. */
    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_1, parent, false)) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(tests.get(position).getQuizName());
        // The position is looked up at tap time, so a row that moved after binding reports where
        // it is now.
        holder.itemView.setOnClickListener(v -> callback.onItemClick(holder.getAdapterPosition(), v));
    }

    @Override
    public int getItemCount() {
        // A null list shows nothing.
        return tests == null ? 0 : tests.size();
    }
}
