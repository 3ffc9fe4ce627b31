/*
 * Sends index 0 and the tag "okRating" to the shared clickCallback when invoked.
 */
package com.valmerix.Course.ui

object OkRatingClick2 : () -> Unit {
    override operator fun invoke() {
        clickCallback.onResult(0, "okRating")
    }
}
