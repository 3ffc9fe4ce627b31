/*
 * Routes callbacks from several listener interfaces to the screen object held in obj. These cover
 * pull-to-refresh on the learn screen, course selection for tests, dialog dismissal, a web
 * dialog's completion, new messaging tokens and list item clicks. Item clicks branch on type to
 * one of five handlers, each opening content, navigating or applying a coupon for its own screen.
 * No state is kept beyond obj and type, so each call works only on the host's fields.
 */
package com.valmerix.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.navigation.Navigation
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.valmerix.ViewIds
import com.valmerix.datamodels.RecentlyViewedContent
import com.valmerix.fragment.CourseSubFragment
import com.valmerix.fragment.CoursesForTestFragment
import com.valmerix.fragment.LearnFragment
import com.valmerix.fragment.RecommendedDocFragment
import com.valmerix.fragment.UnAttemptedTestFragment
import com.valmerix.ui.activities.DiscusQuestionsActivity
import com.valmerix.ui.activities.EditProfileActivityKot
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseLauncher
import com.facebook.FacebookException
import com.facebook.internal.WebDialog
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal
import com.google.firebase.messaging.FirebaseMessaging
import com.valmerix.callback.ItemClickCallback
import com.valmerix.adapter.CourseRadioAdapter
import com.valmerix.commondialog.CommonDialog

/**
 * obj is cast to a different type in each callback, so one instance only serves the callback that
 * matches what it was built with; in onItemClick, type picks the cast as well.
 */
