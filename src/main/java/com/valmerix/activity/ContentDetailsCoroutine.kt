/*
 * Suspending wrapper that runs the activity's getContenExtatDetails when invoked.
 */
package com.valmerix.activity

class ContentDetailsCoroutine(
    val activity: ContentDisplayActivity
) {
    suspend operator fun invoke() {
        activity.getContenExtatDetails()
    }
}
