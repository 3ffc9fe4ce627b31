package com.valmerix.util

/**
 * Density-independent sizes in pixels.
 */
object DimenUtils {
    @JvmStatic
    fun dpToPx(dp: Int): Int = ViewUtil.dpToPx(dp)
}
