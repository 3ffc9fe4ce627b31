/*
 * Sends index 0 and the tag "unlockCertificate" to the shared clickCallback when invoked.
 */
package com.valmerix.Course.ui

object UnlockCertificateClick : () -> Unit {
    override operator fun invoke() {
        clickCallback.onResult(0, "unlockCertificate")
    }
}
