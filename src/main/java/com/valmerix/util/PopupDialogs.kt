package com.valmerix.util

import com.valmerix.BaseApplication

/**
 * The thank-you shown once feedback has been saved.
 */
object PopupDialogs {
    @JvmStatic
    fun showFeedbackDialog() = ToastUtil.show(BaseApplication.instance, "Thank you for your feedback!")
}
