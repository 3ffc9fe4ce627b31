/*
 * Shows each CourseListItem's title in an item_doc_title row whose root is cast to TextView. A
 * click reads the holder's adapter position at click time, so a moved row reports its current
 * index. That position goes to callback only when one was given, and a row being removed can
 * report -1. A null list shows nothing.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.CourseListItem;

import java.util.List;

/**
 * Courses of the explore screen by title; a tap goes to the callback with the row's position.
 */
public final class CourseListAdapter3 extends RecyclerView.Adapter<CourseListAdapter3.CourseHolder> {
    public final Activity activity;
    public final List<CourseListItem> courses;
    public final ItemClickCallback callback;

    public static final class CourseHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public CourseHolder(TextView title) {
            super(title);
            // itemView and title are one view, so the listener set on title covers the whole row.
            this.title = title;
        }
    }

    public CourseListAdapter3(Activity activity, List<CourseListItem> courses, ItemClickCallback callback) {
        this.activity = activity;
        this.courses = courses;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return courses == null ? 0 : courses.size();
    }

    @Override
    public CourseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated with the activity, and its root must be a TextView for this cast
        // to succeed.
        return new CourseHolder((TextView) LayoutInflater.from(activity).inflate(R.layout.item_doc_title, parent, false));
    }

    @Override
    public void onBindViewHolder(CourseHolder holder, int position) {
        holder.title.setText(courses.get(position).getTitle());
        // Each bind sets a new listener, which replaces the one left on a recycled view.
        holder.title.setOnClickListener(v -> {
            if (callback != null) callback.onItemClick(holder.getAdapterPosition(), v);
        });
    }
}
