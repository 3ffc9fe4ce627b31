package com.valmerix.util

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sharing the app from the test list.
 */
object ShareUtils {
    @JvmStatic
    fun share(kind: Int, context: Context?, analytics: FirebaseAnalytics?, text: String?) = DateUtils.share(kind, context, analytics, text)
}
