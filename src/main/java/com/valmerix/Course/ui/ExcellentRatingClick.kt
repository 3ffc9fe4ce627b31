/*
 * Sends index 0 and the tag "Excellent" to the shared clickCallback when invoked.
 */
package com.valmerix.Course.ui

object ExcellentRatingClick : () -> Unit {
    override operator fun invoke() {
        clickCallback.onResult(0, "Excellent")
    }
}
