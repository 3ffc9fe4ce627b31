package com.valmerix.activity

import android.text.TextUtils
import android.view.View

/** The share dialog's WhatsApp button: shares the document's link to WhatsApp (share type 1). */
class DocViewerShareListener(private val activity: DocViewerActivity, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.alertDialog.dismiss()
        activity.mContVModel.firebaseAnalytics.logEvent("Share_popup2_whatsapp", null)
        if (TextUtils.isEmpty(activity.mContVModel.deepLinkCal)) activity.apiCallForDeepLink(type, 12, 1)
        else activity.shareContent(type, activity.mContVModel.deepLinkCal!!)
    }
}
