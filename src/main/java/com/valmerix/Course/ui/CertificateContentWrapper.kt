/*
 * Composes CertificateBanner with the captured flags after "or 1" sets their lowest bit, so 2
 * becomes 3.
 */
package com.valmerix.Course.ui

import androidx.compose.runtime.Composer

class CertificateContentWrapper(private val flags: Int) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        CertificateBanner(updateChangedFlags(flags or 1), composer)
    }
}
