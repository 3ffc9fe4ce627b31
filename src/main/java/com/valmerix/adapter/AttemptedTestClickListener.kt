package com.valmerix.adapter

import android.view.View

/** A tap on an attempted test's row reports its position to the adapter's listener. */
class AttemptedTestClickListener(
    private val adapter: AttemptedTestAdapter,
    private val holder: AttemptedTestAdapter.AttemptedTestViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val position = holder.absoluteAdapterPosition
        if (position != androidx.recyclerview.widget.RecyclerView.NO_POSITION) adapter.clickListener.onItemClick(position)
    }
}
