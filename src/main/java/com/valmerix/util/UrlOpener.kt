package com.valmerix.util

import android.app.Activity
import android.net.Uri

/**
 * Opens a web page (such as a payment page) outside the app.
 */
object UrlOpener {
    @JvmStatic
    fun open(activity: Activity?, url: String?) {
        if (!url.isNullOrEmpty()) CommonUtil.openDeepLink(Uri.parse(url), activity, "")
    }
}
