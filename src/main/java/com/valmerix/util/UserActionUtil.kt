package com.valmerix.util

import android.content.Context

/**
 * Records a user action for analytics (an empty action names the screen).
 */
object UserActionUtil {
    @JvmStatic
    fun record(context: Context?, action: String?) =
        CommonUtil.logEvent(context, if (action.isNullOrEmpty()) context?.javaClass?.simpleName else action)
}
