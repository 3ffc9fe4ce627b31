/*
 * Shares text through the system share sheet: shareApp passes its arguments to DateUtils.share,
 * and shareLink sends a plain-text link.
 */
package com.valmerix.util

import android.content.Context
import android.content.Intent
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sharing the app or a content link.
 */
object ShareUtil {
    @JvmStatic
    fun shareApp(kind: Int, context: Context?, analytics: FirebaseAnalytics?, text: String?) = DateUtils.share(kind, context, analytics, text)

    @JvmStatic
    fun shareLink(context: Context?, link: String?) {
        // A null context or an empty link does nothing.
        if (context == null || link.isNullOrEmpty()) return
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
        // NEW_TASK lets a context that is not an activity start the chooser.
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
