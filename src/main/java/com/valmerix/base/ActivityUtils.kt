/*
 * Two names for one check: both forward the nullable context to CommonUtil.isNetworkAvailable and
 * return its result.
 */
package com.valmerix.base

import android.content.Context
import com.valmerix.util.CommonUtil

/**
 * Connectivity checks for screens.
 */
object ActivityUtils {
    @JvmStatic fun isNetworkAvailable(context: Context?) = CommonUtil.isNetworkAvailable(context)
    @JvmStatic fun isNetworkConnected(context: Context?) = CommonUtil.isNetworkAvailable(context)
}
