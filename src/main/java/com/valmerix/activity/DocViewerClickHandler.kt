/*
 * Handles the doc viewer's click actions by the type fixed at construction: 0 sends the user to
 * the payment screen after the content limit and closes the viewer, 1 opens the course screen or
 * closes the viewer, 2 starts the unlock purchase, and any other value dismisses the feedback
 * prompt. Each branch reads its state from the activity's view model through getMContVModel, and
 * both payment branches pass along the current bundle id.
 */
package com.valmerix.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import com.valmerix.Course.CourseActivity
import com.valmerix.datamodels.ContentDetail
import com.valmerix.util.CommonUtil
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class   DocViewerClickHandler (
    private val activity: DocViewerActivity,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val bundle: Bundle
        when (type) {
            // Content limit reached: the payment screen gets placeholder "0" category and course
            // values plus the bundle id, and the viewer is finished. The analytics event is still
            // logged afterwards, because finish does not stop this method.
            0 -> {
                CommonUtil.trackSource(activity, "Document reading Limit")
                bundle = Bundle().apply {
                    putString("catId", "0")
                    putString("catName", "0")
                    putString("courseId", "0")
                    putString("source", "Content limit popup")
                    putString("ad_text", "Maximum Content limit reached")
                    putInt("bundleId", activity.getMContVModel().currentBundleId)
                }

                val i = Intent(activity, PaymentBaseActivity::class.java)
                i.putExtras(bundle)
                activity.startActivity(i)
                activity.finish()
                val bundle1 = Bundle()
                bundle1.putString("Activity", "DocViewerActivity")
                activity.getMContVModel().firebaseAnalytics
                    .logEvent("MaxLimit_popup_learn_more", bundle1)
            }

            1 -> {
                activity.getMContVModel().firebaseAnalytics
                    .logEvent("DocScr_view_all_click", null)
                // A downloadProgress of 2 only closes the viewer; any other value opens the course
                // screen.
                if (activity.downloadProgress == 2) {
                    activity.finish()
                } else {
                    bundle = Bundle()

                    Log.e("#ccc", (androidx.compose.animation.a.contentDetail(activity) as ContentDetail?)?.getSourceId().toString() + "")
                    Log.e("#ccc", (androidx.compose.animation.a.contentDetail(activity) as ContentDetail?)?.getCourseId().toString() + "")

                    // The course id prefers the loaded content detail and falls back to the view
                    // model's courseId when no detail has arrived. baseCourseId has no fallback
                    // and may be null.
                    bundle.putString(
                        "courseId",
                        activity.getMContVModel().getContentDetailLiveData.value?.getCourseId()
                            ?: activity.getMContVModel().courseId
                    )
                    bundle.putString(
                        "baseCourseId",
                        activity.getMContVModel().getContentDetailLiveData.value?.getCourseId()
                            ?: null
                    )
                    val i = Intent(activity, CourseActivity::class.java)
                    i.putExtras(bundle)
                    activity.startActivity(i)
                }
            }

            2 -> {
                // Without a connection the unlock flow is skipped, and j.E is called with the
                // activity instead.
                if (!CommonUtil.isConnected(activity)) androidx.appcompat.widget.j.E(
                    activity
                ) else {
                    // webViewClickAsync runs in the activity's lifecycle scope, so it is cancelled
                    // along with the activity. The payment screen is started right away without
                    // waiting for it.
                    activity.lifecycleScope.launch {
                        webViewClickAsync(activity)
                    }
                    bundle = Bundle()
                    bundle.putString(
                        "courseId",
                        (androidx.compose.animation.a.contentDetail(activity) as ContentDetail?)?.getCourseId()
                            ?: null
                    )
                    bundle.putString("source", "Content Page Unlock option")
                    bundle.putInt("bundleId", activity.getMContVModel().currentBundleId)
                    bundle.putString(
                        "id",
                        "did=" + (androidx.compose.animation.a.contentDetail(activity) as ContentDetail?)?.getContentId()
                            ?: null
                    )
                    bundle.putBoolean("isInfinity", activity.getMContVModel().isInfinity)
                    val i = Intent(activity, PaymentBaseActivity::class.java)
                    i.putExtras(bundle)
                    activity.startActivity(i)
                }
            }

            else -> {
                // Any other type hides the feedback prompt, which throws unless ratingBinding is
                // already bound. It then hands the view model's default preferences to
                // CommonUtil.updatePreferences.
                activity.ratingBinding!!.feedbackView.prompt.container.visibility = View.GONE
                CommonUtil.updatePreferences(activity, activity.getMContVModel().defaultPreferences)
            }
        }
    }
}
