package com.valmerix.Course.ui

/**
 * Reports "learnMoreCertificate" through the shared clickCallback, always with index 0.
 */
object LearnMoreCertificateClick : () -> Unit {
    override operator fun invoke() {
        clickCallback.onResult(0, "learnMoreCertificate")
    }
}
