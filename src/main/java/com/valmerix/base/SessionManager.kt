package com.valmerix.base

import android.content.Context
import com.valmerix.util.UserCacheManager

/**
 * Whether a user is signed in on this device.
 */
object SessionManager {
    @JvmStatic
    fun isLoggedIn(context: Context?): Boolean = context != null && UserCacheManager(context).isLoggedIn()
}
