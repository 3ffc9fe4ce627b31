/*
 * Sends index 0 and the tag "Bad" to the shared clickCallback when invoked.
 */
package com.valmerix.Course.ui

object BadRatingClick : () -> Unit {
    override operator fun invoke() {
        clickCallback.onResult(0, "Bad")
    }
}
