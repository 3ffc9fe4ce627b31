/*
 * Sends index 0 and the tag "Good" to the shared clickCallback when invoked.
 */
package com.valmerix.Course.ui

object GoodRatingClick : () -> Unit {
    override operator fun invoke() {
        clickCallback.onResult(0, "Good")
    }
}
