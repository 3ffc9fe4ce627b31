/*
 * Passes the captured index, not a fixed 0, and the tag "recentView" to callback.onResult.
 */
package com.valmerix.Course.ui

import com.valmerix.Course.ResultListener

class RecentViewClick(private val callback: ResultListener, private val index: Int) : () -> Unit {
    override operator fun invoke() {
        callback.onResult(index, "recentView")
    }
}
