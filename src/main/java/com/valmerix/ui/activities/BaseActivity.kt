package com.valmerix.ui.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * Base of screens that build their binding in inflateBinding() when created.
 */
abstract class BaseActivity : AppCompatActivity() {
    lateinit var binding: ViewBinding

    abstract fun inflateBinding(): ViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding()
    }
}
