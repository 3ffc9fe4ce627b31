/*
 * Routes many unrelated click actions through one listener. The constructor stores a kind number
 * plus two untyped objects, and onClick casts those objects back according to the kind before
 * acting. Callers must pair each kind with the argument types its branch expects, or the cast
 * throws ClassCastException only when the view is tapped. Kinds 0 to 12 have their own branches,
 * and any other value falls through to the feedback handler.
 */
package com.valmerix.Course

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.O
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.StringRes
import com.valmerix.activity.CategoryCourseActivity
import com.valmerix.activity.PlansPurchaseFragment
import com.valmerix.activity.RecommendedDocActivity
import com.valmerix.activity.RecommendedTestActivity
import com.valmerix.adapter.CourseListAdapter2
import com.valmerix.adapter.MyClassesAdapter
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.databinding.CalendarBottomSheetBinding
import com.valmerix.databinding.DialogFeedbackNewBinding
import com.valmerix.databinding.ReportUserDialogBinding
import com.valmerix.datamodels.ClassItem
import com.valmerix.datamodels.WebUrlResponse
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.leaderboardgroupchat.GroupDetailActivity
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.ui.AnalysisFragNewKot
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.util.FeedbackUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call

class ClickActionListener2 : View.OnClickListener {
    @JvmField
    val kind: Int
    /**
     * Typed as Any so one class can carry activities, bindings, dialogs or refs; what it holds
     * depends on kind.
     */
    @JvmField
    val primary: Any
    @JvmField
    val secondary: Any

    /**
     * marker is not stored; kind is always 7 here, so the click goes to the class-click branch
     * with secondary as the ClassItem.
     */
    constructor(primary: MyClassesAdapter, marker: Int, secondary: ClassItem) {
        kind = 7
        this.primary = primary
        this.secondary = secondary
    }

