/*
 * Forwards a tap to callback.onRangeChanged, passing groupIndex and then nestedIndex exactly as
 * they were captured.
 */
package com.valmerix.Course.ui

import com.valmerix.Course.ResultListener

class ItemClickWithIndex(
    private val callback: ResultListener,
    private val groupIndex: Int,
    private val nestedIndex: Int
) : () -> Unit {
    override operator fun invoke() {
        callback.onRangeChanged(groupIndex, nestedIndex)
    }
}
