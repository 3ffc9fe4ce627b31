/*
 * Runs one of many unrelated click actions from a single View.OnClickListener: the integer type
 * fixed at construction picks a branch in onClick, which casts target and extra to the types that
 * branch expects. Depending on the branch, a click toggles a weekday in a calendar sheet's set,
 * dismisses dialogs, logs analytics events, starts share or navigation intents, or forwards the
 * click to an adapter's item listener. A type paired with the wrong target or extra fails with
 * ClassCastException only when the view is clicked. No state is kept between clicks beyond the
 * objects passed in.
 */
package com.valmerix.Course

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.valmerix.R
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.GroupChatActivity
import com.valmerix.activity.HomeActivity
import com.valmerix.activity.SubCourseActivity__
import com.valmerix.activity.SubscriptionPaymentActivity_Depricated
import com.valmerix.adapter.CourseAdapter4
import com.valmerix.adapter.IncludedCourseAdapter
import com.valmerix.adapter.SearchCourseAdapter
import com.valmerix.adapter.TestListAdapter2
import com.valmerix.databinding.BtmSheetCalendarBinding
import com.valmerix.datamodels.SearchCourseItem
import com.valmerix.model.MyPurchaseNew
import com.valmerix.ui.activities.EditProfileActivityKot
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.util.CourseNavigator
import com.valmerix.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics

