/*
 * Shows each string of lines in an item_doc_title row, whose root must be a TextView because
 * onCreateViewHolder casts it. Rows have no click handling. The list is the caller's own object,
 * so a caller that changes it has to notify the adapter for rows to update. A null list gives no
 * rows.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;

import java.util.ArrayList;

/** A course's highlights, one line of text per row. */
public final class CourseDescriptionAdapter extends RecyclerView.Adapter<CourseDescriptionAdapter.LineHolder> {
    public final Activity activity;
    public final ArrayList<String> lines;

    public static final class LineHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        /**
         * The holder's itemView and text are the same view.
         */
        public LineHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }

    public CourseDescriptionAdapter(Activity activity, ArrayList<String> lines) {
        this.activity = activity;
        this.lines = lines;
    }

    @Override
    public int getItemCount() {
        return lines == null ? 0 : lines.size();
    }

    @Override
    public LineHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated with the activity rather than the parent's context. A
        // non-TextView root would fail the cast with a ClassCastException.
        return new LineHolder((TextView) LayoutInflater.from(activity).inflate(R.layout.item_doc_title, parent, false));
    }

    @Override
    public void onBindViewHolder(LineHolder holder, int position) {
        holder.text.setText(lines.get(position));
    }
}
