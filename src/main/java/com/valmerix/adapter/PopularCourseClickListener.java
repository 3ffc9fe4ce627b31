/*
 * Reports a course card tap to the adapter's ItemClickCallback with the holder's current
 * binding-adapter position and the card view.
 */
package com.valmerix.adapter;

import android.view.View;

public final class PopularCourseClickListener implements View.OnClickListener {
    public final PopularCourseAdapter adapter;
    public final PopularCourseAdapter.PopularCourseViewHolder holder;

    public PopularCourseClickListener(PopularCourseAdapter adapter, PopularCourseAdapter.PopularCourseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Always passes mCardView, the view this listener is set on, and reads the position at
        // click time, which can be -1 (NO_POSITION) if the item was removed.
        adapter.callback.onItemClick(holder.getBindingAdapterPosition(), holder.binding.mCardView);
    }
}
