package com.valmerix.ui.gifting.ui

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the gifting screen.
 */
abstract class Hilt_GiftMainActivity : AppCompatActivity()
