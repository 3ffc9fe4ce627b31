/*
 * Sends a course card's tap to the adapter's itemCallback, using the position the holder has when
 * the tap happens.
 */
package com.valmerix.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A course card's tap: passes the holder's current position to the adapter's item callback. */
public final class ViewAllCourseClickListener implements View.OnClickListener {
    private final ViewAllCourseAdapter adapter;
    private final ViewAllCourseAdapter.CourseViewHolder holder;

    public ViewAllCourseClickListener(ViewAllCourseAdapter adapter, ViewAllCourseAdapter.CourseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getBindingAdapterPosition();
        // A row being removed or not yet laid out reports NO_POSITION and is ignored. A tap while
        // itemCallback is null is ignored too.
        if (position != RecyclerView.NO_POSITION && adapter.itemCallback != null) adapter.itemCallback.onItemClick(position, v);
    }
}
