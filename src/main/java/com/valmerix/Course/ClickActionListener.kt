/*
 * Turns a click into one of eleven numbered actions, or a fallback, chosen by caseId. primary and
 * secondary are cast to the pair of types that branch expects, so a mismatch fails with
 * ClassCastException only when the view is clicked. State is shared only through the objects
 * passed in: a day set changed in place, an adapter click counter also saved to preferences, and
 * dialogs or bottom sheets that a branch dismisses before moving on. One branch also sends a
 * report request asynchronously through RestClient.
 */
package com.valmerix.Course

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.valmerix.StringRes
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.GroupChatActivity
import com.valmerix.activity.HomeActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.PlansPurchaseFragment
import com.valmerix.adapter.SearchCourseAdapter
import com.valmerix.adapter.CourseAdapter4
import com.valmerix.callback.SignupDialogCallback
import com.valmerix.databinding.ActivityStudyBinding
import com.valmerix.databinding.BottomSheetCalendarBinding
import com.valmerix.databinding.ReportUserDialogBinding
import com.valmerix.datamodels.SearchCourseItem
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.ui.activities.EditProfileActivityKot
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.util.CourseNavigator
import com.valmerix.util.PopupUtils
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.util.HashSet

/**
 * caseId selects the branch; primary is usually the owning screen, adapter or binding, and
 * secondary the dialog, data item or extra object that branch needs.
 */
