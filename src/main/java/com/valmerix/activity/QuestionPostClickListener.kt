/*
 * Validates the question typed in the ask sheet, then posts it with the user token, content id and
 * source code through Retrofit's asynchronous enqueue. The sheet closes only on a successful HTTP
 * response. Any error or failure leaves it open with the text, so the user can retry.
 */
package com.valmerix.activity

import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valmerix.databinding.BottomSheetAskQuestionBinding
import com.valmerix.datamodels.WebUrlResponse
import kotlin.jvm.internal.Ref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.valmerix.retrofit2.RestClient

/**
 * Posts the question typed in the ask sheet as a doubt on the open document, then closes the sheet.
 */
class QuestionPostClickListener(
    private val sheetBinding: BottomSheetAskQuestionBinding,
    private val activity: DocViewerActivity,
    private val sheetRef: Ref.ObjectRef<BottomSheetDialog>,
    private val source: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val question = sheetBinding.etQuestion.text.toString().trim()
        // trim runs first, so input that is empty or only whitespace never reaches the server.
        if (TextUtils.isEmpty(question)) {
            Toast.makeText(activity, "Please type your question", Toast.LENGTH_SHORT).show()
            return
        }
        val params = HashMap<String, String>()
        // When there is no user cache, an empty token is sent rather than the call failing here.
        params["token"] = activity.mContVModel.userCacheManager?.getToken() ?: ""
        params["ContentId"] = activity.mContVModel.conId.toString()
        params["QuestionText"] = question
        params["source"] = source.toString()
        RestClient.getApiService().discussContent(params).enqueue(object : Callback<WebUrlResponse> {
            override fun onResponse(call: Call<WebUrlResponse>, response: Response<WebUrlResponse>) {
                // isSuccessful is false for non-2xx codes, and those responses arrive in
                // onResponse, not onFailure.
                if (!response.isSuccessful) {
                    Toast.makeText(activity, "Could not post, please try again", Toast.LENGTH_SHORT).show()
                    return
                }
                // The sheet is read through the Ref holder when the response arrives, so the
                // dialog current at that moment is the one dismissed.
                sheetRef.element.dismiss()
                Toast.makeText(activity, "Your question is posted", Toast.LENGTH_SHORT).show()
            }

            override fun onFailure(call: Call<WebUrlResponse>, t: Throwable) {
                Toast.makeText(activity, "Could not post, please try again", Toast.LENGTH_SHORT).show()
            }
        })
    }
}
