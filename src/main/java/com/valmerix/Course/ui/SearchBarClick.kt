/*
 * Sends index 0 and the tag "searchBar" to the shared clickCallback when invoked.
 */
package com.valmerix.Course.ui

object SearchBarClick : () -> Unit {
    override operator fun invoke() {
        clickCallback.onResult(0, "searchBar")
    }
}