class ClickActionListener(val caseId: Int, val primary: Any, val secondary: Any) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (caseId) {
            0 -> {
                val activity = primary as CourseActivity
                val dialog = secondary as BottomSheetDialog
                activity.viewModel.firebaseAnalytics.logEvent("Share_popup1_share", null)
                // The sheet is dismissed before sharing starts, so it is already closed when the
                // next screen appears.
                dialog.dismiss()
                // With no viewed content (null or empty id), share access is requested with fixed
                // arguments; otherwise a screenshot of that content is taken and shared.
                if (TextUtils.isEmpty(activity.lastViewedContentId)) {
                    activity.requestShareAccess(0, 49, true)
                } else {
                    activity.takeAndShareScreenshot(0, activity.lastViewedContentId)
                }
            }
            1 -> {
                val binding = primary as BottomSheetCalendarBinding
                // The set is changed in place, so whoever created the listener sees the selection
                // directly.
                val selectedItems = secondary as HashSet<Int>
                if (binding.mondayCheckBox.isChecked) {
                    // Picking a single day clears the "all days" selection
                    if (binding.allDaysCheckBox.isChecked) {
                        selectedItems.clear()
                        binding.allDaysCheckBox.isChecked = false
                    }
                    // Monday is stored as 2. Checking Monday while all-days is checked first
                    // empties the set, leaving {2}.
                    selectedItems.add(2)
                } else {
                    // Unchecking removes only 2 and leaves the all-days box untouched.
                    selectedItems.remove(2)
                }
            }
            2 -> {
                ContentDisplayActivity.onAnimationViewClick(
                    primary as ContentDisplayActivity,
                    secondary as Animation,
                    v
                )
            }
            3 -> {
                ContentDisplayActivity.onBottomSheetItemClick(
                    primary as ContentDisplayActivity,
                    secondary as BottomSheetDialog,
                    v
                )
            }
            4 -> {
                val activity = primary as GroupChatActivity
                activity.firebaseAnalytics.logEvent("Share_popup1_whatsapp", null)
                // Dismissal is skipped once the activity is finishing or destroyed, but
                // openShare(1) still runs.
                if (!activity.isFinishing && !activity.isDestroyed) (secondary as BottomSheetDialog).dismiss()
                activity.openShare(1)
            }
            5 -> {
                val shareMsg = secondary as String
                val activity = primary as HomeActivity
                val whatsappIntent = Intent(Intent.ACTION_SEND)
                whatsappIntent.type = "text/plain"
                // setPackage limits the intent to that one app. If it is not installed,
                // startActivity throws ActivityNotFoundException, which is caught below and shown
                // as a toast.
                whatsappIntent.setPackage("com.whatsapp")
                whatsappIntent.putExtra(Intent.EXTRA_TEXT, shareMsg)
                try {
                    activity.startActivity(whatsappIntent)
                } catch (ex: ActivityNotFoundException) {
                    Toast.makeText(activity, "Whatsapp have not been installed.", Toast.LENGTH_SHORT)
                        .show()
                }
            }
            6 -> {
                val frag = primary as PlansPurchaseFragment
                val bottomSheet = secondary as BottomSheetDialog

                val plansDialog = frag.plansDialog
                // The plans dialog is closed only if it exists and is showing; the bottom sheet is
                // always dismissed.
                if (plansDialog != null && plansDialog.isShowing) plansDialog.dismiss()
                bottomSheet.dismiss()
                val callIntent = Intent(Intent.ACTION_DIAL)
                // If currentData() is null or its phone number is empty, a fixed fallback number
                // is dialled instead.
                callIntent.data = Uri.parse("tel:" + if (TextUtils.isEmpty(frag.paymentViewModel.currentData()
                        ?.phoneNumber)) "5550123456" else frag.paymentViewModel.currentData()?.phoneNumber)
                // The dialler starts only if some app handles ACTION_DIAL, so no
                // ActivityNotFoundException is thrown.
                if (callIntent.resolveActivity(frag.requireActivity().packageManager) != null) {
                    frag.startActivity(callIntent)
                }
            }
            7 -> {
                var clickCount : Int
                val adapter = primary as CourseAdapter4
                // The counter stops at 2: clicks take it 0→1→2, then it stays at 2. The hint is
                // therefore hidden on the second click and on every later one.
                if(adapter.clickCount < 2) {
                    adapter.clickCount++
                }
                clickCount = adapter.clickCount


                val holder = secondary as RecyclerView.ViewHolder

                if(clickCount == 2){
                    if (((holder as CourseAdapter4.ViewHolder).binding.hintView.isAnimating)) {
                        holder.binding.hintView.cancelAnimation()
                    }
                    holder.binding.hintView.visibility = View.GONE
                }
                // The count is saved on every click, even after it stops at 2.
                adapter.prefs.edit().putInt("my_course_list_click_count", adapter.clickCount).apply()
                // bindingAdapterPosition is passed as-is, which RecyclerView reports as
                // NO_POSITION (-1) when the holder is no longer bound.
                adapter.clickHandler.onItemClick(holder.bindingAdapterPosition, v)
            }
            8 -> {
                val adapter = primary as SearchCourseAdapter
                val mList = secondary as SearchCourseItem

                // The payment screen opens only for infinity items while the adapter is not
                // hidden. Everything else goes straight to CourseNavigator with mode 6.
                if (mList.isInfinity && !adapter.isHidden) {
                    val preferences = adapter.prefs
                    val catId = preferences.getString("catId", "0")
                    val catName = preferences.getString("catName", "0")

                    val bundle = Bundle()
                    bundle.putString("courseId", mList.courseId)
                    bundle.putString("catId", catId)
                    bundle.putString("catName", catName)
                    bundle.putString("source", "Paid Test")
                    // For example, questionId 42 becomes "qid=42".
                    bundle.putString("id", "qid=" + mList.questionId)
                    bundle.putInt("bundleId", adapter.bundleId)
                    bundle.putBoolean("isInfinity", mList.isInfinity)

                    val intent = Intent(adapter.activity, PaymentBaseActivity::class.java)
                    intent.putExtras(bundle)
                    adapter.activity.startActivity(intent)

                } else {
                    CourseNavigator.navigate(adapter.activity, mList.questionId.toString(), mList.courseId, 6, "")
                }
            }
            9 -> {
                val binding = primary as ActivityStudyBinding
                val activity = secondary as EditProfileActivityKot

                // Shows the name input, its error text and a prompt, and hides the other layout;
                // no validation happens here.
                binding.nameInputLayout.visibility = View.VISIBLE
                binding.nameErrorText.visibility = View.VISIBLE
                binding.messageText.text = activity.getString(StringRes.please_update_name)
                binding.messageLayout.visibility = View.VISIBLE
                binding.otherLayout.visibility = View.GONE
            }
            10 -> {
                val binding = primary as ReportUserDialogBinding
                val activity = secondary as NewCompProfileActivity

                val message = binding.userInput.text.toString().trim()
                // Blank or whitespace-only input returns early, and no request is sent.
                if (TextUtils.isEmpty(message)) return
                // Any open progress dialog is closed before the request is built.
                activity.progressDialog?.dismiss()


                val params = CommonParams.Builder()
                androidx.appcompat.widget.O.o(activity.userCacheManager, params, "token", "apiKey", "YOUR_API_KEY")
                // Arguments go value first, then key name, as the "comment" entry below also
                // shows.
                params.put(activity.userId, "userId")
                params.put(message, "comment")
                val commonParams = CommonParams(params)

                val stringCall = RestClient.client().reportUser(commonParams.build())
                val commonParamsString = commonParams.toString()
                // The call runs asynchronously; the callback gets the activity and the parameter
                // string for handling the response.
                stringCall.enqueue(NewCompProfileActivity.ReportUserCallback(activity, commonParamsString))
            }
            else -> {
                // Every caseId above 10 or below 0 lands here. The callback runs before dismissal,
                // and dismissal checks PopupUtils.appContext rather than the sheet's own host.
                val listener = primary as SignupDialogCallback
                val bottomSheet = secondary as BottomSheetDialog

                listener.onAction()
                if (!PopupUtils.appContext.isFinishing && !PopupUtils.appContext.isDestroyed) {
                    bottomSheet.dismiss()
                }
            }
        }
    }
}
