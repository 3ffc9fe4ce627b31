package com.valmerix

import androidx.compose.animation.core.j0

/** Base of the app's singleton component: the accessors the generated graph hands out. */
abstract class ComponentBase {
    abstract fun createPayuConfig(): com.payu.india.Payu.a

    abstract fun emptyCollection(): List<Any?>

    abstract fun createAnimationSpec(): j0
}
