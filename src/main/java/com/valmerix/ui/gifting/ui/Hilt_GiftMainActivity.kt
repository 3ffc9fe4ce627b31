package com.valmerix.ui.gifting.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * Base of the gifting screen.
 */
abstract class Hilt_GiftMainActivity : AppCompatActivity() {
    /** Builds the screen's view binding (read once, through binding). */
    abstract val Factory: ViewBinding

    val binding: ViewBinding by lazy { Factory }
}
