package com.valmerix.Course.ui

import com.valmerix.Course.ResultListener

/** A content card's tap: the item's position in its tab's list, and the tab. */
class CardClickHandler(
    private val callback: ResultListener,
    private val position: Int,
    private val tabIndex: Int
) : () -> Unit {
    override fun invoke() {
        callback.onRangeChanged(position, tabIndex)
    }
}
