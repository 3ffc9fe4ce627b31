package com.valmerix.util

import android.util.Base64

/**
 * Request values sent encoded (Base64 of the UTF-8 text, no line breaks).
 */
object ParamUtil {
    @JvmStatic
    fun encode(value: String?): String =
        if (value == null) "" else Base64.encodeToString(value.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
}