// Shared click listener; [type] selects which screen action runs on click.
class ActionClickListener3(val type: Int, val target: Any, val extra: Any?) :
	View.OnClickListener {

	override fun onClick(view: View) {
		when (type) {
			0 -> {
				val binding = target as BtmSheetCalendarBinding
				val set = extra as HashSet<Int>
				// Checking Day 1 while Everyday is checked empties the set and unchecks Everyday,
				// so a set of {3, 5} becomes {1}. Unchecking Day 1 removes only 1.
				if (binding.cbDay1.isChecked) {
					if (binding.cbEveryday.isChecked) {
						set.clear()
						binding.cbEveryday.isChecked = false
					}
					set.add(1)
				} else set.remove(1)
			}

			1 -> {
				val activity = target as CourseActivity
				val popupWindow = extra as BottomSheetDialog
				val bundle = Bundle()
				bundle.putString("Screen_Name", "Course Screen")
				// The rating is submitted as a fixed 5 under the "PlayStore_Rate_Yes" label, right
				// after the Play Store is opened.
				activity.viewModel.firebaseAnalytics.logEvent("PlayStore_Rating_Given", bundle)
				CommonUtil.openPlayStoreForRating(activity.hostActivity, activity.viewModel.defaultPreferences)
				// userCacheManager is force-unwrapped, so a null manager throws here and the sheet
				// stays open.
				val userData = activity.userCacheManager!!.userData
				CommonUtil.submitRating(activity.hostActivity, userData, "PlayStore_Rate_Yes", 5)
				popupWindow.dismiss()
			}

			2 -> {
				val activity = target as SubCourseActivity
				val popupWindow = extra as BottomSheetDialog
				activity.onResult(0, "Practice_Attempt")
				// The key is the current course id with "TestClickCount" appended, so the flag is
				// kept per course; for course id "42" the key is "42TestClickCount".
				activity.viewModel.defaultPreferences.edit()
					.putInt(activity.viewModel.currentCourseId + "TestClickCount", 1).apply()
				activity.viewModel.firebaseAnalytics.logEvent("SubCourseScr_test_prct_prct", null)
				popupWindow.dismiss()
			}

			3 -> {
				ContentDisplayActivity.onBottomSheetButtonClick(
					target as ContentDisplayActivity,
					extra as BottomSheetDialog,
					view
				)
			}

			4 -> {
				val activity = target as GroupChatActivity
				activity.firebaseAnalytics.logEvent("Share_popup1_share", null)
				// The dismiss is skipped once the activity is finishing or destroyed, but
				// startShare(1) runs either way.
				if (!activity.isFinishing && !activity.isDestroyed)
					(extra as BottomSheetDialog).dismiss()
				activity.startShare(1)
			}

			5 -> {
				val activity = target as HomeActivity
				val intent = Intent(Intent.ACTION_SEND)
				intent.type = "text/plain"
				intent.putExtra(Intent.EXTRA_TEXT, extra as String?)
				// The chooser is launched only if some app can handle a plain-text ACTION_SEND;
				// otherwise a toast is shown instead.
				if (intent.resolveActivity(activity.packageManager) != null) {
					activity.startActivity(Intent.createChooser(intent, "Share using"))
				} else {
					Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_LONG).show()
				}
			}

			6 -> {
				val activity = target as SubCourseActivity__
				(extra as Dialog).dismiss()
				activity.setResult(Activity.RESULT_OK)
				activity.finish()
			}

			7 -> {
				val activity = target as SubscriptionPaymentActivity_Depricated
				// extra may be null here; the dialog is dismissed only while the activity is alive
				// and the dialog is present and showing.
				if (!activity.isFinishing && !activity.isDestroyed) {
					val dialog = extra as Dialog?
					if (dialog != null && dialog.isShowing) dialog.dismiss()
				}
			}

			8 -> {
				target as TestListAdapter2
				val viewHolder = extra as TestListAdapter2.ViewHolder
				// The row's radio button is checked in code, and selectedPosition is updated
				// before the adapter's listener is told which position was clicked.
				if (!(viewHolder.binding.radioButton as RadioButton).isChecked)
					(viewHolder.binding.radioButton as RadioButton).isChecked = true
				target.selectedPosition = viewHolder.bindingAdapterPosition
				target.itemClickListener.onItemClick(viewHolder.bindingAdapterPosition, view)
			}

			9 -> {
				val adapter = target as CourseAdapter4
				// clickCount stops at 2: the first click makes it 1, the second makes it 2, and
				// later clicks leave it at 2. From the second click on, the Lottie animation is
				// cancelled and hidden each time. The count is saved on every click.
				if (adapter.clickCount < 2)
					adapter.clickCount = adapter.clickCount + 1
				val holder = extra as RecyclerView.ViewHolder
				if (adapter.clickCount == 2) {
					val binding = (holder as CourseAdapter4.ViewHolder).binding
					if ((binding.lottieAnimation as LottieAnimationView).isAnimating) {
						(binding.lottieAnimation as LottieAnimationView).cancelAnimation()
					}
					(binding.lottieAnimation as LottieAnimationView).visibility = View.GONE
				}
				adapter.preferences.edit().putInt("my_course_list_click_count", adapter.clickCount).apply()
				adapter.itemClickListener.onItemClick(holder.bindingAdapterPosition, view)
			}

			10 -> {
				val adapter = target as IncludedCourseAdapter
				extra as IncludedCourseAdapter.ItemViewHolder
				// The course is looked up by the holder's current bindingAdapterPosition;
				// NO_POSITION (-1) would index out of bounds.
				val courseId = adapter.courses[extra.bindingAdapterPosition].courseId.toString()
				val activity = adapter.activity
				CourseNavigator.openCourse(activity, courseId)
				FirebaseAnalytics.getInstance(activity).logEvent("PackageScr_courses_click", null)
			}

			11 -> {
				val adapter = target as SearchCourseAdapter
				val bundle = Bundle()
				val item = extra as SearchCourseItem
				bundle.putString("courseId", item.courseId)
				bundle.putString("baseCourseId", item.baseCourseId)
				val activity = adapter.activity
				// Opens SubCourseActivity with the search item's courseId and baseCourseId as
				// extras.
				val intent = Intent(activity, SubCourseActivity::class.java)
				intent.putExtras(bundle)
				activity.startActivity(intent)
			}

			12 -> {
				val activity = target as EditProfileActivityKot
				val bottomSheetDialog = extra as BottomSheetDialog
				Toast.makeText(activity, "Thanks for letting us know.", Toast.LENGTH_LONG).show()
				bottomSheetDialog.dismiss()
			}

			else -> {
				// Every type other than 0 to 12 lands here and opens purchase details with the
				// fixed values 1 and "Multiple Courses".
				val activity = target as MyPurchasesActivityK
				val myPurchase = extra as MyPurchaseNew
				MyPurchasesActivityK.openPurchaseDetails(
					activity,
					1,
					myPurchase.purchaseId,
					myPurchase.purchaseName,
					"Multiple Courses"
				)
			}
		}
	}
}
