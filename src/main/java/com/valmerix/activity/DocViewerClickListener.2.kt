package com.valmerix.activity

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics

class DocViewerClickListener(
    private val b: DocViewerActivity,
    private val d: BottomSheetDialog,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                FirebaseAnalytics.getInstance(b).logEvent("Share_popup1_share", null)
                d.dismiss()
                b.apiCallForDeepLink(0, 49, 1)
            }

            else -> {
                // The sheet closes only if the light background was already active. Otherwise it
                // stays open while the view is rebuilt with background 1.
                if (b.backgroundColor == 1) d.dismiss()
                b.backgroundColor = 1
                b.mContVModel.firebaseAnalytics.logEvent("DocScr_frmt_light", null)
                b.setupWebView()
            }
        }
    }
}
