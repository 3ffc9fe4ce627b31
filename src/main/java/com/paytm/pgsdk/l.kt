package com.paytm.pgsdk

import android.util.Log
import android.view.View
import com.valmerix.callback.ItemClickCallback
import io.reactivex.rxjava3.functions.Consumer

class l(@JvmField val target: Any?, @JvmField val kind: Int) : Consumer<Throwable>, ItemClickCallback {
    /**
     * A failed request is logged under its owner's name before the error is mapped.
     */
    override fun accept(t: Throwable) {
        Log.e(target?.javaClass?.simpleName, "request failed", t)
    }

    /**
     * The search lists open a tapped item themselves.
     */
    override fun onItemClick(position: Int, view: View?) {
    }
}
