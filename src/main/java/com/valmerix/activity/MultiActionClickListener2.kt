/*
 * Dispatches a click to one of thirteen numbered actions or a fallback, picked by type, and casts
 * the single untyped argument b to the class that branch expects; a wrong pairing throws when
 * clicked. The branches dismiss dialogs, log analytics events, start activities with extras,
 * toggle a test filter, or pass the click on to another view through callOnClick.
 */
package com.valmerix.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.valmerix.Course.SubCourseActivity
import com.valmerix.R
import com.valmerix.databinding.CourseSuccessBinding
import com.valmerix.databinding.MyPurchasesBinding
import com.valmerix.fragment.LearnFragment
import com.valmerix.fragment.QuizScoreFragment
import com.valmerix.fragment.RecentDiscussionFragment
import com.valmerix.fragment.TestFragment
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.util.AppContextHolder
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigator
import com.valmerix.util.ShareUtil
import com.facebook.FacebookButtonBase
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics

class MultiActionClickListener2(private val b: Any?, private val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> (b as ContentPageActivity_Depricated.ResolverListener).outer.loadContent("")

            1 -> {
                val r = (b as HomeActivity.DialogAction).outer
                r.alertDialog.dismiss()
                HomeActivity.showPracticeReminderSheet(r, true)
            }

            2 -> {
                val a = b as LoginActivity
                a.analytics.logEvent("LoginScr_loginFail_tryEmail_click", null)
                // errorDialog may be null; the event is logged either way.
                if (a.errorDialog != null) a.errorDialog!!.dismiss()
            }

            3 -> {
                val pf = b as PlansPurchaseFragment
                val animation = AnimationUtils.loadAnimation(pf.context, R.anim.anim_depth_effect)
                pf.binding.animatedView.startAnimation(animation)
                // The delayed runnable runs 100 ms after the animation starts, on a Handler tied
                // to the current thread's looper.
                Handler().postDelayed(androidx.activity.o(pf, 5), 100)
            }

            4 -> {
                val outer = (b as SubscriptionPaymentBaseClass.ContinueListener).outer
                outer.analytics.logEvent("Sub_offer_applied_popup_join_click", null)
                outer.dialog.dismiss()
            }

            5 -> {
                val lf = b as LearnFragment
                CommonUtil.trackClick(lf.activity, "Learn Tab Total EMoney")
                val bundle = android.support.v4.media.session.h.c(
                    lf.firebaseAnalytics,
                    "LearnScr_Emoney_click",
                    null
                )
                // These extras reach the payment activity through putExtras below; this entry
                // point fixes courseId at "0" and apply_emoney at true.
                bundle.putString("catId", lf.catId)
                bundle.putString("catName", lf.catName)
                bundle.putString("courseId", "0")
                bundle.putString("source", "Learn Tab ValmeRix Money")
                // ad_text copies the label as shown at click time.
                bundle.putString(
                    "ad_text",
                    (lf.binding.emoneyLayout.adText as TextView).text.toString()
                )
                bundle.putBoolean("apply_emoney", true)
                val paymentIntent = Intent(lf.activity, SubscriptionPaymentActivity_Depricated::class.java)
                paymentIntent.putExtras(bundle)
                lf.startActivity(paymentIntent)
            }

            6 -> {
                //launch sub screen to see all tests
                val qsf = b as QuizScoreFragment
                qsf.firebaseAnalytics.logEvent("TestResultScr_view_all_click", null)
                // A courseId that is null, empty, "0" or "-1" counts as unset; baseCourseId is
                // then tested the same way, and if both are unset the view-all card is hidden
                // instead. For example, courseId "-1" with baseCourseId "42" opens course 42.
                if (!qsf.courseId.isNullOrEmpty() && !qsf.courseId!!.equals(
                        "0", ignoreCase = true
                    ) && !qsf.courseId!!.equals("-1", ignoreCase = true)
                ) {
                    val subCatBundle = Bundle()
                    subCatBundle.putString("courseId", qsf.courseId)
                    subCatBundle.putString("baseCourseId", qsf.baseCourseId)
                    subCatBundle.putBoolean("isInfinity", qsf.isInfinity)
                    val mainIntent = Intent(qsf.activity, SubCourseActivity::class.java)
                    mainIntent.putExtras(subCatBundle)
                    qsf.startActivity(mainIntent)
                } else if (!qsf.baseCourseId.isNullOrEmpty() && !qsf.baseCourseId.equals(
                        "0", ignoreCase = true
                    ) && !qsf.baseCourseId.equals("-1", ignoreCase = true)
                ) CourseNavigator.openCourse(qsf.activity, qsf.baseCourseId)
                else (qsf.binding.bottomLayout.cvViewAll as CardView).visibility = View.GONE
            }

            7 -> (b!! as RecentDiscussionFragment).selectTab(1)
            8 -> {
                val tf = b!! as TestFragment
                // Toggles the attempted filter. When it is off, it turns on, clears the
                // not-attempted selection and filters with "1". When it is on, both selections are
                // cleared, the full list is restored, the list is shown and the no-data view is
                // hidden.
                if (!tf.binding.tvAttempted.isSelected) {
                    tf.binding.tvAttempted.isSelected = true
                    tf.binding.tvNotAttempted.isSelected = false
                    tf.analytics.logEvent("SubCourse_test_fltr_atmpt_click", null)
                    tf.contentAdapter.filter.filter("1")
                } else {
                    tf.binding.tvAttempted.isSelected = false
                    tf.binding.tvNotAttempted.isSelected = false
                    tf.contentAdapter.setItems(tf.contentItems)
                    tf.binding.rvCourseContents.visibility = View.VISIBLE
                    tf.binding.nodataView.root.visibility = View.GONE
                }
            }

            9 -> (b!! as Dialog).dismiss()
            10 -> {
                val ma = b!! as MyPurchasesActivityK
                // Runs the action button's own click handling rather than duplicating it.
                ma.binding().actionButton.callOnClick()
            }

            11 -> {
                // The application context, not an activity, supplies both the analytics instance
                // and the share call.
                FirebaseAnalytics.getInstance(AppContextHolder.appContext)
                    .logEvent("Popup_LearnEarn_share_click", null)
                (b!! as BottomSheetDialog).dismiss()
                val activity = AppContextHolder.appContext
                ShareUtil.shareApp(1, activity, FirebaseAnalytics.getInstance(activity), "")
            }

            12 -> {
                ((b!! as CourseSuccessBinding).statusView as Button).callOnClick()
            }

            else -> {
                // Any type not matched above is handled as a FacebookButtonBase click: its own
                // click handler logs the tap and dispatches the button's listeners.
                (b as FacebookButtonBase).callOnClick()
            }
        }
    }
}
