/*
 * Does nothing when invoked, so it can fill any parameter that needs a click lambda.
 */
package com.valmerix.Course.ui

object NoOpAction : () -> Unit {
    override operator fun invoke() {
    }
}
