/*
 * Serves as one click listener for many unrelated screens. caseId picks a branch, and target is
 * cast to the object that branch works on, so a caseId paired with the wrong target throws
 * ClassCastException at click time. Most branches dismiss a dialog or sheet, finish or go back
 * from a screen, start another activity with a bundle, or call back into the target's own methods.
 * Any id outside 0 to 17 casts target to Bank and hands it, with the clicked view, to Bank.R. The
 * listener holds no state beyond its two constructor values.
 */
package com.valmerix.Course

import com.valmerix.adapterk.FlashCardAdapter
import android.Manifest
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.valmerix.R
import com.valmerix.activity.ActionClickListener2
import com.valmerix.activity.HeaderSingleViewActivity
import com.valmerix.activity.ImageViewerActivity
import com.valmerix.activity.MySavedListActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.PlansPurchaseFragment
import com.valmerix.activity.PracticeReviseActivity
import com.valmerix.activity.RecommendedDocActivity
import com.valmerix.activity.TestResultActivity
import com.valmerix.databinding.DialogProfileBinding
import com.valmerix.databinding.FragmentLearnNewBinding
import com.valmerix.fragment.CourseSubFragment
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.fragment.QuizScoreFragment
import com.valmerix.fragment.UpiPaymentFragment
import com.valmerix.leaderboardgroupchat.InviteLinkActivity
import com.valmerix.ui.AnalysisFragNewKot
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.util.CommonUtil
import com.valmerix.util.PopupUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.payu.custombrowser.Bank
import kotlin.jvm.internal.Ref

