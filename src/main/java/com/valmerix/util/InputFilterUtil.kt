package com.valmerix.util

import android.text.InputFilter

/**
 * The filter of search fields.
 */
object InputFilterUtil {
    @JvmField val searchInputFilter: InputFilter = ViewUtil.inputFilter
}
