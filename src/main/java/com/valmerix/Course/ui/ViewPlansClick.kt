/*
 * Sends index 0 and the tag "cvViewPlans1" to the shared clickCallback when invoked.
 */
package com.valmerix.Course.ui

object ViewPlansClick : () -> Unit {
    override operator fun invoke() {
        clickCallback.onResult(0, "cvViewPlans1")
    }
}
