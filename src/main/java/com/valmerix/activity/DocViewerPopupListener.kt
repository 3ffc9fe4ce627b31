/*
 * A tap logs "Share_popup2_close" through the view model's analytics, then dismisses the
 * activity's alertDialog, which must already exist.
 */
package com.valmerix.activity

import android.view.View

/** Closes the share dialog. */
class DocViewerPopupListener(private val activity: DocViewerActivity, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.mContVModel.firebaseAnalytics.logEvent("Share_popup2_close", null)
        activity.alertDialog.dismiss()
    }
}
