package com.paytm.pgsdk

import android.util.Log
import android.view.View
import com.valmerix.callback.ItemClickCallback
import com.valmerix.fragment.SearchAllFragment
import com.valmerix.util.CourseNavigator
import io.reactivex.rxjava3.functions.Consumer

class l(@JvmField val target: Any?, @JvmField val kind: Int) : Consumer<Throwable>, ItemClickCallback {
    /**
     * A failed request is logged under its owner's name before the error is mapped.
     */
    override fun accept(t: Throwable) {
        Log.e(target?.javaClass?.simpleName, "request failed", t)
    }

    /**
     * Kind 4: a document or video on the search All page opens as on the Docs/Videos page.
     */
    override fun onItemClick(position: Int, view: View?) {
        if (kind == 4) {
            val document = (target as SearchAllFragment).documentList!![position]
            CourseNavigator.openContent(target.activity, document.id, document.contentType, false)
        }
    }
}
