/*
 * Sends the problem text typed into the dialog. With useApi, the message, user token, fixed rating
 * 0 and apiKey are posted as feedback, and AddFeedbackResolver receives the reply along with the
 * sheet, the message and the serialized params. Otherwise the sheet is closed and the activity's
 * rating call is reused with the text prefixed "Problem Reported: ".
 */
package com.valmerix.activity

import android.view.View
import com.valmerix.databinding.DialogYouFoundProblemBinding
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.google.android.material.bottomsheet.BottomSheetDialog

class ProblemReportClickListener(val binding: DialogYouFoundProblemBinding,
                                 val useApi:Boolean,
                                 val bottomSheet: BottomSheetDialog, val activity: DocViewerActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val message = binding.etProblemMessage.text.toString().trim()
        // Nothing is sent when only control or space characters are left
        if(message.trim { it <= ' ' }.isEmpty()) return
        if(useApi) {
            val builder = CommonParams.Builder()
            // Each builder.add call takes the value first and the key second.
            builder.add("YOUR_API_KEY", "apiKey")
            builder.add(
                activity.mContVModel.userCacheManager?.getToken(),
                "token"
            )
            builder.add("Problem Reported: $message", "message")
            builder.add(0, "rating")
            val params = CommonParams(builder)
            // The request is queued asynchronously and the sheet is not dismissed on this path; it
            // goes to AddFeedbackResolver together with the raw message.
            RestClient.getApi().sendFeedback(params.getMap()).enqueue(
                AddFeedbackResolver(
                    activity,
                    bottomSheet,
                    message,
                    params.toString()
                )
            )
        }
        else {
            bottomSheet.dismiss()
            activity.apiCallForRating(binding.etProblemMessage,"Problem Reported: $message",true)
        }
    }

}