class MultiCaseClickListener(
    val target: Any,
    val caseId: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (caseId) {
            0 -> {
                val activity = target as CourseActivity
                // shareDialog must be non-null here, or the !! throws.
                activity.shareDialog!!.dismiss()
                CommonUtil.logShareEvent(activity, "Course Screen WhatsApp Share")
                activity.setShareType(3)
                // With a null or empty last viewed content id, generateShareLink runs; otherwise
                // takeAndShareScreenshot receives that id.
                if (TextUtils.isEmpty(activity.lastViewedContentId)) {
                    activity.generateShareLink(1, 16, true)
                } else {
                    activity.takeAndShareScreenshot(1, activity.lastViewedContentId)
                }
            }

            1 -> {
                val activity = target as HeaderSingleViewActivity
                // Selects the Free tab and deselects All, then sets the premium flag on both the
                // adapter and the activity before notifyDataSetChanged, so the list redraws with
                // the new flag.
                activity.binding.tvFree.isSelected = true
                activity.binding.tvAll.isSelected = false
                activity.adapter!!.isPremium = true
                activity.isPremiumContent = true
                activity.adapter!!.notifyDataSetChanged()
            }

            2 -> (target as ImageViewerActivity).finish()

            3 -> {
                val activity = target as MySavedListActivity
                activity.firebaseAnalytics.logEvent("MySavedList_watchvid_click", null)
                val bundle = Bundle()
                bundle.putBoolean("viewed", true)
                // The viewed flag is the only extra RecommendedDocActivity receives.
                val intent = Intent(activity, RecommendedDocActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }

            4 -> {
                val fragment = target as PlansPurchaseFragment
                CommonUtil.trackPaymentSource(fragment.requireActivity(),"Learn Tab Renew Reminder")
                val bundle = Bundle().apply {
                    putString("catId", fragment.getSelectedCategory().catId)
                    putString("catName", fragment.getSelectedCategory().catName)
                    // courseId is fixed to the string "0" for this renew-reminder launch.
                    putString("courseId", "0")
                    putString("source", "Learn Tab Renew Reminder")
                    putString("ad_text", "Your Plan expires in ")
                }
                val intent = Intent(fragment.requireActivity(), PaymentBaseActivity::class.java).apply {
                    putExtras(bundle)
                    // REORDER_TASKS is an install-time permission, so this depends on the
                    // manifest. When it is granted, an existing PaymentBaseActivity in the task is
                    // brought to the front instead of a new one being stacked. Assigning flags
                    // replaces any flags set before.
                    if (ContextCompat.checkSelfPermission(fragment.requireActivity(), Manifest.permission.REORDER_TASKS) == PackageManager.PERMISSION_GRANTED) {
                        flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    }
                }
                fragment.startActivity(intent)
            }

            5 -> (target as PracticeReviseActivity).onBackPressed()

            // With no listener set on the adapter, the click does nothing.
            6 -> (target as FlashCardAdapter).listener?.onNextClicked()

            7 -> {
                val fragment = target as CourseSubFragment
                fragment.bottomSheetDialog.dismiss()
                CommonUtil.logShareEvent(fragment.requireActivity(),"Course Screen Normal Share")
                fragment.setShareType(1)
                // Same split as case 0, but with 0 as the first argument and the fragment's
                // contentId.
                if (TextUtils.isEmpty(fragment.contentId)) {
                    fragment.generateShareLink(0, 16, true)
                } else {
                    fragment.takeAndShareScreenshot(0, fragment.contentId)
                }
            }

            8 -> (target as CourseSubFragment.InnerClickHandler).outer.handleClick()

            9 -> {
                val fragment = target as LearnFragmentNew
                // mContext must be non-null here, or the !! throws.
                if (CommonUtil.isNetworkConnected(fragment.mContext!!)) {
                    fragment.firebaseAnalytics?.logEvent("Offline_scr_retry", null)
                    // With a connection, all five Learn tab sections are reloaded in turn.
                    fragment.fetchRecentlyViewed()
                    fragment.loadEnrolledCourses()
                    fragment.loadWeakTopics()
                    fragment.fetchStreakData()
                    fragment.refreshBanner()
                } else {
                    (fragment.getBinding() as com.valmerix.databinding.ActivityBaseBinding).retryState.pbtryagain.visibility = View.VISIBLE
                    Handler(Looper.getMainLooper()).postDelayed(androidx.activity.k(fragment, 4), 1200L)
                }
            }

            10 -> {
                val fragment = target as QuizScoreFragment
                fragment.dialog.dismiss()
                // activity is null once the fragment is detached. The cast assumes a
                // TestResultActivity host, whose pager is then moved to page 1.
                if (fragment.activity != null) {
                    (fragment.activity as TestResultActivity).binding.viewPager.currentItem = 1
                }
                fragment.firebaseAnalytics.logEvent("TestResultScr_practice_incorrect_sol", null)
            }

            11 -> {
                val fragment = target as UpiPaymentFragment
                val popupView = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.upi_helper, null, false)
                val closeButtonId = R.id.close_button
                // Same child lookup a generated view binding performs
                val closeButton = ViewBindings.findChildViewById<ImageView>(popupView, closeButtonId)
                if (closeButton == null) {
                    val resourceName = popupView.resources.getResourceName(closeButtonId)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
                // The layout's root view must be a RelativeLayout, or the cast throws.
                val popupLayout = popupView as RelativeLayout
                // The popup sits in an ObjectRef so that ActionClickListener2 receives a holder
                // that points at this window.
                val popupWindow = Ref.ObjectRef<PopupWindow>()
                // Full-screen and focusable (last argument true), so the popup takes touch and
                // back-key input while shown.
                popupWindow.element = PopupWindow(popupLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)

                closeButton.setOnClickListener(ActionClickListener2(popupWindow, 7))
                // Shown centred over the fragment's mainLayout.
                popupWindow.element.showAtLocation(fragment.getBinding().mainLayout, Gravity.CENTER, 0, 0)
            }

            12 -> (target as InviteLinkActivity).onBackPressed()

            13 -> AnalysisFragNewKot.onBackButtonClick(target as AnalysisFragNewKot, view)

            // Forwards the click to rlContainer, so that view's own click listener runs.
            14 -> ((target as DialogProfileBinding).rlContainer as RelativeLayout).performClick()

            15 -> {
                val activity = target as NewCompProfileActivity
                val defaultSharedPref: SharedPreferences = activity.defaultSharedPref
                // A missing code gives an empty string, so the link then ends in referrer= with
                // nothing after it.
                val referCode = defaultSharedPref.getString("user_coupon_code", "")
                val text =
                    "Hey, I am using the StudyNest app for learning videos, tests & discussions. I am sure you would love it too! It will be fun together, just try it out: " +
                            "https://play.google.com/store/apps/details?id=com.studynest&referrer=" + (referCode ?: "")
                val systemService = activity.getSystemService(Context.CLIPBOARD_SERVICE)
                // With no ClipboardManager nothing is copied, yet the Copied toast still shows.
                val clipboardManager = if (systemService is ClipboardManager) systemService else null
                val clipData = ClipData.newPlainText("label", text)
                clipboardManager?.setPrimaryClip(clipData)
                Toast.makeText(activity, "Copied", Toast.LENGTH_SHORT).show()
            }

            16 -> {
                val dialog = target as BottomSheetDialog
                // Dismisses only while PopupUtils.appContext is neither destroyed nor finishing;
                // otherwise the click does nothing.
                if (!PopupUtils.appContext.isDestroyed && !PopupUtils.appContext.isFinishing) {
                    dialog.dismiss()
                }
            }

            17 -> {
                // A null target is allowed, and the click then does nothing.
                val dialog = target as AlertDialog?
                if (dialog != null) {
                    dialog.dismiss()
                }
            }

            else -> Bank.R(target as Bank, view)
        }
    }
}
