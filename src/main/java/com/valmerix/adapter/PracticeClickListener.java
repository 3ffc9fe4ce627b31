package com.valmerix.adapter;

import android.view.View;

/** Practice on a weak topic: swaps the row to its practice options. */
public final class PracticeClickListener implements View.OnClickListener {
    private final WeakTopicAdapter.WeakTopicViewHolder holder;

    public PracticeClickListener(WeakTopicAdapter.WeakTopicViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.binding.llLayout1.setVisibility(View.GONE);
        holder.binding.llLayout2.setVisibility(View.VISIBLE);
    }
}
