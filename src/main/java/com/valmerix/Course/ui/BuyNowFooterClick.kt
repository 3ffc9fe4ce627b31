/*
 * Sends index 0 and tag "buyNow", the same as BuyNowClick and BuyNowBannerClick.
 */
package com.valmerix.Course.ui

object BuyNowFooterClick : () -> Unit {
    override operator fun invoke() {
        clickCallback.onResult(0, "buyNow")
    }
}
