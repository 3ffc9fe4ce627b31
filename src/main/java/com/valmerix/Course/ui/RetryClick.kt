/*
 * Sends index 0 and the tag "Retry" to the listener given at construction.
 */
package com.valmerix.Course.ui

import com.valmerix.Course.ResultListener

class RetryClick(private val callback: ResultListener) : () -> Unit {
    override operator fun invoke() {
        callback.onResult(0, "Retry")
    }
}
