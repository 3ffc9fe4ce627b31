/*
 * Turns a click into one of fifteen numbered actions, or a fallback, chosen by actionId. Each
 * branch casts target to the one type it expects, so a listener built with a mismatched id and
 * target throws ClassCastException only when the view is clicked. The listener keeps no state of
 * its own: each branch reads or changes fields on the target, then starts a screen, dismisses a
 * dialog, toggles views or logs an analytics event. Screens reached through JoinNewCourseActivity
 * and the payment activities get their settings as intent extras built here.
 */
package com.valmerix.Course

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager

import com.valmerix.activity.AskValmerixAi
import com.valmerix.activity.JoinNewCourseActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.PaymentOptionActivity
import com.valmerix.activity.PlansPurchaseFragment
import com.valmerix.activity.RecommendedTestActivity
import com.valmerix.activity.SubscriptionPaymentBaseClass
import com.valmerix.activity.UnAttemptedTestActivity
import com.valmerix.databinding.AttemptTestBinding
import com.valmerix.fragment.CoursesForTestFragment
import com.valmerix.fragment.LearnFragment
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.fragment.MainCategoriesResolver
import com.valmerix.fragment.UnAttemptedTestFragment
import com.valmerix.fragment.VideoFragment
import com.valmerix.ui.AnalysisFragNewKot
import com.valmerix.ui.FlashCardActivityNew
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.ui.gifting.ui.SelectPlanFragment
import com.valmerix.util.CommonUtil
import com.valmerix.util.DateUtils

/**
 * actionId picks the branch and must agree with the runtime type of target; any id without its own
 * case, including negative ones, falls to the last branch, which needs an AttemptTestBinding.
 */
