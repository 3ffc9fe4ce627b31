/*
 * Lists course names in the platform's simple_list_item_1 rows, inflated from activity. The caller
 * owns and fills the list and must then call refresh, since nothing else sends a change notice.
 * Each bind sets a new click listener on the row, which replaces the one left on a recycled view.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Course;

import java.util.ArrayList;

/**
 * Course cards of a search; a card click reports its position to the callback.
 */
public final class CourseAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final ArrayList<Course> courses;
    public final ItemClickCallback callback;

    public CourseAdapter3(Activity activity, ArrayList<Course> courses, ItemClickCallback callback) {
        this.activity = activity;
        this.courses = courses;
        this.callback = callback;
    }

    /** The list is filled by the caller; this redraws every row. */
    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is used. Each bind
        // looks the text view up again by android.R.id.text1.
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_1, parent, false)) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(courses.get(position).getName());
        // The callback is called without a null check. getAdapterPosition can give -1 for a row
        // that is being removed.
        holder.itemView.setOnClickListener(v -> callback.onItemClick(holder.getAdapterPosition(), v));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return courses == null ? 0 : courses.size();
    }
}
