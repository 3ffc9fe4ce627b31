/*
 * Handles clicks for many unrelated screens through one listener, choosing a branch by $id and
 * casting $this to that branch's type. Most branches close a screen or dialog, forward the click
 * to a host, or build a Bundle and start the next activity. No branch handles 12, so 12 and every
 * id above 13 or below 0 fall to the else branch and need a Bank target.
 */
package com.valmerix.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.R
import com.valmerix.adapter.DiscussAdapter
import com.valmerix.base.SessionManager
import com.valmerix.databinding.LayoutEmptyStateBinding
import com.valmerix.fragment.DocumentFragment
import com.valmerix.fragment.IncorrectRetryHandler
import com.valmerix.fragment.LearnFragment
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.leaderboardgroupchat.AttachTestActivity
import com.valmerix.ui.AnalysisFragNewKot
import com.valmerix.ui.activities.CongratulationScreenActivity
import com.valmerix.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.payu.custombrowser.Bank
import kotlin.jvm.internal.Ref

class MultiActionClickListener(
  val `$this`: Any,
  val `$id`: Int,
) : View.OnClickListener {

  override fun onClick(v: View?) {
    when (`$id`) {
      0 -> {
        ContentDisplayActivity.handleOptionClick(`$this` as Ref.ObjectRef<*>, v)
      }
      1 -> {
        val activity = `$this` as DocViewerActivity

        val feedbackLayout = activity.mainBinding?.feedbackLayout!!
        // Submits only when the feedback text is non-empty and the feedback view is marked shown;
        // otherwise a toast asks for feedback.
        if (!TextUtils.isEmpty(feedbackLayout.etFeedback?.text.toString()) && activity.isFeedbackShown) {
          activity.mainBinding?.feedbackLayout!!.feedbackContainer.visibility = View.GONE
          // Clearing the flag makes a second tap show the toast instead of sending the rating
          // again.
          activity.isFeedbackShown = false
          activity.apiCallForRating(activity.mainBinding?.feedbackLayout!!.etFeedback!!,
            activity.mainBinding?.feedbackLayout!!.etFeedback!!.text.toString().trim { it <= ' ' }, false)
          activity.mainBinding?.feedbackLayout!!.feedbackPrompt?.visibility = View.GONE
          CommonUtil.hideKeyboard(activity, activity.mainBinding?.feedbackLayout!!.feedbackContainer!!)
        } else {
          Toast.makeText(activity, activity.getString(R.string.please_give_feedback),
            Toast.LENGTH_SHORT).show()
        }
      }
      2 -> {
        val listener = (`$this` as DiscussAdapter).actionListener
        // Forwards the tap to the host activity's action button so its handler runs; with no
        // listener the tap does nothing.
        if (listener != null) {
          (listener as ForumActivity1.ForumAdapterListener).hostActivity.binding.actionButton.performClick()
        }
      }
      3 -> {
        val fragment = `$this` as DocumentFragment

        // Toggles the Viewed filter: the first tap selects it and filters with "1"; the next tap
        // clears both filters, restores the full document list, shows it and hides the empty
        // state.
        if (!fragment.binding.filterViewed.isSelected) {
          fragment.binding.filterViewed.isSelected = true
          fragment.binding.filterAll.isSelected = false
          val adapter = fragment.documentAdapter
          adapter.DocumentFilter().filter("1")

          fragment.analytics.logEvent("SubCourse_doc_fltr_viewed_click", null)
        } else {
          fragment.binding.filterViewed.isSelected = false
          fragment.binding.filterAll.isSelected = false
          fragment.documentAdapter.updateList(fragment.documentList)
          (fragment.binding.rvDocuments as RecyclerView).visibility = View.VISIBLE
          (fragment.binding.emptyState as LayoutEmptyStateBinding).layoutEmpty.visibility = View.GONE
        }
      }
      4 -> {
        (`$this` as LearnFragment.OfferClickHandler).hostFragment.promoDialog.dismiss()
      }
      5 -> {
        val fragment = `$this` as LearnFragmentNew

        val activity = fragment.requireActivity()
        // Guests go to phone sign-up; signed-in users get pricing analytics, a saved click source
        // and PaymentBaseActivity with category extras.
        if (!SessionManager.isLoggedIn(activity)) {
          fragment.startActivity(Intent(fragment.requireActivity(), SingUpPhoneActivity::class.java))
        } else {
          fragment.firebaseAnalytics!!.logEvent("LearnScr_otheropt_pricing_click", null)
          CommonUtil.saveClickSource(fragment.activity, "Learn Tab ValmeRix Pricing")
          val bundle = Bundle()
          bundle.putString("catId", fragment.catId)
          bundle.putString("catName", fragment.catName)
          bundle.putString("courseId", "0")
          bundle.putString("source", "ValmeRix Pricing Learn Tab")

          val intent = Intent(fragment.activity, PaymentBaseActivity::class.java)
          intent.putExtras(bundle)
          fragment.startActivity(intent)
          fragment.firebaseAnalytics!!.run {
            logEvent("LearnTab_valmerix_pricing_text_ad", null)
          }
        }
      }
      6 -> {
        val fragment = (`$this` as IncorrectRetryHandler).fragment

        // Closes the dialog, opens TestActivity for the same quiz, course and sub-course with
        // isIncorrect set, then finishes the host activity when the fragment still has one.
        fragment.dialog.dismiss()
        val bundle = Bundle()
        bundle.putString("quizId", fragment.quizId)
        bundle.putString("courseId", fragment.courseId)
        bundle.putString("subCourseId", fragment.subCourseId)
        bundle.putBoolean("isIncorrect", true)

        val intent = Intent(fragment.activity, TestActivity::class.java)
        intent.putExtras(bundle)
        fragment.startActivity(intent)
        if (fragment.activity != null) {
          fragment.activity!!.finish()
        }
      }
      7 -> {
        (`$this` as AttachTestActivity).finish()
      }
      8 -> {
        AnalysisFragNewKot.onReportClick(`$this` as AnalysisFragNewKot, v)
      }
      9 -> {
        (`$this` as CongratulationScreenActivity).finish()
      }
      10 -> {
        (`$this` as Dialog).dismiss()
      }
      11 -> {
        (`$this` as BottomSheetDialog).dismiss()
      }
      13 -> {
        val sheet = `$this` as com.payu.commonui.view.customViews.c

        // Dismisses the sheet, copies the typed cancellation text into h when k is set, hands h
        // (or "" when null) to Bank.Y with the listener's owner, then empties the radio group.
        sheet.roundedCornerBottomSheet.dismissAllowingStateLoss()
        if (sheet.k) {
          sheet.h = sheet.etCancellationDetails.text.toString()
        }
        val listener = sheet.i
        if (listener != null) {
          Bank.Y(listener.owner as Bank, sheet.h ?: "")
        }
        sheet.radioGroup.removeAllViews()
      }
      else -> {
        Bank.Z(`$this` as Bank, v)
      }
    }
  }
}
