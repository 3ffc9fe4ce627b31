/*
 * Combines several unrelated click handlers into one View.OnClickListener that picks its behaviour
 * from actionType and casts the untyped target and extra to the types that case expects. If
 * actionType and the arguments don't match, the click throws ClassCastException. The two top-level
 * functions switch a teacher's course list between every loaded course and the first five. Case 6
 * chooses between them using a Ref.BooleanRef shared with the caller.
 */
package com.valmerix.Course

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.lifecycleScope
import com.valmerix.activity.HomeActivity
import com.valmerix.activity.PlansPurchaseFragment
import com.valmerix.adapter.EnrolledCoursesAdapter
import com.valmerix.adapter.CourseCategoryAdapter
import com.valmerix.databinding.BottomSheetCalendarDaysBinding
import com.valmerix.databinding.DialogFeedbackNewBinding
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.util.DateUtils
import com.valmerix.util.FeedbackUtil
import com.valmerix.customViews.ProgressDialogHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.HashSet

/** View more on a teacher's courses: every course of the last response. */
fun loadMoreTeacherCourses(activity: NewCompProfileActivity) {
    // Sets the adapter's item count to the full list size so every loaded course shows, then
    // relabels the toggle and closes the loading dialog that case 6 opened.
    activity.teacherCoursesAdapter?.itemCount = activity.allCourses.size
    activity.teacherCoursesAdapter?.notifyDataSetChanged()
    activity.binding.tvViewMoreTeacherCourse.setText(com.valmerix.R.string.view_less)
    ProgressDialogHelper.dismiss()
}

/** View less on a teacher's courses: the first five. */
fun collapseTeacherCourses(activity: NewCompProfileActivity) {
    // Caps the count at five, e.g. 12 courses show 5 and 3 courses show 3.
    activity.teacherCoursesAdapter?.itemCount = minOf(5, activity.allCourses.size)
    activity.teacherCoursesAdapter?.notifyDataSetChanged()
    activity.binding.tvViewMoreTeacherCourse.setText(com.valmerix.R.string.view_more)
    ProgressDialogHelper.dismiss()
}

class CourseClickListener(
    private val actionType: Int,
    private val target: Any,
    private val extra: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionType) {
            0 -> {
                val btmSheetBinding = target as BottomSheetCalendarDaysBinding
                val calenderDays = extra as HashSet<Int>
                // CompoundButton toggles its state before the click listener runs, so checked
                // means day 7 was just selected.
                if (btmSheetBinding.cbDay7.isChecked) {
                    // Picking a single day drops the all-days selection
                    val cbAllDays: CompoundButton = btmSheetBinding.cbAllDays
                    if (cbAllDays.isChecked) {
                        // Clearing first means an all-days selection, e.g. {1..7}, becomes just
                        // {7} after the add below.
                        calenderDays.clear()
                        cbAllDays.isChecked = false
                    }
                    calenderDays.add(7)
                } else {
                    // Unchecking removes day 7; removing an absent value leaves the set unchanged.
                    calenderDays.remove(7)
                }
            }
            1 -> {
                val activity = target as HomeActivity
                activity.firebaseAnalytics.logEvent("Share_popup1_whatsapp", null)
                // The sheet is dismissed only while the activity is alive; the share call below
                // runs either way.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    (extra as BottomSheetDialog).dismiss()
                }
                DateUtils.share(0, activity, activity.firebaseAnalytics, "")
            }
            2 -> {
                val fragment = target as PlansPurchaseFragment
                val link = extra as String
                // firebaseAnalytics, userCacheManager and userProfile are all force-unwrapped, so
                // any null throws here or in the message below.
                fragment.firebaseAnalytics!!.logEvent("Sub_halfScr_popup_ask_someone_shareLink", null)

                // A string template prints a null title as the text "null".
                val message = "Payment Link for  ${fragment.viewModel.subscriptionPaymentData?.title} for ${fragment.userCacheManager!!.userProfile!!.fullName} $link"
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, message)
                }
                // createChooser shows the app picker on every share instead of using a default
                // app.
                fragment.startActivity(Intent.createChooser(shareIntent, "Payment Link"))
                fragment.askSomeoneDialog!!.dismiss()
            }
            3 -> {
                val adapter = target as CourseCategoryAdapter
                val vh = extra as CourseCategoryAdapter.CategoryViewHolder
                // bindingAdapterPosition is -1 for a holder that is no longer bound; the range
                // check ignores such stale clicks.
                val pos: Int = vh.bindingAdapterPosition
                if (pos > -1 && pos < adapter.categories.size) {
                    adapter.selectedPosition = pos
                    // A full refresh redraws both the previously selected row and the new one.
                    adapter.notifyDataSetChanged()
                    adapter.itemCallback.onItemClick(pos, view)
                }
            }
            4 -> {
                val adapter = target as EnrolledCoursesAdapter
                val holder = extra as EnrolledCoursesAdapter.ViewHolder
                // Unlike case 3, the position is passed on without a range check.
                adapter.itemCallback.onItemClick(holder.bindingAdapterPosition, view)
            }
            5 -> {
                val activity = target as MyPurchasesActivityK
                val btd = extra as BottomSheetDialog
                activity.firebaseAnalytics.logEvent("Share_popup1_share", null)
                if (!activity.isFinishing && !activity.isDestroyed) {
                    btd.dismiss()
                }
                DateUtils.share(1, activity, activity.firebaseAnalytics, "")
            }
            6 -> {
                // The flag lives in a Ref shared with the caller, so it persists across clicks:
                // true means the next click expands, false means it collapses.
                val isMoreTeacherCourse = target as Ref.BooleanRef
                val activity = extra as NewCompProfileActivity
                if (isMoreTeacherCourse.element) {
                    isMoreTeacherCourse.element = false
                    ProgressDialogHelper.showLoadingWithMessage(activity, "Loading...")
                    // Dispatchers.Main posts the block to the main thread instead of running it
                    // inline, so the adapter change happens after this click handler returns.
                    activity.lifecycleScope.launch(Dispatchers.Main) { loadMoreTeacherCourses(activity) }
                } else {
                    isMoreTeacherCourse.element = true
                    ProgressDialogHelper.showLoadingWithMessage(activity, "Loading...")
                    activity.lifecycleScope.launch(Dispatchers.Main) { collapseTeacherCourses(activity) }
                }
            }
            else -> {
                // Any actionType not listed above is treated as a feedback click and passes a
                // rating of 5 to FeedbackUtil.
                val dialogFeedbackNewBinding = target as DialogFeedbackNewBinding
                val activity = extra as Activity
                FeedbackUtil.setRating(5, activity, dialogFeedbackNewBinding)
            }
        }
    }
}
