/*
 * Sends index 0 and the tag "VeryBad" to the shared clickCallback when invoked.
 */
package com.valmerix.Course.ui

object VeryBadRatingClick : () -> Unit {
    override operator fun invoke() {
        clickCallback.onResult(0, "VeryBad")
    }
}
