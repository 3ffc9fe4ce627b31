/*
 * Sends index 0 and the tag "clpay" to the shared clickCallback when invoked.
 */
package com.valmerix.Course.ui

object ClpayClick : () -> Unit {
    override operator fun invoke() {
        clickCallback.onResult(0, "clpay")
    }
}
