/*
 * Picks a ViewModel factory when invoked, using the lazy owner's default factory if the owner
 * provides one and the fragment's own default factory otherwise. Constructing the supplier does
 * not resolve the owner.
 */
package com.valmerix.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactorySupplier(
    val fragment: Fragment,
    val lazyOwnerProvider: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val owner = lazyOwnerProvider.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
