package com.valmerix.util

import android.text.InputFilter

/**
 * The filter of profile text fields.
 */
object TextFilters {
    @JvmField val inputFilter: InputFilter = ViewUtil.inputFilter
}
