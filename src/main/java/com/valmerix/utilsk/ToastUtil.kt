package com.valmerix.utilsk

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import androidx.core.app.NotificationManagerCompat
import com.valmerix.util.CommonUtil

/**
 * Messages, the notification permission check, and opening a linked item.
 */
object ToastUtil {
    @JvmStatic
    fun showToast(context: Context?, message: String?) = com.valmerix.util.ToastUtil.show(context, message)

    @JvmStatic
    fun areNotificationsEnabled(manager: NotificationManagerCompat?): Boolean = manager?.areNotificationsEnabled() == true

    /** Opens the item's link (of the given content type) outside the app. */
    @JvmStatic
    fun show(activity: Activity?, contentType: String?, link: String?) {
        if (TextUtils.isEmpty(link)) {
            showToast(activity, "This $contentType is not available right now.")
            return
        }
        CommonUtil.openDeepLink(Uri.parse(link), activity, contentType)
    }
}