class ActionClickListener(val target: Any, val actionId: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionId) {
            0 -> {
                val fragment = target as SubCourseActivity
                fragment.viewModel.firebaseAnalytics.logEvent("SubCourseScr_buyNow_btn_click", null)
                val bundleId = fragment.bundleId
                // When offline, only the call below runs and no payment screen opens, although the
                // buy-now click event was already logged above.
                if (!CommonUtil.isOnline(fragment.activity)) {
                    androidx.appcompat.widget.j.E(fragment.activity)
                } else {
                    val preferences = PreferenceManager.getDefaultSharedPreferences(fragment.activity)
                    // Missing preference keys default to the string "0".
                    val catId = preferences.getString("catId", "0")
                    val catName = preferences.getString("catName", "0")
                    val bundle = Bundle()
                    bundle.putString("catId", catId)
                    bundle.putString("catName", catName)
                    bundle.putInt("bundleId", bundleId)
                    // A null isFirstPage value is sent as false.
                    bundle.putBoolean("isInfinity", fragment.viewModel.isFirstPage.value ?: false)
                    bundle.putString("courseId", "0")
                    val intent = Intent(fragment.activity, PaymentBaseActivity::class.java)
                    intent.putExtras(bundle)
                    // The reorder flag is set only when REORDER_TASKS is granted; otherwise the
                    // activity starts with default flags.
                    if (ContextCompat.checkSelfPermission(fragment.activity, Manifest.permission.REORDER_TASKS) == PackageManager.PERMISSION_GRANTED) {
                        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    }
                    fragment.startActivity(intent)
                    // Logged after startActivity, so it records that the launch was requested, not
                    // that a purchase finished.
                    fragment.viewModel.firebaseAnalytics.logEvent("PackageScr_BuyPackage", null)
                }
            }
            1 -> {
                val fragment = target as AskValmerixAi
                // The !! throws NullPointerException if the analytics instance is still null at
                // click time.
                val firebaseAnalytics = fragment.firebaseAnalytics!!
                // The pending title goes through CommonUtil.formatText and is then turned into a
                // plain String before being passed with the fixed code 3.
                DateUtils.logAnalytics(3,fragment, firebaseAnalytics, CommonUtil.formatText(fragment.pendingTitle).toString() )
            }
            2 -> {
                val fragment = target as PlansPurchaseFragment
                // The bottom sheet is closed before showPlan(1) runs; !! throws if the sheet was
                // never assigned.
                val bottomSheetDialog = fragment.bottomSheet!!
                bottomSheetDialog.dismiss()
                fragment.showPlan(1)
            }
            3 -> {
                val activity = target as SubscriptionPaymentBaseClass
                activity.dialog.dismiss()
            }
            4 -> {
                val fragment = target as CoursesForTestFragment
                val bundle = Bundle()
                // Same extras as case 9: no default selection, all courses shown.
                bundle.putBoolean("default_selection", false)
                bundle.putBoolean("show_all_courses", true)
                fragment.startActivity(
                    Intent(
                        fragment.hostActivity,
                        JoinNewCourseActivity::class.java
                    ).putExtras(bundle)
                )
            }
            5 -> {
                val fragment = target as MainCategoriesResolver
                // The resolver does not refresh anything itself; it hands the call on to the
                // fragment it wraps.
                fragment.fragment.refreshData()
            }
            6 -> {
                val alert = target as AlertDialog
                alert.dismiss()
            }
            7 -> {
                val fragment = target as LearnFragment
                // catId is parsed as an integer, and null or non-numeric text counts as 0. For
                // example, "3" or "abc" opens RecommendedTestActivity, while "4" or "12" opens
                // UnAttemptedTestActivity.
                if ((fragment.catId?.toIntOrNull() ?: 0) < 4)
                    fragment.startActivity(
                        Intent(
                            fragment.getActivity(),
                            RecommendedTestActivity::class.java
                        )
                    )
                else fragment.startActivity(
                    Intent(
                        fragment.getActivity(),
                        UnAttemptedTestActivity::class.java
                    )
                )
            }
            8 -> {
                val fragment = target as LearnFragmentNew
                val intent= Intent(fragment.getActivity(), JoinNewCourseActivity::class.java)
                // Unlike cases 4 and 9, show_all_courses is false here, the extras go straight
                // onto the intent without a Bundle, and isFromLeaveActivity is added.
                intent.putExtra("show_all_courses", false)
                intent.putExtra("default_selection", false)
                intent.putExtra("isFromLeaveActivity", true)
                fragment.startActivity(intent)
            }
            9 -> {
                val fragment = target as UnAttemptedTestFragment
                val bundle = Bundle()
                bundle.putBoolean("default_selection", false)
                bundle.putBoolean("show_all_courses", true)
                fragment.startActivity(
                    Intent(
                        fragment.hostActivity,
                        JoinNewCourseActivity::class.java
                    ).putExtras(bundle)
                )
            }
            10 -> {
                val fragment = target as VideoFragment
                // Works as a toggle. The first click selects filter one, clears filter two and
                // filters the adapter with "1". The next click clears both buttons and restores
                // originalItems.
                if(!fragment.binding.filterOneButton.isSelected) {
                    fragment.binding.filterOneButton.isSelected = true
                    fragment.binding.filterTwoButton.isSelected = false
                    fragment.firebaseAnalytics.logEvent("SubCourse_vid_fltr_viewed_click", null)
                    fragment.adapter.getFilter().filter("1")
                } else {
                    fragment.binding.filterOneButton.isSelected = false
                    fragment.binding.filterTwoButton.isSelected = false
                    fragment.adapter.setItems(fragment.originalItems)
                    // Whenever the full list is restored, the list is made visible and the
                    // empty-state view hidden, whatever state filtering left them in.
                    fragment.binding.recyclerView.visibility = View.VISIBLE
                    fragment.binding.emptyStateLayout.emptyStateView.visibility = View.GONE
                }
            }
            11 -> {
                // The static handler gets the clicked view so it can tell which item was tapped.
                AnalysisFragNewKot.onWeakViewMoreClick(target as AnalysisFragNewKot, v)
            }
            12 -> {
                val activity = target as FlashCardActivityNew

                // The event is logged before finish() so it is sent while the activity is still
                // alive.
                activity.firebaseAnalytics.logEvent("FlashCard_close_click", null)
                activity.finish()
            }
            13 -> {
                val activity = target as NewCompProfileActivity
                // No extras are added, so JoinNewCourseActivity gets none of the flags the other
                // branches pass.
                activity.startActivity(Intent(activity, JoinNewCourseActivity::class.java))
            }
            14 -> {
                val frag = target as SelectPlanFragment

                frag.firebaseAnalytics.logEvent("Popup_gift_select_plan_continue_click", null)
                val intent = Intent(frag.activity, PaymentOptionActivity::class.java)
                // With an empty plan list, the payment screen still opens, but without any
                // plan-specific extras.
                if (frag.viewModel.plans().size > 0) {
                    // An index of -1 means no plan is chosen. It is written back as 0, so it stays
                    // set; with three plans and index -1, plans()[0] is used.
                    if (frag.viewModel.selectedIndex == -1) frag.viewModel.selectedIndex = 0
                    val plan = frag.viewModel.plans()[frag.viewModel.selectedIndex]
                    intent.putExtra("purchaseType", plan.planType.toInt())
                    intent.putExtra("actualAmount", plan.showingPrice.toDouble())
                    intent.putExtra("subscriptionValidDate", plan.validDate)
                    intent.putExtra("plan_name", plan.planName)
                    // This reads the same element as plan, because selectedIndex has not changed
                    // since.
                    intent.putExtra(
                        "finalAmount",
                        frag.viewModel.plans()[frag.viewModel.selectedIndex].finalPriceAfterEmoney
                            .toDouble()
                    )
                }
                intent.putExtra("courseId", "0")
                // Missing keys default to an empty string here, not the "0" used in case 0.
                intent.putExtra("catId", frag.defaultPreferences.getString("catId", ""))
                intent.putExtra("catName", frag.defaultPreferences.getString("catName", ""))
                intent.putExtra("savedAmount", frag.totalDiscount)
                intent.putExtra("inviteCode", frag.viewModel.inviteCode.value)
                intent.putExtra(
                    "currencyType",
                    frag.viewModel.subscriptionData()?.currencyType
                )
                // The cast to Parcelable? picks the Parcelable overload of putExtra; when
                // subscriptionData() is null, a null extra is stored.
                intent.putExtra(
                    "defaultPaymentGateway",
                    frag.viewModel.subscriptionData()?.defaultPaymentGateway as android.os.Parcelable?
                )

                intent.putExtra("GiftEmail", frag.viewModel.giftEmail)
                intent.putExtra("GiftName", frag.viewModel.giftName)
                intent.putExtra("GiftPhn", frag.viewModel.giftPhone)
                // This is null when subscriptionData() or its bundleId is null.
                intent.putExtra("bundleId", frag.viewModel.subscriptionData()?.bundleId?.toInt())
                intent.putExtra("isIndianIP", frag.viewModel.subscriptionData()?.isIndianIp)
                intent.putExtra(
                    "isRazorPaySupport",
                    frag.viewModel.subscriptionData()?.isRazorPaySupport
                )
                intent.putExtra(
                    "isPaypalSupport",
                    frag.viewModel.subscriptionData()?.isPaypalSupport
                )

                // Started from the host activity with request code 101, so the result goes to that
                // activity's onActivityResult, not the fragment's.
                frag.requireActivity().startActivityForResult(intent, 101)
            }
            else -> {
                // This branch handles every actionId above 14 or below 0.
                val binding = target as AttemptTestBinding
                androidx.activity.result.d.startIntAnimation(binding.questionText, "maxLines", intArrayOf(500), 100L)

                // The see-more link is hidden once the question text has been passed on with
                // maxLines, 500 and 100 ms.
                binding.seeMoreText.visibility = View.GONE
            }
        }
    }
}
