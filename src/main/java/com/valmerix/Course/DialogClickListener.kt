/*
 * Routes a click from one of three bottom sheets to its action by kind. Each branch casts
 * activity, target and payload to fixed types, so the constructor used must match the branch. Kind
 * 0 handles a test item in CourseActivity: subscribers get a server attempt check, everyone else
 * goes to the payment screen. Kind 1 launches a practice test from SubCourseActivity and counts
 * the opening. Any other kind submits document feedback from DocViewerActivity.
 */
package com.valmerix.Course

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.valmerix.activity.DocViewerActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.TestActivity
import com.valmerix.databinding.BottomPdfFeedbackDialogBinding
import com.valmerix.datamodels.ContentItem3
import com.valmerix.datamodels.OneTimeAttemptResponse
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.Serializable
import kotlin.jvm.internal.Ref
import retrofit2.Call

class DialogClickListener : View.OnClickListener {

    /**
     * Kinds 0 and 1 have their own branches, and every other value falls to the document-feedback
     * branch.
     */
    val kind: Int
    val activity: AppCompatActivity
    val target: Any
    val payload: Serializable

    /**
     * The caller picks kind and must pass objects whose types match that kind's branch.
     */
    constructor(activity: AppCompatActivity, target: Any, payload: Serializable, kind: Int) {
        this.kind = kind
        this.activity = activity
        this.target = target
        this.payload = payload
    }

    /**
     * The IntArray is a one-element counter shared with the caller, so the increment in onClick is
     * visible through the caller's array too.
     */
    constructor(activity: SubCourseActivity, practiceOpenCount: IntArray, bsd: BottomSheetDialog) {
        kind = 1
        this.activity = activity
        payload = practiceOpenCount
        target = bsd
    }

    override fun onClick(v: View?) {
        when(kind){
            0->{
                val act = activity as CourseActivity
                val bsd = target as BottomSheetDialog
                val mTest = payload as ContentItem3
                // When offline the sheet stays open and no request is made.
                if(!CommonUtil.isConnected(act)){
                    androidx.appcompat.widget.j.E(act)
                }else{
                    bsd.dismiss()
                    // Subscribers trigger the attempt check. Parameters are built from userCache
                    // and the quiz id, and AttemptCheckCallback receives the guid, ids and the
                    // parameter string for handling the reply.
                    if (act.viewModel().isSubscribed.value == true) {
                        val qqid = mTest.getQuizId()
                        val testGuid = mTest.getGuid()
                        val CourseId = act.viewModel().currentCourseId
                        val chapterId = act.viewModel().currentCourseId
                        val urlBu = CommonParams.Builder()
                        androidx.compose.foundation.W.addTokenAndParam(act.userCache, urlBu, "token", "apiKey", "YOUR_API_KEY")
                        val params = androidx.compose.foundation.V.addParamAndBuild(urlBu, "quizId", qqid, urlBu)
                        Log.e("test__apicallcheckonet",""+qqid+"__"+CourseId+"__"+chapterId)
                        val call: Call<OneTimeAttemptResponse> = RestClient.getClient().checkForOneTimeAttempt(params.toMap())
                        val paramsString = params.toString()
                        call.enqueue(AttemptCheckCallback(act,testGuid,CourseId,chapterId,qqid,paramsString))
                    } else {
                        // Non-subscribers see a message and then the payment screen, started with
                        // request code 200 so the result reaches CourseActivity's
                        // onActivityResult. isInfinity defaults to true when isFirstPage holds no
                        // value.
                        CommonUtil.showMessage(act, "Attempted Tests attempt again")
                        val bundle = Bundle()
                        bundle.putString("courseId", act.viewModel().currentCourseId)
                        bundle.putString("source", "Attempted Tests")
                        bundle.putString("id", "qid=" + mTest.getQuizId())
                        bundle.putInt("bundleId", act.bundleId)
                        bundle.putBoolean("isInfinity", act.viewModel().isFirstPage.value?:true)
                        bundle.putString("loader","Attempt Again \n" +
                                "Feature of Learnly Infinity Package")
                        bundle.putBoolean("loader_icon_Invisible",true )
                        val intent = Intent(act, PaymentBaseActivity::class.java)
                        intent.putExtras(bundle)
                        act.startActivityForResult(intent, 200)
                    }
                }
            }
            1 ->{
                val act = this.activity as SubCourseActivity
                val practiceOpenCount = payload as IntArray
                val bds = target as BottomSheetDialog
                val intent = Intent(act.activity, TestActivity::class.java)
                intent.putExtra("ChapterIdPracticeTest", act.viewModel.currentCourseId)
                intent.putExtra("ChapterNamePracticeTest", act.viewModel.courseTitle)
                intent.putExtra("isFromPracticeTest", true)
                intent.putExtra("bundleId", act.bundleId)
                intent.putExtra("isActiveSubscriptionOfCourseID", act.viewModel.isEmpty.value)
                // The counter is incremented before it is persisted, so the stored value is the
                // new count; for example, 2 becomes 3 and 3 is saved.
                practiceOpenCount[0]++
                act.viewModel.defaultPreferences.edit().putInt("practiceOpenCount", practiceOpenCount[0]).apply()
                FirebaseAnalytics.getInstance(act.activity).logEvent("PrctRev_atmpt_instr_okay", null)
                act.startActivity(intent)
                bds.dismiss()
            }
            else -> {
                val activity = this.activity as DocViewerActivity
                val binding = target as BottomPdfFeedbackDialogBinding
                val bottomSheetDialog = payload as Ref.ObjectRef<*>
                // The rating prompt appears only while rating_count, read as 0 when unset, is
                // below 3. The rest of the branch runs either way.
                if (activity.mContVModel.defaultPreferences.getInt("rating_count", 0) < 3) {
                    CommonUtil.showRatingPrompt(
                        activity,
                        activity.mContVModel.defaultPreferences
                    )
                }
                // Hides the card, logs the event, sends the comment through apiCallForRating, and
                // dismisses the sheet held in the ObjectRef, whose element must be a
                // BottomSheetDialog.
                binding.cardView.visibility = View.GONE
                Bundle()
                val bundle = Bundle()
                bundle.putString("Screen_Name", "Document Screen")
                activity.mContVModel.firebaseAnalytics.logEvent("PlayStore_Rating_Given", bundle)
                val etComment: EditText = binding.etComment
                activity.apiCallForRating(etComment, "", false)
                (bottomSheetDialog.element as BottomSheetDialog).dismiss()
            }
        }
    }
}
