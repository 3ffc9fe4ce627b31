package com.valmerix.activity

import android.text.TextUtils

import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.datamodels.WebUrlResponse
import com.valmerix.util.PopupUtils

class FeedbackResponseResolver(activity: ContentDisplayActivity?, val dialog: com.google.android.material.bottomsheet.h, val mSelectedIssues: String, typeLoader: String) : ResponseResolver<WebUrlResponse?>(activity, true, true,
    "AddFeedback", typeLoader
) {
    override fun success(body: WebUrlResponse?) {
        // The dialog closes on every success. On error it stays open, because only success
        // dismisses it.
        dialog.dismiss()
        // The follow-up popup appears only when at least one issue was selected.
        if (!TextUtils.isEmpty(mSelectedIssues)) {
            PopupUtils.instance.showFeedbackDialog()
        }
    }

    override fun onError(apiError: APIError) {}
}
