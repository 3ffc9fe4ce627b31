package com.valmerix.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Forwards a tap to the question holder's content area. */
class ContentClickForwarder(val holder: RecyclerView.ViewHolder) : View.OnClickListener {
    /**
     * The cast throws ClassCastException unless the holder is a QuestionViewHolder.
     */
    override fun onClick(v: View) {
        (holder as FeedAdapter.QuestionViewHolder).contentArea.performClick()
    }
}
