/*
 * Resets the course search results on every text change: it hides both empty-state views, clears
 * the content list and titles, and refreshes the adapter.
 */
package com.valmerix.Course

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RelativeLayout

internal class CourseSearchTextWatcher(
    private val emptyStateLayout: RelativeLayout,
    private val activity: CourseActivity,
    emptyView: View
) : TextWatcher {
    private val emptyView: View = emptyView

    override fun afterTextChanged(e: Editable) {
        // Text longer than three characters that ends in a space returns early and keeps the
        // current results; for example "math " keeps them, while "ma " clears them.
        if (e.length > 0 && e.length > 3 && e[e.length - 1] == ' ') {
            e.toString().trim { it <= ' ' }
            return
        }

        emptyStateLayout.visibility = View.GONE
        // contentList, contentTitles and adapter must be non-null, or the !! throws.
        activity.contentList!!.clear()
        activity.contentTitles!!.clear()
        val adapter = activity.adapter
        adapter!!.notifyDataSetChanged()
        emptyView.visibility = View.GONE
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
}
