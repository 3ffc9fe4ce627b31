/*
 * Handles the result of the feedback call. On success it dismisses the bottom sheet and shows the
 * feedback popup only when a non-empty message was given. Errors are ignored with no change to the
 * UI.
 */
package com.valmerix.activity

import android.text.TextUtils
import com.valmerix.datamodels.WebUrlResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.util.PopupDialogs
import com.google.android.material.bottomsheet.BottomSheetDialog

class AddFeedbackResolver(
    activityContext: DocViewerActivity,
    val dialog1: BottomSheetDialog,
    val message: String?,
    logTag: String
) : ResponseResolver<WebUrlResponse>(activityContext, true, true, "AddFeedback", logTag) {

    override fun success(t: WebUrlResponse?) {
        dialog1.dismiss()
        if(!TextUtils.isEmpty(message))
            PopupDialogs.showFeedbackDialog()
    }

    override fun onError(error: APIError) {
    }
}
