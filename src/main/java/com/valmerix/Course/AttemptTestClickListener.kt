/*
 * Handles a tap on the attempt-again option for an already attempted test. The bottom sheet is
 * closed first. With a network connection, a subscribed user gets a one-time-attempt check sent to
 * the server, and OneTimeAttemptCallback handles the reply. An unsubscribed user is sent to
 * PaymentBaseActivity with a bundle that describes the test and where the tap came from. Without a
 * connection, neither the request nor the payment screen starts.
 */
package com.valmerix.Course

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.datamodels.AttemptedTest
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetDialog

class AttemptTestClickListener(
    val bottomSheet: BottomSheetDialog,
    val activity: SubCourseActivity,
    val test: AttemptedTest,
    val catId: String,
    val catName: String
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The sheet is dismissed before any check, so it closes even when no request or screen
        // follows.
        bottomSheet.dismiss()
        if (CommonUtil.isNetworkConnected(activity.activity)) {
            // Only an explicit true counts as subscribed; a null value (not yet loaded) or false
            // takes the payment route.
            if (activity.viewModel.isSubscribed.value == true) {
                val contentId = test.quizId
                val courseId = test.guid
                val catId = activity.viewModel.currentCourseId
                val subCatId = activity.viewModel.currentCourseId
                val builder = CommonParams.Builder()
                androidx.compose.foundation.W.addTokenAndParam(activity.userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY")
                val params = androidx.compose.foundation.V.addParamAndBuild(builder, "quizId", contentId, builder)
                // The call is asynchronous; OneTimeAttemptCallback receives the course, category
                // and quiz ids plus the parameters' string form and acts on the reply.
                RestClient.getApiService().checkForOneTimeAttempt(params.map).enqueue(
                    OneTimeAttemptCallback(activity, courseId, catId, subCatId, contentId, params.toString())
                )
            } else {
                CommonUtil.trackPaymentSource(activity.activity,"Attempted Tests attempt again")
                val bundle = Bundle()
                bundle.putString("courseId", activity.viewModel.currentCourseId)
                bundle.putString("catId", catId)
                bundle.putString("catName", catName)
                bundle.putString("source", "Attempted Tests")
                bundle.putString("id", "qid=${test.quizId}")
                // Falls back to 0 while course details have not loaded.
                bundle.putInt("bundleId", activity.viewModel.courseDetails.value?.course?.bundleId ?: 0)
                // isFirstPage must hold a value here, or the !! throws.
                bundle.putBoolean("isInfinity", activity.viewModel.isFirstPage.value!!)
                bundle.putString("loader", "Attempt Again \nFeature of StudyNest Infinity Package")
                bundle.putBoolean("loader_icon_Invisible", true)
                val intent = Intent(activity.activity, PaymentBaseActivity::class.java).apply {
                    putExtras(bundle)
                }
                // The result comes back to the activity's onActivityResult with request code 200.
                activity.activity.startActivityForResult(intent, 200)
            }
        } else {
            androidx.appcompat.widget.j.E(activity.activity)
        }
    }
}
