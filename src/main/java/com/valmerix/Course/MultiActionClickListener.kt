/*
 * A shared click listener whose action code picks one of eighteen handlers. Each handler casts
 * target to the type it expects, so a code and target that do not match throw ClassCastException
 * on click. Most handlers dismiss a dialog, go back or reload a list. Others submit a running
 * test, page through purchases, open a payment or course screen, or launch another app, with a
 * store listing as the fallback. Codes 0 to 16 are explicit, and any other code treats target as a
 * SearchView.
 */
package com.valmerix.Course

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.valmerix.StringRes
import com.valmerix.activity.ContentPageActivity_Depricated
import com.valmerix.activity.DynamicPopularTestActivity
import com.valmerix.activity.MySavedListActivity
import com.valmerix.activity.NotificationActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.RecommendedTestActivity
import com.valmerix.activity.SubCourseActivity__
import com.valmerix.activity.TestActivity
import com.valmerix.activity.UnAttemptedTestActivity
import com.valmerix.base.ActivityUtils
import com.valmerix.databinding.ActivityBaseBinding
import com.valmerix.databinding.AttemptTestBinding
import com.valmerix.fragment.LearnFragment
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.fragment.RecommendedTestFragment
import com.valmerix.ui.AnalysisFragNewKot
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigator
import com.valmerix.util.PopupUtils
import com.facebook.login.DeviceAuthDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.search.SearchView
import com.google.android.material.snackbar.Snackbar

class MultiActionClickListener(val target: Any, val action: Int) : View.OnClickListener {