class MultiCallbackListener(val obj: Any?, val type: Int) : com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener, ItemClickCallback,
    CourseRadioAdapter.CourseSelectionListener, SwipeRefreshLayout.OnRefreshListener, CommonDialog.DialogCallback,
    WebDialog.OnCompleteListener, FirebaseInstanceIdInternal.NewTokenListener {

    /**
     * Resets the learn screen in a set order. The user data is reread from the cache, and the
     * filter goes back to its first entry and "all". Only then are the data, header and sections
     * cleared and the view scrolled to the top, so the three loads at the end start from a blank
     * screen.
     */
    override fun onRefresh() {
        val fragment = obj as LearnFragment
        fragment.userData = fragment.userCacheManager.userData
        fragment.filterAdapter.selectedPosition = 0
        fragment.courseFilter.filterType = "all"
        fragment.clearData()
        fragment.resetHeader()
        fragment.resetSections()
        fragment.scrollView.scrollTo(0, 0)
        fragment.loadCourses()
        fragment.loadRecentContent()
        fragment.loadOffers()
    }

    override fun onCourseSelected(position: Int) {
        val fragment = obj as CoursesForTestFragment
        // Negative positions and positions past the end of the course list are ignored, with no
        // feedback to the user.
        if (-1 < position) {
            val list = fragment.courses
            // Any exception here, such as the context not being a DiscusQuestionsActivity, is
            // printed and skips the remaining steps, so the navigation does not happen.
            try {
                if (position < list.size) {
                    (fragment.requireContext() as DiscusQuestionsActivity).showTitle(list[position].name, list[position])
                    fragment.analytics.logEvent("Discuss_hdrQues_Course_Course_click", null)
                    val courseId = list[position].courseId
                    val navController = Navigation.findNavController(fragment.requireView())
                    val bundle = Bundle()
                    bundle.putString("courseId", courseId)
                    navController.navigate(ViewIds.chapterWiseTestsFragment, bundle)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Closing the dialog finishes the profile activity behind it.
     */
    override fun onDialogDismiss() {
        (obj as EditProfileActivityKot).finish()
    }

    /**
     * A null values gives an empty Bundle. When the activity is still attached, the result is
     * RESULT_OK, or RESULT_CANCELED when error is set.
     */
    override fun onComplete(values: Bundle?, error: FacebookException?) {
        val fragment = obj as com.facebook.internal.FacebookDialogFragment
        val activity = fragment.activity
        if (activity != null) {
            val intent = Intent()
            intent.putExtras(values ?: Bundle())
            activity.setResult(if (error == null) Activity.RESULT_OK else Activity.RESULT_CANCELED, intent)
            activity.finish()
        }
    }

    override fun onItemClick(position: Int, heading: View?) {
        when (this.type) {
            // Type 1 jumps the header screen to a chapter: the popup closes and the index is
            // stored before scrolling, so the index stays set even if the scroll fails.
            1 -> {
                val activity = obj as HeaderSingleViewActivity
                activity.firebaseAnalytics!!.logEvent("LearnScr_headerTestScr_chapters_list_clk", null)
                activity.popupDialog.dismiss()
                activity.selectedChapterIndex = position
                try {
                    // The target is the chapter view's top edge. Example: a chapter at y 500 and
                    // position 3 scrolls to 540, and the first chapter at y 30 scrolls to 10. A
                    // missing child throws inside the try, so no scroll happens.
                    var scrollY = activity.binding.chaptersLayout.getChildAt(position).y.toInt()
                    activity.binding.scrollView.fling(0)
                    if (position != 0) {
                        scrollY += 40
                        activity.binding.scrollView.smoothScrollTo(0, scrollY)
                    } else {
                        scrollY -= 20
                        activity.binding.scrollView.smoothScrollTo(0, scrollY)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            2 -> {
                val fragment = obj as PlansPurchaseFragment
                fragment.firebaseAnalytics!!.logEvent("Sub_halfScr_popup_2_buy_btn_click", null)
                // Example: a payableAmount of 250 with the discount view showing returns early. An
                // amount of 150 with it showing, 250 with it hidden, or an empty amount all apply
                // the coupon. A non-numeric amount makes valueOf throw, and nothing here catches
                // it.
                if (!TextUtils.isEmpty(fragment.payableAmount)) {
                    val amount = java.lang.Double.valueOf(fragment.payableAmount)
                    if (fragment.requireBinding().priceSection.discountView.visibility == View.VISIBLE) {
                        // The coupon is not applied again to amounts of 200 or more
                        if (amount >= 200.0) {
                            return
                        }
                    }
                    fragment.applyCoupon("VALMERIX200", "0")
                } else {
                    fragment.applyCoupon("VALMERIX200", "0")
                }
            }
            3 -> {
                val fragment = obj as CourseSubFragment
                val bundle = Bundle()
                bundle.putString("Clicked_Index", position.toString())
                fragment.firebaseAnalytics.logEvent("CourseScr_continue_learning", bundle)
                // position is used without a range check, so it must be a valid index of
                // recentlyViewedList.
                val content = fragment.recentlyViewedList[position] as RecentlyViewedContent
                Log.d(
                    "CourseActivity_Depricated",
                    "initRecentlyViewedData: " + (fragment.recentlyViewedList[position] as RecentlyViewedContent).contentType
                )
                val intent: Intent
                // Content types t and p, in any letter case, open DocViewerActivity; every other
                // type opens ContentDisplayActivity.
                if (!content.contentType.equals("t", ignoreCase = true) && !content.contentType.equals("p", ignoreCase = true)) {
                    intent = Intent(fragment.activity, ContentDisplayActivity::class.java)
                } else {
                    intent = Intent(fragment.activity, DocViewerActivity::class.java)
                }
                val extras = Bundle()
                extras.putLong("conId", content.conId)
                extras.putString("contentType", content.contentType)
                extras.putString("click_src", "Course screen Recently Viewed")
                extras.putString("click_src_name", "Course screen")
                intent.putExtras(extras)
                fragment.startActivity(intent)
                CommonUtil.sendClickEvent(fragment.activity, "Learn Tab Recently Viewed", content.contentType)
            }
            6 -> {
                val fragment = obj as RecommendedDocFragment
                // As in the other item handlers, a position outside courseNotViewed does nothing,
                // not even the analytics event.
                if (position > -1) {
                    if (position < fragment.courseNotViewed.size) {
                        fragment.firebaseAnalytics.logEvent("LearnScr_headerDocVidScr_rcmd_crsNot_c", null)
                        val course = fragment.courseNotViewed[position]
                        CourseLauncher.open(
                            fragment.requireActivity(), course.courseId, course.imageUrl, course.title,
                            course.courseType
                        )
                    }
                }
            }
            else -> {
                // Any type not matched above, such as 0, 4 or 5, lands here.
                val fragment = obj as UnAttemptedTestFragment
                if (-1 < position) {
                    if (position < fragment.courses.size) {
                        fragment.analytics.logEvent("LearnScr_headerTestScr_unattempted_click", null)
                        val courseId = fragment.courses[position].courseId
                        val subscribed = CommonUtil.isSubscribedToCourse(fragment.hostActivity, courseId)
                        // Only a paid course the user is not subscribed to shows the locked
                        // dialog; a free course, or a paid one already subscribed, opens its tests
                        // directly.
                        if (fragment.courses[position].isPaid && !subscribed) {
                            fragment.showLockedDialog(position, fragment.courses[position].catName)
                        } else {
                            fragment.startActivity(
                                Intent(fragment.requireContext(), HeaderSingleViewActivity::class.java)
                                    .putExtra("courseID", fragment.courses[position].courseId)
                                    .putExtra("Title", fragment.courses[position].title)
                                    .putExtra("TYPE", "TEST")
                                    .putExtra("SubTitle", "All Tests")
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * obj must be the FirebaseMessaging instance, and it is handed on together with the new token.
     */
    override fun onNewToken(token: String) {
        FirebaseMessaging.j(obj as FirebaseMessaging, token)
    }
}
