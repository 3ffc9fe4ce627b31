/*
 * Forwards a tap to callback.onRangeChanged, passing the stored index first and a fixed 0 second.
 */
package com.valmerix.Course.ui

import com.valmerix.Course.ResultListener

class ItemClickAction(
    private val callback: ResultListener,
    private val index: Int
) : () -> Unit {
    override operator fun invoke() {
        callback.onRangeChanged(index, 0)
    }
}
