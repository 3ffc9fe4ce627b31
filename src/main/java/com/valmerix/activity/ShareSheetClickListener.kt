package com.valmerix.activity

import android.view.View

/**
 * "Share" on the just-posted question's sheet: closes the sheet and shares the question's link.
 */
class ShareSheetClickListener(val activity: QuestionActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.shareBottomSheet?.dismiss()
        activity.analytics.logEvent("QuesScr_share_sheet_share", null)
        QuestionActivity.shareForumPost(activity, false)
    }
}
