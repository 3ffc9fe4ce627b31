/*
 * Sends index 0 and the tag "Average" to the shared clickCallback when invoked.
 */
package com.valmerix.Course.ui

object AverageRatingClick : () -> Unit {
    override operator fun invoke() {
        clickCallback.onResult(0, "Average")
    }
}
