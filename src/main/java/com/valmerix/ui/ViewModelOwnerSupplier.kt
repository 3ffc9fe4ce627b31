/*
 * Calls the producer again on each invocation, with no caching.
 */
package com.valmerix.ui

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerSupplier(private val producer: () -> ViewModelStoreOwner) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = producer()
}
