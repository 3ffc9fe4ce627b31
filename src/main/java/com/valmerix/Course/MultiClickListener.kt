/*
 * Routes click events from many screens, dialogs and list adapters through one listener class. The
 * integer actionCode picks a branch, and target and payload are untyped objects that the branch
 * casts to the types it expects before acting on them. Branches log analytics events, start
 * activities, write preferences, update list selection, run animators or launch coroutines.
 * Nothing is kept between clicks except what target or payload carry; in code 15, for example, a
 * BooleanRef holds the toggle state. Any code outside 0 to 16 is handled as a Snackbar action
 * wrapper.
 */
package com.valmerix.Course

import android.animation.AnimatorInflater
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.valmerix.AnimatorRes
import com.valmerix.StringRes
import com.valmerix.activity.ContentPageActivity_Depricated
import com.valmerix.activity.DocViewerActivity
import com.valmerix.activity.HomeActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.SubCourseActivity__
import com.valmerix.activity.SubscriptionPaymentActivity_Depricated
import com.valmerix.activity.TestCourseActivity
import com.valmerix.activity.UnAttemptedTestActivity
import com.valmerix.adapter.ChapterAdapter
import com.valmerix.adapter.EducatorAdapter
import com.valmerix.adapter.ItemMenuAdapter
import com.valmerix.adapter.VerticalContentSearchAdapter
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.databinding.AttemptTestBinding
import com.valmerix.databinding.DialogRelatedQuestionBinding
import com.valmerix.databinding.LayoutLearnAndEarnBinding
import com.valmerix.databinding.SeekBarBinding
import com.valmerix.datamodels.SearchCourseItem
import com.valmerix.fragment.LearnFragment
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.model.MyPurchaseNew
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.ui.gifting.ui.SelectPlanFragment
import com.valmerix.util.CourseNavigator
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MultiClickListener(
    @JvmField val actionCode: Int,
    @JvmField val target: Any,
    @JvmField val payload: Any
) : View.OnClickListener {

    /**
     * Runs again on every click and reads fresh state from target and payload each time, so
     * changes made to them after construction are seen here.
     */
    override fun onClick(v: View) {
        // Each branch casts with as. If a listener is built with a code whose target or payload
        // types do not match, the first click throws ClassCastException.
        when (actionCode) {

            // 0. SubCourseActivity: upgrade button in the bottom sheet
            0 -> {
                val activity = target as SubCourseActivity
                val dialog = payload as BottomSheetDialog
                val bundle = Bundle()
                bundle.putInt("bundleId", activity.bundleId)
                // Note that "catName" is filled from currentCourseIdValue while "courseId" is
                // filled from currentCourseId, which are two separate view model properties.
                bundle.putString("catName", activity.viewModel.currentCourseIdValue)
                bundle.putString(
                    "courseId",
                    activity.viewModel.currentCourseId
                )
                bundle.putString("source", "Dynamic Test Screen")
                val analytics = FirebaseAnalytics.getInstance(activity.activity)
                analytics.logEvent("PrctRev_atmpt_instr_upgrd", null)
                val iPlans = Intent(activity.activity, PaymentBaseActivity::class.java)
                iPlans.putExtras(bundle)
                activity.startActivity(iPlans)
                // The sheet is dismissed only after startActivity has been called, so the payment
                // screen opens while the sheet is closing.
                dialog.dismiss()
            }

            // 1. ContentPageActivity_Depricated: Skip / Continue in practice dialog
            1 -> {
                val dialogViewBinding = payload as AttemptTestBinding
                val activity = target as ContentPageActivity_Depricated
                try {
                    // The label text decides which event is logged. Only the exact text "Skip"
                    // counts as a skip; any other text, including an empty one, logs a continue.
                    if (dialogViewBinding.skipText.text.toString() == "Skip") {
                        activity.firebaseAnalytics.logEvent("VidScr_practice_skip_click", null)
                    } else {
                        activity.firebaseAnalytics.logEvent("VidScr_practice_continue_click", null)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                // If practiceDialog is null, the ?. call does nothing.
                activity.practiceDialog?.dismiss()
            }

            // 2. DocViewerActivity: increase text size (seekBar)
            2 -> {
                val me = target as DocViewerActivity
                val dialogViewBinding = payload as SeekBarBinding
                // The size grows in steps of 25 and is capped below 225. From 200, one tap gives
                // 225, and further taps are ignored. The seek bar moves one step for each 25
                // added.
                if (me.textSize < 225) {
                    me.textSize += 25
                    dialogViewBinding.seekBar.progress++
                    me.mContVModel.firebaseAnalytics.logEvent("DocScr_txt_size_inc", null)
                    // The web view is rebuilt so the new textSize takes effect. The event and the
                    // rebuild happen only when the size actually changed.
                    me.setupWebView()
                }
            }

            // 3. DocViewerActivity: close related-questions bottom sheet
            3 -> {
                // The ObjectRef is a mutable holder that is read at click time, so it picks up
                // whichever dialog was assigned to element after this listener was created.
                val bottomSheetDialog = target as Ref.ObjectRef<BottomSheetDialog>
                val dialogRelatedQuestionBinding = payload as DialogRelatedQuestionBinding
                bottomSheetDialog.element.cancel()
                // The overlay must be hidden here, because cancelling the sheet does not change
                // it.
                dialogRelatedQuestionBinding.transOverlay.visibility = View.GONE
            }

            // 4. HomeActivity: set 7-day challenge goal
            4 -> {
                val activity = target as HomeActivity
                // The chosen duration and the pop-up flag are written in two separate asynchronous
                // apply() calls on the same preferences.
                activity.prefs.edit().putInt(
                    "SEVEN_DAY_CHALLENGE_SELECTED_TIME",
                    activity.selectedDuration
                ).apply()
                activity.prefs.edit()
                    .putBoolean("IS_SHOW_SEVEN_DAY_CHALLENGE_POP_UP", true).apply()
                // The preferences are written even when there is no dialog; only the toast and the
                // dismiss depend on the payload.
                val bottomSheetDialog = payload as BottomSheetDialog?
                if (bottomSheetDialog != null) {
                    // The toast and dismiss are skipped when the activity is finishing or
                    // destroyed, so a window that is going away is not touched.
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        Toast.makeText(activity, "Goal set successfully.", Toast.LENGTH_SHORT).show()
                        bottomSheetDialog.dismiss()
                    }
                }
            }

            // 5. SubCourseActivity__: share button
            5 -> {
                val activity = target as SubCourseActivity__
                val text = payload as String
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.type = "text/plain"
                val shareBody: String = text
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
                // resolveActivity confirms that some app can take ACTION_SEND text before the
                // chooser is shown. If no app can, a long error toast appears instead.
                if (sharingIntent.resolveActivity(activity.context.packageManager) != null) {
                    activity.startActivity(Intent.createChooser(sharingIntent, "Share using"))
                } else {
                    Toast.makeText(activity.context, StringRes.something_went_wrong, Toast.LENGTH_LONG).show()
                }
            }

            // 6. SubscriptionPaymentActivity_Depricated: share text
            6 -> {
                val activity = target as SubscriptionPaymentActivity_Depricated
                val text = payload as String
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.type = "text/plain"
                val shareBody: String = text
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
                // This is the same share flow as code 5, except that the activity itself supplies
                // the package manager and the toast context.
                if (sharingIntent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(Intent.createChooser(sharingIntent, "Share using"))
                } else {
                    Toast.makeText(activity, StringRes.something_went_wrong, Toast.LENGTH_LONG).show()
                }
            }

            // 7. UnAttemptedTestActivity: share via WhatsApp
            7 -> {
                val context = target as UnAttemptedTestActivity
                val message = payload as String
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.type = "text/plain"
                // setPackage restricts the intent to a single package, so no chooser is shown. If
                // that package is missing, startActivity throws ActivityNotFoundException, which
                // is caught below.
                sendIntent.setPackage("com.whatsapp")
                sendIntent.putExtra(Intent.EXTRA_TEXT, message)
                try {
                    context.startActivity(sendIntent)
                } catch (ex: ActivityNotFoundException) {
                    Toast.makeText(context, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show()
                }
            }

            // 8. ChapterAdapter: select/deselect chapter item
            8 -> {
                val checkListAdapter = target as ChapterAdapter
                val viewHolder = payload as ChapterAdapter.ChapterViewHolder
                // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) when the holder is not
                // bound, and the range check below filters that case out.
                val index = viewHolder.bindingAdapterPosition
                val activity = checkListAdapter.context as TestCourseActivity
                activity.analytics.logEvent("DynamicTest_select_chapter_click", null)
                // position is stored before the range check, so it can end up holding -1.
                activity.position = index
                if (index > -1 && index < activity.subCourses.size) {
                    // The last item toggles all items at once
                    if (activity.subCourses[index].isSelected) {
                        activity.selectedCount--
                        if (index == activity.subCourses.size - 1) {
                            activity.selectedCount = 0
                            for (s in activity.subCourses) s.isSelected = false
                        } else {
                            activity.subCourses[activity.subCourses.size - 1].isSelected = false
                            activity.subCourses[index].isSelected = false
                        }
                    } else {
                        activity.selectedCount++
                        if (index == activity.subCourses.size - 1) {
                            for (s in activity.subCourses) s.isSelected = true
                        } else {
                            activity.subCourses[activity.subCourses.size - 1].isSelected = false
                            activity.subCourses[index].isSelected = true
                        }
                    }
                    // The whole list is refreshed because a tap on the last item can change every
                    // row.
                    activity.chapterAdapter.notifyDataSetChanged()
                }
                // Visibility of the action bar follows selectedCount, and this check runs even
                // when the index was out of range.
                if (activity.selectedCount <= 0) {
                    activity.binding.selectedActionsLayout.visibility = View.GONE
                } else {
                    activity.binding.selectedActionsLayout.visibility = View.VISIBLE
                }
            }

            // 9. EducatorAdapter: open educator
            9 -> {
                val holder = target as EducatorAdapter
                val context = holder.context
                val analytics = FirebaseAnalytics.getInstance(context)
                analytics.logEvent("pt_educator_Click", null)
                val viewHolder = payload as EducatorAdapter.EducatorViewHolder
                // The educator is looked up by the holder's current position, and only its id is
                // passed to the navigator.
                val educator = holder.educators.get(viewHolder.bindingAdapterPosition)
                CourseNavigator.openEducatorProfile(context, educator.id)
            }

            // 10. VerticalContentSearchAdapter: go to course
            10 -> {
                val activity = target as VerticalContentSearchAdapter
                val dataObj = payload as SearchCourseItem
                // handleBaseCourse runs only for a non-empty baseCourseId. The course screen is
                // started in every case, carrying both ids in its extras.
                if (!TextUtils.isEmpty(dataObj.baseCourseId)) {
                    CourseNavigator.handleBaseCourse(activity.activity, dataObj.baseCourseId)
                }
                val bundle = Bundle()
                bundle.putString("courseId", dataObj.courseId)
                bundle.putString("baseCourseId", dataObj.baseCourseId)
                val intent = Intent(activity.activity, SubCourseActivity::class.java)
                intent.putExtras(bundle)
                activity.activity.startActivity(intent)
            }

            // 11. ItemMenuAdapter: menu item click
            11 -> {
                val adapter = target as ItemMenuAdapter
                val holder = payload as ItemMenuAdapter.ItemMenuViewHolder
                // This only forwards the holder position and the clicked view; the adapter's
                // listener decides what the click means.
                adapter.listener.onItemClick(holder.bindingAdapterPosition, v)
            }

            // 12. LearnFragment: Quit button in exit dialog
            12 -> {
                val fragment = (target as LearnFragment.ExitPopupHandler).fragment
                // Nothing happens unless the fragment is still attached and has a host activity,
                // so a click after detach is ignored.
                if (fragment.isAdded && fragment.hostActivity != null) {
                    val dialogType = payload as String
                    val bundle = Bundle()
                    bundle.putString("type", dialogType)
                    fragment.firebaseAnalytics.logEvent("Act_checklist_Exitpop_quit", bundle)
                    // The isShowing check avoids dismissing a dialog that is already closed before
                    // the host activity finishes.
                    if (fragment.exitDialog.isShowing) fragment.exitDialog.dismiss()
                    fragment.hostActivity?.finish()
                }
            }

            // 13. LearnFragmentNew: animate share icons
            13 -> {
                val fragment = target as LearnFragmentNew
                val binding = payload as LayoutLearnAndEarnBinding
                val s1 = AnimatorInflater.loadAnimator(fragment.context, AnimatorRes.anim_share_icons)
                val s2 = AnimatorInflater.loadAnimator(fragment.context, AnimatorRes.anim_share_icons)
                val t = AnimatorInflater.loadAnimator(fragment.context, AnimatorRes.anim_share_icons)
                // Three copies of the same animator are used, one per icon. Start delays of 0, 600
                // and 1200 ms make them play in a staggered sequence after a single tap.
                s2.startDelay = 600
                t.startDelay = 1200
                s1.setTarget(binding.iv1)
                s2.setTarget(binding.iv2)
                t.setTarget(binding.iv3)
                s1.start()
                s2.start()
                t.start()
            }

            // 14. MyPurchasesActivityK: purchase item click
            14 -> {
                val activity = target as MyPurchasesActivityK
                val model = payload as MyPurchaseNew
                val fileUrl = model.fileUrl
                val description = model.description
                // This throws NullPointerException if purchasesData is null, and the list needs at
                // least one entry, because only entry 0's id is passed on.
                val eventModel = model.purchasesData!!
                MyPurchasesActivityK.shareMyPurchase(activity, 1, fileUrl, description, eventModel[0].id)
            }

            // 15. NewCompProfileActivity: toggle load more / less timeline
            15 -> {
                // The shared BooleanRef keeps the toggle between clicks. true means the next click
                // loads more, and false means it loads less.
                val isShowMore = target as Ref.BooleanRef
                val activity = payload as NewCompProfileActivity
                // The flag is flipped before the coroutine starts, so a quick second tap already
                // takes the other branch.
                if (isShowMore.element) {
                    isShowMore.element = false
                    ProgressDialogHelper.showLoadingWithMessage(activity, "Loading...")
                    // The loading dialog appears at once. The load then runs on the main
                    // dispatcher in the activity's lifecycleScope, so it is cancelled if the
                    // activity is destroyed.
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        activity.loadMoreTimeline()
                    }
                } else {
                    isShowMore.element = true
                    ProgressDialogHelper.showLoadingWithMessage(activity, "Loading...")
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        activity.loadLessTimeline()
                    }
                }
            }

            // 16. SelectPlanFragment: apply referral code
            16 -> {
                val fragment = payload as SelectPlanFragment
                val value = (target as EditText).text.toString()
                // The predicate removes every character at or below a space from both ends, so
                // control characters go too: "  ab1 \n" becomes "ab1". Input made only of
                // whitespace becomes empty and does nothing.
                val code = value.trim { it <= ' ' }
                if (!TextUtils.isEmpty(code)) {
                    fragment.referralCodeDialog
                    fragment.referralCodeDialog.dismiss()
                    // The dialog is dismissed first, and then the trimmed code is stored in the
                    // view model's referralCode value.
                    fragment.viewModel.referralCode.value = code
                    fragment.firebaseAnalytics.logEvent("Sub_input_have_a_referral_code_apply", null)
                }
            }

            // Snackbar action click: run the listener, then dismiss the Snackbar
            else -> {
                // Every code not matched above, negatives included, ends up here and needs a
                // Snackbar target and a View.OnClickListener payload.
                val snackbar = target as Snackbar
                (payload as View.OnClickListener).onClick(v)
                snackbar.dismiss()
            }
        }
    }
}
