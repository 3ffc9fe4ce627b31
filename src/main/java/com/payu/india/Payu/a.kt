package com.payu.india.Payu

import android.view.View
import com.valmerix.callback.ItemClickCallback

class a(@JvmField val target: Any?) : ItemClickCallback {
    companion object {
        /**
         * The PayU SDK is not part of this build: there is no instance to set up.
         */
        @JvmStatic
        fun i(activity: Any?) {
        }
    }

    /**
     * The bundle and score lists handle a tap themselves.
     */
    override fun onItemClick(position: Int, view: View?) {
    }
}
