/*
 * Sends index 0 and the tag "cancelFeedbak", spelled as shown, to clickCallback.
 */
package com.valmerix.Course.ui

object CancelFeedbackClick2 : () -> Unit {
    override operator fun invoke() {
        clickCallback.onResult(0, "cancelFeedbak")
    }
}
