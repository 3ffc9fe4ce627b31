package com.valmerix.activity

import android.view.View

/** The close icon of the daily content limit notice: leaves the document. */
class AttemptCheckCallback(private val activity: DocViewerActivity, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.mContVModel.firebaseAnalytics.logEvent("MaxLimit_popup_close", null)
        activity.finish()
    }
}
