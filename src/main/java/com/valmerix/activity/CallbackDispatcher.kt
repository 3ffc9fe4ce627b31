/*
 * One object implements four callback interfaces and casts its single delegate to whatever type
 * each callback needs, so an instance works only through the interface that matches the delegate
 * it was built with. One callback toggles controls on ContentPageActivity_Depricated. The RxJava
 * error mapper records the error message in a Bundle. The item-click handler drives the Learn
 * screen's checklist, and the analytics logger forwards events to AnalyticsDeferredProxy. A
 * delegate of another type fails with a ClassCastException when the call is made.
 */
package com.valmerix.activity

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.valmerix.base.ActivityUtils
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.sqlite.saveList
import com.valmerix.util.CommonUtil
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger
import com.google.gson.Gson
import java.util.concurrent.TimeoutException

class CallbackDispatcher(val delegate: Any) : com.github.barteksc.pdfviewer.listener.g,
    io.reactivex.rxjava3.functions.Function<Throwable, Any>,
    com.valmerix.callback.OnItemClickListener, AnalyticsEventLogger {

    override fun a(){
        (delegate as ContentPageActivity_Depricated).toggleControls()
    }

    /**
     * Stores the throwable's message under "onerrorresum" in the delegate Bundle, then returns. A
     * TimeoutException is passed to errorObservable with a fixed message; any other throwable goes
     * back unchanged through Observable.error.
     */
    override fun apply(it: Throwable): Any {
        (delegate as Bundle).putString(
            "onerrorresum",
            it.message
        )
        return if (it is TimeoutException) {
            android.support.v4.media.a.errorObservable("API request timed out")
        } else {
            io.reactivex.rxjava3.core.Observable.error<Any>(it)
        }
    }

    override fun onItemClick(pos: Int, view: View?) {
        val lfn = delegate as LearnFragmentNew?
        if (!ActivityUtils.isNetworkAvailable(lfn!!.requireActivity())) {
            androidx.activity.result.d.showNoInternet(lfn, "requireActivity(...)")
        } else {
            if(lfn.isAdded && pos!=-1){
                // The item's preference key is set to true before either branch, so every valid
                // click is recorded even when no link opens and no dialog shows.
                lfn.sharedPreferences!!.edit().putBoolean(lfn.checklistItems[pos]!!.prefKey, true).apply()
                val bundle = Bundle()
                bundle.putString("catName", lfn.catName)
                lfn.firebaseAnalytics!!.logEvent("LearnScr_getStarted_click", bundle)
                // Only a non-empty link containing "studyportal.example" is opened as a deep link;
                // other items fall through to the type check.
                if (!TextUtils.isEmpty(lfn.checklistItems[pos]!!.link)
                    && lfn.checklistItems[pos]!!.link.contains("studyportal.example")
                ) {
                    lfn.firebaseAnalytics!!.logEvent("LearnScr_getStarted_CatSpefc_doc_click", null)
                    CommonUtil.openDeepLink(
                        Uri.parse(lfn.checklistItems[pos]!!.link),
                        lfn.requireActivity(), "Learn"
                    )
                    // The opened item moves to the next-to-last place
                    val item = lfn.checklistItems[pos]!!
                    // Example with 5 items and pos 4: removal leaves 4 items, and insertion at
                    // index 3 makes it the 4th of 5. With a single item the list becomes empty,
                    // and maxOf turns index -1 into 0.
                    lfn.checklistItems.removeAt(pos)
                    lfn.checklistItems.add(maxOf(lfn.checklistItems.size - 1, 0), item)
                    lfn.bannerAdapter!!.notifyDataSetChanged()
                    // The reordered list is written as JSON under "get_started_block", so the
                    // saved copy matches the new order.
                    saveList(
                        lfn.requireActivity(),
                        "get_started_block", Gson().toJson(lfn.checklistItems)
                    )
                    // Returning here means a deep-linked item never reaches the recommended
                    // dialog.
                    return
                }
                // Types "7" and "8" open no dialog; every other type passes its type and position
                // to showRecommendedDialog.
                if (lfn.checklistItems[pos]!!.type != "7" &&
                    lfn.checklistItems[pos]!!.type != "8"
                ) {
                    lfn.showRecommendedDialog(lfn.checklistItems[pos]!!.type, pos)
                }
            }
        }
    }

    override fun logEvent(name: String?, params: Bundle?) {
        AnalyticsDeferredProxy.b(delegate as AnalyticsDeferredProxy, name, params)
    }

}
