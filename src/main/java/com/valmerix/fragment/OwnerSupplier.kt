/*
 * Exposes the fragment from a FragmentSupplier as a ViewModelStoreOwner, fetching it on every
 * invoke.
 */
package com.valmerix.fragment

import androidx.lifecycle.ViewModelStoreOwner

class OwnerSupplier(
    private val supplier: FragmentSupplier
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = supplier.invoke()
}
