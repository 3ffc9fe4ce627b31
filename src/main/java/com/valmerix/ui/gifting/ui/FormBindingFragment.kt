/*
 * Subclasses pass the generated inflate function to the constructor and set up their views in
 * onBindingReady. onBindingReady runs from onViewCreated, after the root view has been returned.
 */
package com.valmerix.ui.gifting.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Base of the gifting form pages: inflates the binding and hands it to onBindingReady.
 */
abstract class FormBindingFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment() {
    private var viewBinding: VB? = null
    /**
     * Throws if read outside the span between onCreateView and onDestroyView.
     */
    val binding: VB get() = viewBinding!!

    abstract fun onBindingReady(viewBinding: VB)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBindingReady(binding)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed views be freed while the fragment itself lives
        // on, for example on the back stack.
        viewBinding = null
    }
}
