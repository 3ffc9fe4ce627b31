/*
 * Holds a typed view binding from onCreate until onDestroy; subclasses build it in
 * inflateViewBinding and read it through binding().
 */
package com.valmerix.ui.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * Base of screens with a typed binding, built by inflateViewBinding() when created.
 */
abstract class NewBaseActivity<VB : ViewBinding> : AppCompatActivity() {
    private var viewBinding: VB? = null

    abstract fun inflateViewBinding(): VB

    /**
     * Throws if called before onCreate or after onDestroy, because the binding is null outside
     * that span.
     */
    fun binding(): VB = viewBinding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = inflateViewBinding()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewBinding = null
    }
}
