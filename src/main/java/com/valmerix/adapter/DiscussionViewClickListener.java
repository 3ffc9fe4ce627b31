package com.valmerix.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The View / Read / Attempt button of a discussion row opens the row's content, as a tap on the
 * content itself does.
 */
public final class DiscussionViewClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;

    public DiscussionViewClickListener(RecyclerView.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        ((DiscussionAdapter.QuestionViewHolder) holder).binding.llContentLayout.performClick();
    }
}