    constructor(kind: Int, primary: Any, secondary: Any) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    override fun onClick(view: View) {
        when (kind) {
            0 -> { // Share popup cancel
                val activity = primary as CourseActivity
                val bottomSheetDialog = secondary as BottomSheetDialog
                activity.analytics().firebaseAnalytics.logEvent("Share_popup1_cancel", null)
                bottomSheetDialog.dismiss()
            }

            1 -> { // Calendar day selection; picking a single day clears the other option
                val binding = primary as CalendarBottomSheetBinding
                val prevSelChips = secondary as HashSet<Int>
                // Checking day four while the all-days chip is on empties the set and unchecks
                // all-days before adding 4, so all-days never mixes with single days; e.g. {1, 2}
                // with all-days checked becomes {4}.
                if (binding.dayFourChip.isChecked()) {
                    if (binding.allDaysChip.isChecked()) {
                        prevSelChips.clear()
                        binding.allDaysChip.isChecked = false
                    }
                    prevSelChips.add(4)
                } else {
                    // Unchecking removes 4; removing a value that is absent leaves the set
                    // unchanged.
                    prevSelChips.remove(4)
                }
            }

            2 -> {
                val resolver = primary as CategoryCourseActivity.CategoryResolver
                val categoryActivity = resolver.outer
                // The subject is fixed when the listener is built, not read from the clicked view.
                val checkedSubject = secondary as String
                categoryActivity.onSubjectSelected(checkedSubject)
            }

            3 -> { // Plans bottom sheet dismiss
                val model = primary as Ref.ObjectRef<*>
                // The dialog is taken from the ref at click time, then the fragment is told the
                // sheet closed by passing true.
                val fragment = secondary as PlansPurchaseFragment
                (model.element as BottomSheetDialog).dismiss()
                Log.e("ddddd", "2157dismissed")
                fragment.onPlanSheetDismissed(true)
            }

            4 -> { // WhatsApp share doc (recommended)
                val docActivity = primary as RecommendedDocActivity
                val shareText = secondary as String
                val whatsappIntent = Intent(Intent.ACTION_SEND)
                whatsappIntent.type = "text/plain"
                whatsappIntent.setPackage("com.whatsapp")
                whatsappIntent.putExtra(Intent.EXTRA_TEXT, shareText)
                // The intent is pinned to the WhatsApp package, so without that app startActivity
                // throws ActivityNotFoundException, which is caught and shown as a toast.
                try {
                    docActivity.startActivity(whatsappIntent)
                } catch (ex: ActivityNotFoundException) {
                    Toast.makeText(docActivity, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show()
                }
            }

            5 -> { // Share test
                val share = primary as RecommendedTestActivity
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_TEXT, secondary as String)
                // Unlike kind 4, this checks that some app can handle the intent before starting
                // it, and it opens a chooser instead of a fixed app.
                if (intent.resolveActivity(share.packageManager) != null) {
                    share.startActivity(Intent.createChooser(intent, "Share using"))
                } else {
                    Toast.makeText(share, StringRes.something_went_wrong, Toast.LENGTH_LONG).show()
                }
            }

            6 -> { // Course grid click
                val adapter = primary as CourseListAdapter2
                // clickCount stops at 2. From 0 to 1 nothing is hidden; from 1 to 2, and on every
                // later click while it stays 2, the clicked holder's hand animation is stopped and
                // hidden.
                if (adapter.clickCount < 2) {
                    adapter.clickCount++
                }
                if (adapter.clickCount==2){
                val  holder= (secondary as CourseListAdapter2.CourseViewHolder)
                    if(holder.binding.handAnimation.isAnimating){
                        holder.binding.handAnimation.cancelAnimation()
                    }
                    holder.binding.handAnimation.setVisibility(View.GONE)
                }
               // The count is written on every click so it persists across launches; after two or
               // more clicks the stored value stays 2.
               androidx.preference.PreferenceManager.getDefaultSharedPreferences(adapter.activity).edit().putInt("my_course_list_click_count", adapter.clickCount).apply()
                // The position is read at click time, so it reflects moves since binding; it is
                // RecyclerView.NO_POSITION when the holder is no longer bound.
                val position = (secondary as RecyclerView.ViewHolder).bindingAdapterPosition
                adapter.callback.onItemClick(position, view)
            }

            7 -> { // my classes list selection
                (primary as MyClassesAdapter).classClickListener.onClassClick(secondary as ClassItem)
            }

            8 -> { // alert dialog dismiss
                val fragment = primary as LearnFragmentNew
                val alertDialog = secondary as AlertDialog
                // The dismiss only runs while the host activity is neither destroyed nor
                // finishing; requireActivity throws IllegalStateException if the fragment is
                // detached.
                if (!fragment.requireActivity().isDestroyed() && !fragment.requireActivity().isFinishing) {
                    alertDialog.dismiss()
                }
            }

            9 -> {
                // group delete or exit
                val groupActivity = primary as GroupDetailActivity
                val dialog = secondary as  Dialog
                // The dialog closes first. A group with exactly one member is then deleted;
                // otherwise an admin leaves with "1" and a non-admin with "2". A null memberData
                // or members list skips deletion and goes straight to the admin check.
                dialog.dismiss()
                if (groupActivity.memberData !== null && groupActivity.memberData.members !== null && groupActivity.memberData.members.size == 1) {
                    groupActivity.deleteGroup()
                } else if (groupActivity.classDetails.isAdmin()) {
                    groupActivity.leaveGroup("1")
                } else {
                    groupActivity.leaveGroup("2")
                }
            }

            10 -> {
                val fragment = primary as AnalysisFragNewKot
                val mBottomSheetDialog = secondary as BottomSheetDialog
                // Handling is delegated to a static helper with the fragment, the dialog and the
                // clicked view.
                AnalysisFragNewKot.onReferralDialogClick(fragment, mBottomSheetDialog, view)
            }

            11 -> {
                val isShowMore = primary as Ref.BooleanRef
                val profileActivity = secondary as NewCompProfileActivity
                // The ref is shared with the caller and toggles: true means show all scores and
                // set it to false, false means show a few and set it to true. Both paths show a
                // loading dialog first and run the load on the main dispatcher in the activity's
                // lifecycleScope, which is cancelled when the activity is destroyed.
                if (isShowMore.element) {
                    FirebaseAnalytics.getInstance(profileActivity)
                        .logEvent("OtherProfile_TopScore_viewmore_click", null)
                    isShowMore.element = false
                    ProgressDialogHelper.showLoadingWithMessage(profileActivity, "Loading...")
                    profileActivity.lifecycleScope.launch(Dispatchers.Main) {
                        profileActivity.showAllTopScores()
                    }
                } else {
                    isShowMore.element = true
                    ProgressDialogHelper.showLoadingWithMessage(profileActivity, "Loading...")
                    profileActivity.lifecycleScope.launch(Dispatchers.Main) {
                        profileActivity.showFewTopScores()
                    }
                }
            }

            12 -> { // Report user
                val binding = primary as ReportUserDialogBinding
                val profileActivity = secondary as NewCompProfileActivity
                val comment = binding.userInput.text.toString().trim()

                // The input is trimmed first, so a comment of only spaces sends nothing.
                if (!TextUtils.isEmpty(comment)) {
                    // progressDialog is nullable; the safe call skips the dismiss when it is
                    // unset.
                    profileActivity.progressDialog?.dismiss()
                    val builder = CommonParams.Builder()
                    O.o(profileActivity.userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY")
                    // Each add takes the value first and the key second.
                    builder.add(profileActivity.userId, "userId")
                    builder.add(comment, "comment")
                    val reportParams = CommonParams(builder)
                    val callObj: Call<WebUrlResponse> =
                        RestClient.getApiService().reportUser(reportParams.toMap())
                    callObj.enqueue(NewCompProfileActivity.ReportUserResolver(profileActivity, reportParams.toString()))
                }
            }

            else -> { // Feedback dialog (binding, activity)
                val feedbackBinding = primary as DialogFeedbackNewBinding
                val act = secondary as Activity
                // Feedback handling is delegated to FeedbackUtil, with the first argument fixed at
                // 2, the activity and the binding.
                FeedbackUtil.handleFeedback(2, act, feedbackBinding)
            }
        }
    }
}
