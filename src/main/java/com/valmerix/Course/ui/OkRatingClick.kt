/*
 * Reports a rating confirmation by passing code 0 and "okRating" to clickCallback.
 */
package com.valmerix.Course.ui

object OkRatingClick : Function0<Unit> {
    override fun invoke() {
        clickCallback.onResult(0, "okRating")
    }
}
