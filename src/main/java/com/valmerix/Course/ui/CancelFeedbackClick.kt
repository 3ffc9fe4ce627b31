/*
 * Reports a feedback cancel by passing code 0 and "cancelFeedbak" to clickCallback.
 */
package com.valmerix.Course.ui

object CancelFeedbackClick : Function0<Unit> {
    override fun invoke() {
        clickCallback.onResult(0, "cancelFeedbak")
    }
}
