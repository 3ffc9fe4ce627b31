/*
 * Dispatches a view click to one of several behaviours chosen by an integer action code fixed at
 * construction. onClick casts the stored target to the type that code expects: an activity,
 * fragment, adapter, binding or a Ref holding a popup. It then logs analytics, starts or finishes
 * screens, toggles view visibility or builds a popup menu. Codes 0 to 10 each have their own
 * branch, and any other code falls into the plan-list toggle branch. Each caller must pair a code
 * with the matching target type, because a mismatch throws ClassCastException at click time rather
 * than at construction.
 */
package com.valmerix.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import androidx.appcompat.widget.PopupMenu
import com.valmerix.DrawableRes2
import com.valmerix.MenuRes
import com.valmerix.StringRes
import com.valmerix.ViewIds
import com.valmerix.adapterk.FlashCardAdapter
import com.valmerix.databinding.FaqDialogBinding
import com.valmerix.databinding.SelectPlanBinding
import com.valmerix.fragment.LearnFragment
import com.valmerix.ui.AnalysisFragNewKot
import com.valmerix.ui.FlashCardActivityNew
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.ui.gifting.ui.SelectPlanFragment
import kotlin.jvm.internal.Ref

/**
 * The target is kept as Any and only cast inside onClick, so one listener class can serve
 * unrelated screens.
 */
class ActionClickListener2(private val target: Any, private val actionId: Int):
    View.OnClickListener {
    override fun onClick(v: View) {
        when(actionId){
            0 -> {
                val activity = target as AskValmerixAi
                activity.firebaseAnalytics!!.logEvent("AskAI_chatScr_ask_ques", null)
                val intent = Intent()
                intent.putExtra("result_key", false)
                // The result must be set before finish() so the calling screen receives RESULT_OK
                // with result_key set to false.
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
            // Passes the progress message that checkBasketItems is given while it processes the
            // basket.
            1 -> {(target as JoinNewCourseActivity2).checkBasketItems("Setting up your courses...")}
            2 -> {
                val activity = target as MySavedListActivity
                val bundle = Bundle()
                activity.firebaseAnalytics.logEvent("MySavedList_explore_click", null)
                // These three flags open JoinNewCourseActivity with no default selection and with
                // both the all-courses and category-course views enabled.
                bundle.putBoolean("default_selection", false)
                bundle.putBoolean("show_all_courses", true)
                bundle.putBoolean("show_category_courses", true)
                val intent = Intent(activity, JoinNewCourseActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }
            3 -> {
                val binding = target as FaqDialogBinding
                binding.submitProblemText.visibility = View.VISIBLE
                binding.questionList.visibility = View.VISIBLE
                binding.askDifferentText.visibility = View.VISIBLE
                // Shows the question list and its two text links and hides the option buttons,
                // switching the dialog from its options view to its question view.
                binding.faqOptionsLayout.visibility = View.GONE
            }
            4 -> {(target as TestCourseActivity).finish()}
            5 -> {(target as FlashCardAdapter).firebaseAnalytics.logEvent("FlashCard_question_view", null)}
            6 -> {
                val fragment = target as LearnFragment
                // The threshold is strict: with testCount 3 the recommended-test screen opens,
                // while 4 or more opens the unattempted-test screen.
                if (fragment.testCount < 4) {
                    fragment.startActivity(Intent(fragment.activity, RecommendedTestActivity::class.java))
                } else {
                    fragment.startActivity(Intent(fragment.activity, UnAttemptedTestActivity::class.java))
                }
            }
            // The popup is read from the Ref at click time, so the dismissed popup is whichever
            // one was stored in element after this listener was created.
            7 -> {(target as Ref.ObjectRef<PopupWindow>).element.dismiss()}
            8 -> {AnalysisFragNewKot.initViews(target as AnalysisFragNewKot, v)}
            9 -> {
                val activity = target as FlashCardActivityNew
                val bundle = Bundle()
                // catId and catName come from shared preferences and fall back to "0" when
                // missing, while courseId is always sent as "0".
                bundle.putString("catId", activity.sharedPreferences!!.getString("catId", "0"))
                bundle.putString("catName", activity.sharedPreferences!!.getString("catName", "0"))
                bundle.putString("courseId", "0")
                val intent = Intent(activity, PaymentBaseActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }
            10 -> {
                val activity = target as NewCompProfileActivity
                // Anchors the menu to the clicked view so it opens next to the button that was
                // tapped.
                val popupMenu = PopupMenu(activity, v)
                val menu = popupMenu.menu
                popupMenu.menuInflater.inflate(MenuRes.menu_profile, menu)
                val blockItem = menu.findItem(ViewIds.action_block)
                // The follow item is shown only when the activity's canFollow flag is true.
                menu.findItem(ViewIds.action_follow).isVisible = activity.canFollow
                activity.userCacheManager.getUserData()
                // The explicit == true check means both false and null give the unblock title.
                if (activity.showBlockOption == true) {
                    blockItem.setTitle(StringRes.block)
                } else {
                    blockItem.setTitle(StringRes.unblock)
                }
                popupMenu.setOnMenuItemClickListener(androidx.compose.ui.graphics.L(activity, 10))
                popupMenu.show()
            }
            else -> {
                // Flips the plan adapter's expanded flag and updates the view-all label and arrow
                // to match it. With no adapter, nothing is flipped and the label resets to "View
                // More".
                val fragment = target as SelectPlanFragment
                fragment.firebaseAnalytics.logEvent("Popup_gift_select_plan_viewAllPlan_click", null)
                val planAdapter = fragment.planAdapter
                if (planAdapter != null) {
                    planAdapter.isExpanded = !planAdapter.isExpanded
                }
                // Example: if isExpanded was false, it becomes true, so the label reads "View
                // Less" with the up arrow. A second click flips it back to "View More" with the
                // down arrow.
                if (planAdapter != null && planAdapter.isExpanded) {
                    (fragment.binding!! as SelectPlanBinding).tvViewAll.text = "View Less"
                    (fragment.binding!! as SelectPlanBinding).tvViewAll
                        .setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes2.ic_arrow_up_blue, 0)
                } else {
                    (fragment.binding!! as SelectPlanBinding).tvViewAll.text = "View More"
                    (fragment.binding!! as SelectPlanBinding).tvViewAll
                        .setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes2.ic_arrow_down_blue, 0)
                }
                // Redraws the plan rows after the toggle. It is skipped when the adapter is null.
                fragment.planAdapter?.notifyDataSetChanged()
            }
        }
    }
}
