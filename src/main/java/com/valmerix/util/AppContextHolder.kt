package com.valmerix.util

import android.content.Context
import com.valmerix.BaseApplication

/**
 * The application context, for code that has none at hand.
 */
object AppContextHolder {
    @JvmStatic
    val appContext: Context
        get() = BaseApplication.instance!!
}
