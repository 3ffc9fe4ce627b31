package com.valmerix.util

import android.app.Activity

/**
 * Whether Google sign-in can be started from currentActivity.
 */
object GoogleSignInHelper {
    @JvmField var currentActivity: Activity? = null

    @JvmStatic
    fun canSignIn(): Boolean = currentActivity?.let { !it.isFinishing && CommonUtil.isGoogleSignInAvailable(it) } == true
}
