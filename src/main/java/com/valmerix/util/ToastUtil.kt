package com.valmerix.util

import android.content.Context
import android.text.TextUtils
import android.widget.Toast

/**
 * Short messages; an empty message stands for the usual "no internet" notice.
 */
object ToastUtil {
    const val NO_INTERNET = "No internet connection. Please try again."

    @JvmStatic
    fun show(context: Context?, message: String?) {
        if (context == null) return
        Toast.makeText(context, if (TextUtils.isEmpty(message)) NO_INTERNET else message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic fun showToast(context: Context?, message: String?) = show(context, message)
}
