/*
 * Handles three click flows in one listener, casting host, payload and owner to the types each
 * actionType case expects; a mismatched combination throws ClassCastException on click. The
 * secondary constructor reorders a dialog, a fragment and a category ref into the primary's host,
 * payload and owner order, with actionType fixed at 1.
 */
package com.valmerix.Course

import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.valmerix.R
import com.valmerix.databinding.FeedbackDialogBinding
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.fragment.LeaveCategoryCallback
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.adapter.BundleAdapter
import com.valmerix.customViews.ProgressDialogHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref
import java.util.ArrayList

class FeedbackClickListener(
    private val host: Any,
    private val payload: Any,
    private val owner: Any,
    private val actionType: Int
) : View.OnClickListener {

    // 0: course feedback submit, 1: leave a category, else: show all buy-together courses

    constructor(dialog: BottomSheetDialog, fragment: LearnFragmentNew, catIdRemoved: Ref.ObjectRef<*>) : this(fragment, catIdRemoved, dialog, 1)

    override fun onClick(view: View) {
        when (actionType) {
            0 -> {
                val feedback = host as FeedbackDialogBinding
                val activity = payload as CourseActivity
                val dialog = owner as BottomSheetDialog
                val et_comment = feedback.etComment as android.widget.EditText

                // Submission needs a comment that is non-blank after trimming and the activity's
                // canSubmitFeedback flag; e.g. "   " trims to empty and shows the toast.
                if (!TextUtils.isEmpty(et_comment.text.toString().trim()) && activity.canSubmitFeedback) {
                    val comment = et_comment.text.toString().trim()
                    val rating = activity.rating
                    activity.submitFeedback(comment, rating)
                    if (!activity.currentActivity.isDestroyed && !activity.currentActivity.isFinishing) {
                        dialog.dismiss()
                    }
                    // Clearing the flag stops repeated taps from submitting again, and later taps
                    // fall through to the toast.
                    activity.canSubmitFeedback = false
                } else {
                    Toast.makeText(activity, activity.getString(R.string.please_share_your_feedback), Toast.LENGTH_SHORT).show()
                }
            }
            1 -> {
                val dialog = owner as BottomSheetDialog
                val fragment = host as LearnFragmentNew
                val catIdRemoved = payload as Ref.ObjectRef<*>
                dialog.dismiss()
                // The ref's element must be a non-null String, otherwise this cast throws after
                // the dialog is already dismissed.
                val getCatId = catIdRemoved.element as String

                val builder = CommonParams.Builder()
                builder.add(fragment.userCacheManager!!.token, "token")
                builder.add("YOUR_API_KEY", "apiKey")
                builder.add(getCatId, "catId")
                builder.add(0, "removeall")
                val params = CommonParams(builder)

                // The loading dialog is shown before the request is queued; enqueue runs the call
                // asynchronously and LeaveCategoryCallback receives the fragment to handle the
                // result.
                ProgressDialogHelper.showLoadingWithMessage(fragment.activity, "Updating your account...")
                RestClient.getApiService().removeEnrolledCategoryCourse(params.map).enqueue(LeaveCategoryCallback(fragment))
            }
            else -> {
                val activity = host as NewCompProfileActivity
                val buyTogetherAdapter = payload as BundleAdapter
                val relatedExams = owner as Ref.ObjectRef<ArrayList<*>>
                activity.binding.tvVIewMore.visibility = View.GONE
                // Raising visibleCount to the full list size reveals every course, so the
                // view-more label is hidden since nothing is left to expand.
                buyTogetherAdapter.visibleCount = relatedExams.element.size
                buyTogetherAdapter.notifyDataSetChanged()
            }
        }
    }
}
