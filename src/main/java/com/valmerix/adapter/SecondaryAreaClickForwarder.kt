package com.valmerix.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Forwards a tap to the question holder's secondary area. */
class SecondaryAreaClickForwarder(val holder: RecyclerView.ViewHolder) : View.OnClickListener {
    /**
     * The cast throws ClassCastException for any holder other than QuestionViewHolder.
     */
    override fun onClick(v: View) {
        (holder as FeedAdapter.QuestionViewHolder).secondaryArea.performClick()
    }
}
