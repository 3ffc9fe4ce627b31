package com.valmerix.util

import android.app.Activity
import android.content.Context

/**
 * Whether Google sign-in can be offered on this device (Play services present), for the screen
 * set in activity or context.
 */
object PermissionChecker {
    @JvmField var activity: Activity? = null
    @JvmField var context: Context? = null
    @JvmField val checker = Checker()

    @JvmStatic
    fun isGranted(): Boolean = CommonUtil.isGoogleSignInAvailable(context ?: activity)

    class Checker {
        fun isAllowed(): Boolean = isGranted()
    }
}
