/*
 * Sends index 0 and the tag "ExpiryBanner" to the shared clickCallback when invoked.
 */
package com.valmerix.Course.ui

object ExpiryBannerClick : () -> Unit {
    override operator fun invoke() {
        clickCallback.onResult(0, "ExpiryBanner")
    }
}
