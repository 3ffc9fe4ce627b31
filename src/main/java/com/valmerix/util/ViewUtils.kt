package com.valmerix.util

import android.content.Context
import android.widget.ListView

/**
 * List heights and pixel sizes for the payment options screen.
 */
object ViewUtils {
    @JvmStatic fun setListViewHeight(listView: ListView?) = ViewUtil.setListViewHeight(listView)
    @JvmStatic fun dpToPx(context: Context?, dp: Int) = ViewUtil.dpToPx(context, dp)
}
