/*
 * Returns the fragment captured at construction each time it is invoked, as a function value.
 */
package com.valmerix.fragment

import androidx.fragment.app.Fragment

class FragmentSupplier(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
