/*
 * Handles clicks for many screens through one listener: caseId picks the action, and target is
 * cast to the type that action needs. Most cases close a screen or dialog or start another
 * activity with extras. Some log an analytics event first, and a few toggle or validate state
 * before acting. A target that does not match its caseId throws ClassCastException on click.
 */
package com.valmerix.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valmerix.commondialog.CommonDialog2
import com.valmerix.databinding.ExploreCardBinding
import com.valmerix.fragment.DocumentFragment
import com.valmerix.fragment.LearnFragment
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.fragment.QuizResultAction
import com.valmerix.leaderboardgroupchat.AttachTestActivity
import com.valmerix.ui.AnalysisFragNewKot
import com.valmerix.util.CommonUtil
import com.payu.custombrowser.Bank

class ActivityClickListener(
    val target: Any,
    val caseId: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (caseId) {

            0 -> (target as CategoryCourseActivity).apply {
                finish()
            }

            1 -> (target as ContentPageActivity_Depricated).finish()

            2 -> (target as NotificationActivity).apply {
                val eventLog = Bundle()
                eventLog.putString(
                    "Screen_Name",
                    "Notification"
                )
                // The event is logged before SearchActivity starts, tagged with the Notification
                // screen name.
                firebaseAnalytics.logEvent("Search_Icon_Click", eventLog)
                startActivity(
                    Intent(
                        this,
                        SearchActivity::class.java
                    )
                )
            }

            3 -> (target as PlansPurchaseFragment).apply {
                // The sheet is dismissed and selectedPayment recorded before validation. If
                // validateUser fails, the return leaves onClick with no order placed, because
                // apply is inline.
                bottomDialog!!.dismiss()
                selectedPayment = "pay via card"
                if (!CommonUtil.validateUser(viewModel.getDefaultPreferences(), userCacheManager, requireActivity()))
                    return

                getOrder(0)
            }

            4 -> (target as RecommendedTestActivity).loadAnalysis()

            // onButtonClick runs first, and the dialog is dismissed after it whatever it returns;
            // a null listener throws before the dismiss.
            5 -> (target as CommonDialog2).listener!!.onButtonClick()
                .let { (target as CommonDialog2).dialog!!.dismiss() }

            6 -> (target as DocumentFragment).apply {
                // Tapping while Not viewed is selected clears both tabs and restores
                // originalItems; otherwise Not viewed is selected and the adapter filters with
                // "0". Only the first path hides the empty card.
                if (binding.tvNotViewed.isSelected) {
                    binding.tvViewed.isSelected = false
                    binding.tvNotViewed.isSelected = false
                    documentAdapter.updateList(originalItems) // Restore original list
                    binding.rvDocuments.visibility = View.VISIBLE
                    (binding.layoutEmpty as ExploreCardBinding).cardExplore.visibility = View.GONE
                } else {
                    binding.tvViewed.isSelected = false
                    binding.tvNotViewed.isSelected = true
                    documentAdapter.getFilter().filter("0")
                    analytics.logEvent("SubCourse_doc_fltr_notViewed_click", null)
                }
            }

            7 -> (target as LearnFragment).apply {
                // Opens JoinNewCourseActivity with all three flags in the bundle, default
                // selection and all-courses off.
                startActivity(
                    Intent(
                        activity,
                        JoinNewCourseActivity::class.java
                    ).putExtras(
                        Bundle().apply {
                            putBoolean("default_selection", false)
                            putBoolean("show_all_courses", false)
                            putBoolean("isFromLeaveActivity", true)
                        }
                    )
                )
            }

            8 -> (target as LearnFragmentNew).apply {
                val intent = Intent(requireActivity(), RecommendedDocActivity::class.java)
                intent.putExtras(
                    Bundle().apply {
                        putBoolean("attempted", true)
                    }
                )
                startActivity(intent)
            }

            9 -> (target as QuizResultAction).fragment.apply {
                // The dialog closes first; the result pager moves to its second page only while
                // the fragment is attached.
                dialog.dismiss()
                if (activity != null) {
                    (activity as TestResultActivity).binding.viewPager.currentItem = 1
                }
            }

            10 -> (target as AttachTestActivity).let { activity ->
                activity.finish()
            }

            11 -> AnalysisFragNewKot.onTutorialVideoClick(target as AnalysisFragNewKot, view)

            12 -> (target as Dialog).dismiss()

            else -> (target as com.payu.commonui.view.customViews.c).apply {
                // dismissAllowingStateLoss avoids an exception if state was already saved, and the
                // radio group is emptied after the dismiss.
                roundedCornerBottomSheet.dismissAllowingStateLoss()
                i?.let { builder ->
                    Bank.Y(builder.bank as Bank, "PayU - Skipped")
                }
                radioGroup.removeAllViews()
            }
        }
    }
}
