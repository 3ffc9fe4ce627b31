/*
 * Passes the captured index and the tag "subcourseCard" to callback.onResult when invoked.
 */
package com.valmerix.Course.ui

import com.valmerix.Course.ResultListener

class SubcourseCardClick(private val callback: ResultListener, private val index: Int) : () -> Unit {
    override operator fun invoke() {
        callback.onResult(index, "subcourseCard")
    }
}
