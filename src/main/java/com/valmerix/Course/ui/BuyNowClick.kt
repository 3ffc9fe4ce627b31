/*
 * Sends index 0 and tag "buyNow" to clickCallback, matching the banner and footer objects.
 */
package com.valmerix.Course.ui

object BuyNowClick : () -> Unit {
    override operator fun invoke() {
        clickCallback.onResult(0, "buyNow")
    }
}