	override fun onClick(view: View?) {
		when (action) {
			0 -> {
				(target as BottomSheetDialog).dismiss()
			}
			1 -> {
				val binding = target as AttemptTestBinding
				// Expands the question text and hides the "see more" view
				androidx.activity.result.d.startIntAnimation(binding.questionText, "maxLines", intArrayOf(500), 100L)
				binding.seeMoreText.setVisibility(View.GONE)
			}
			2 -> {
				val contentPage = target as ContentPageActivity_Depricated
				// Content types t and p log the document event; every other type, including an
				// empty one, logs the video event.
				if (!TextUtils.isEmpty(contentPage.contentType)
					&& (contentPage.contentType.equals("t", ignoreCase = true)
							|| contentPage.contentType.equals("p", ignoreCase = true))
				) {
					contentPage.analytics.logEvent("DocScr_view_all_click", null)
				} else {
					contentPage.analytics.logEvent("VidScr_view_all_click", null)
				}
				val currentItem = contentPage.currentItem
				// Navigation happens only when there is a current item and the page was not opened
				// from a course; otherwise the page simply closes.
				if (currentItem != null && !contentPage.isCalledFromCourse) {
					if (!TextUtils.isEmpty(currentItem.getCourseId()) && !(currentItem.getCourseId()
							.equals("0", ignoreCase = true))
					) {
						// When both ids are set, the base course is opened first and the
						// sub-course screen is started after it.
						if (!TextUtils.isEmpty(currentItem.getBaseCourseId()) && !(currentItem.getBaseCourseId()
								.equals("0", ignoreCase = true))
						) {
							CourseNavigator.openCourse(contentPage.hostActivity, currentItem.getBaseCourseId())
						}
						val bundle = Bundle()
						bundle.putString("courseId", currentItem.getCourseId())
						bundle.putString("baseCourseId", currentItem.getBaseCourseId())
						val policyIntent = Intent(contentPage.hostActivity, SubCourseActivity__::class.java)
						policyIntent.putExtras(bundle)
						// NO_ANIMATION suppresses the transition into the sub-course screen.
						policyIntent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
						contentPage.startActivity(policyIntent)
					} else if (!TextUtils.isEmpty(currentItem.getBaseCourseId()) && !(currentItem.getBaseCourseId()
							.equals("0", ignoreCase = true))
					) {
						CourseNavigator.openCourse(contentPage.hostActivity, currentItem.getBaseCourseId())
					} else {
						contentPage.finish()
					}
				} else {
					contentPage.finish()
				}
			}
			3 -> {
				(target as DynamicPopularTestActivity).onBackPressed()
			}
			4 -> {
				(target as NotificationActivity).loadNotifications()
			}
			5 -> {
				(target as RecommendedTestActivity).onBackPressed()
			}
			6 -> {
				val submitResult = target as TestActivity
				// The timer is cancelled before the finish time is stamped, so the countdown stops
				// at the moment of submission.
				submitResult.completionDialog?.dismiss()
				val timer = submitResult.countDownTimer
				if (timer != null) {
					timer.cancel()
				}
				submitResult.finishTime = System.currentTimeMillis()
				// Elapsed milliseconds: for example, a start of 1,000 and a finish of 61,000 give
				// 60,000.
				val timeTaken = (submitResult.finishTime) - submitResult.startTime
				submitResult.firebaseAnalytics.logEvent("TestScr_submitScr_submit_btn_click", null)
				// The current pager page is passed to finishTest along with the elapsed time and
				// the progress text.
				val currentItem2 = submitResult.viewPager.getCurrentItem()
				submitResult.finishTest(
					timeTaken,
					submitResult.getString(StringRes.submitting),
					currentItem2
				)
			}
			7 -> {
				(target as Dialog).dismiss()
			}
			8 -> {
				val learnFragment = target as LearnFragment
				learnFragment.firebaseAnalytics.logEvent("LearnScr_SwitchER_click", null)
				val pm: PackageManager?
				pm = learnFragment.getActivity()!!.getPackageManager()
				if (pm != null) {
					try {
						// getLaunchIntentForPackage returns null when the package is not installed
						// or has no launcher entry. The !! turns that null into an exception, and
						// the catch block then opens the store listing instead.
						learnFragment.startActivity(pm.getLaunchIntentForPackage("com.valmerix")!!)
					} catch (e: Exception) {
						val intent = Intent(Intent.ACTION_VIEW)
						// The fragment's store URL is used when set; otherwise the fixed listing
						// link is used.
						if (!TextUtils.isEmpty(learnFragment.playStoreUrl)) {
							intent.setData(Uri.parse(learnFragment.playStoreUrl))
						} else {
							intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.valmerix"))
						}
						// If no installed app can handle the view intent, an error toast is shown
						// instead.
						if (intent.resolveActivity(pm) != null) {
							learnFragment.startActivity(intent)
						} else {
							Toast.makeText(
								learnFragment.getActivity(),
								StringRes.something_went_wrong,
								Toast.LENGTH_LONG
							).show()
						}
					}
				}
			}
			9 -> {
				var learnFragment = target as LearnFragmentNew
				val requireActivity = learnFragment.requireActivity()
				// When offline, it shows the no-internet UI and returns before any tracking or
				// navigation.
				if (!ActivityUtils.isNetworkAvailable(requireActivity)) {
                    androidx.activity.result.d.showNoInternet(learnFragment, "requireActivity(...)")
					return
				}
				CommonUtil.trackEvent(learnFragment.getActivity(), "Learn Tab Total EMoney")
				// The banner click is logged with the amount text currently shown in the emoney
				// layout.
				learnFragment.logBannerClick((learnFragment.getBinding() as ActivityBaseBinding).emoneyLayout.amountText.getText().toString())
				learnFragment.firebaseAnalytics!!.logEvent("LearnScr_Emoney_click",null)
				var bundle= Bundle()
				bundle.putString("catId", learnFragment.catId)
				bundle.putString("catName", learnFragment.catName)
				bundle.putString("courseId", "0")
				bundle.putString("source", "Learn Tab ValmeRix Money")
                // The banner's ad text is passed to the payment screen along with the category.
                bundle.putString("ad_text", ((learnFragment.getBinding() as ActivityBaseBinding).emoneyLayout.adText as TextView).getText().toString())
				bundle.putBoolean("apply_emoney", true)
				var intent=Intent (learnFragment.getActivity(), PaymentBaseActivity::class.java)
				intent.putExtras(bundle)
				learnFragment.startActivity(intent)
			}
			10 -> {
				var recommendedTestFragment = target as RecommendedTestFragment
				recommendedTestFragment.resetRecommendations()
				recommendedTestFragment.loadOldRecommendations()
			}
			11 -> {
				var analysisFragNewKot = target as AnalysisFragNewKot
				com.valmerix.ui.AnalysisFragNewKot.onUnAttemptedTestClick(analysisFragNewKot,view)
			}
			12 -> {
				val myPurchasesActivityK=target as MyPurchasesActivityK
				var currentTime = System.currentTimeMillis()
				// Ignores repeated clicks within one second
				if (currentTime - myPurchasesActivityK.timestamp > 1000) {
					// The timestamp moves only when a click is accepted. For example, after a load
					// at 5,000 ms, a tap at 5,600 is ignored and a tap at 6,100 loads the next
					// page.
					myPurchasesActivityK.timestamp = currentTime
					myPurchasesActivityK.pageNumber++
					myPurchasesActivityK.loadCoursesForCategory(myPurchasesActivityK.selectedPosition, myPurchasesActivityK.purchaseResponse!!)
				}
			}
			13 -> {
				val newCompProfileActivity = target as NewCompProfileActivity
				val progressDialog = newCompProfileActivity.progressDialog
				if (progressDialog != null) {
					progressDialog.dismiss()
				}
			}
			14 -> {
				var bar = target as Snackbar
				// Starts the saved-list screen from the application context held by PopupUtils,
				// then dismisses the snackbar.
				val intent = Intent(PopupUtils.appContext, MySavedListActivity::class.java)
				PopupUtils.appContext.startActivity(intent)
				bar.dismiss()
			}
			15 -> {
				var alertDialog = target as AlertDialog?
				if (alertDialog != null) {
					alertDialog.dismiss()
				}
			}
			16 -> {
				var deviceAuthDialog = target as DeviceAuthDialog
				// onCancel is protected; dismissing runs it through the dialog's onDismiss.
				deviceAuthDialog.dismiss()
			}
			else -> {
				var searchView = target as SearchView
				// hide runs only while the view is shown or showing, so a tap during the hide
				// animation does nothing.
				if (searchView.currentTransitionState != SearchView.TransitionState.HIDDEN && searchView.currentTransitionState != SearchView.TransitionState.HIDING) {
					searchView.hide()
				}
			}
		}
	}
}
