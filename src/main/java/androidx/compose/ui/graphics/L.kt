/*
 * Routes callbacks from many screens through one class: the constructor's target object and mode
 * number decide what each callback does, and all mutable state lives on the target. onItemClick
 * switches on mode to cast target to a specific screen and run that screen's list click, such as
 * opening a course, content page, payment flow or test. i switches on mode to apply a color
 * space's transfer function. The permission, menu, delegate and dialog callbacks ignore mode and
 * cast target to one fixed type each. A target whose type does not match the branch taken fails at
 * the cast with a ClassCastException.
 */
package androidx.compose.ui.graphics

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.ColorSpace
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.ImageView
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import com.valmerix.R
import com.valmerix.activity.ContactChatActivity
import com.valmerix.activity.ContentPageActivity_Depricated
import com.valmerix.activity.CourseEnrollResponse
import com.valmerix.activity.ForgotPasswordActivity
import com.valmerix.activity.HeaderSingleViewActivity
import com.valmerix.activity.HomeActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.PlansPurchaseFragment
import com.valmerix.base.ActivityUtils
import com.valmerix.callback.ItemClickCallback
import com.valmerix.commondialog.CommonDialog
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.databinding.NewCompProfileBinding
import com.valmerix.databinding.ReportUserDialogBinding
import com.valmerix.datamodels.BundleItem
import com.valmerix.datamodels.Content
import com.valmerix.datamodels.ContentItem
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.Test
import com.valmerix.datamodels.UserProfile
import com.valmerix.datamodels.WebUrlResponse
import com.valmerix.fragment.CreatedCoursesFragment
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.fragment.RecommendedDocFragment
import com.valmerix.model.Popular
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.ui.activities.ReportDialogClickListener
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigator
import com.valmerix.util.DateUtils
import com.valmerix.util.ToastUtil
import com.valmerix.viewmodels.CourseDetailsViewModel
import kotlinx.coroutines.launch
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import retrofit2.Call

/**
 * Both fields are read-only, so an instance always keeps its first target and mode. The same
 * instance can serve as item click listener, dialog callback, activity result callback, popup menu
 * listener and property delegate, but only the callbacks that match the target's type can run.
 */
class L(
    val target: Any?,
    val mode: Int
) : ItemClickCallback, CommonDialog.DialogCallback,
    ActivityResultCallback<Boolean>, PopupMenu.OnMenuItemClickListener, ReadOnlyProperty<Any, Any?> {

    /**
     * The mode picks the branch: 2, 3, 6, 7 and 8 have their own cases, and every other value
     * falls through to the recommended-tests case. The position is the index of the clicked row in
     * the list that the chosen target holds.
     */
    override fun onItemClick(position: Int, view: View?) {
        when (this.mode) {
            2 -> {
                val b1 = this.target as CourseEnrollResponse
                // Clicks outside 0 until the course count do nothing; for three courses, only
                // positions 0, 1 and 2 pass.
                if (position > -1 && position < b1.courses.courses.size) {
                    val course: Course = b1.courses.courses.get(position)
                    val bundle = Bundle()
                    bundle.putString("Clicked_Index", position.toString())
                    b1.courses.analytics.logEvent(
                        "LearnScr_headerDocVid_AllVideos_course",
                        bundle
                    )
                    // catName holds the course id, not a name. It is compared against subscription
                    // ids below and passed to the locked dialog in place of a course name.
                    b1.courses.catName = course.getCourseId()
                    b1.courses.showLocked = false
                    try {
                        // The subscription loop runs only for a cached profile with an infinity
                        // subscription, so showLocked stays false for everyone else.
                        if (b1.courses.userCache.getUserProfile() != null && b1.courses.userCache.isInfinitySubscribed()) {
                            b1.courses.categories =
                                b1.courses.userCache.getUserProfile()!!.getSubscriptions()
                            // Mark the course as subscribed when it is among the user's subscriptions
                            for (element in b1.courses.categories) {
                                if (element.getCourseId().toString()
                                        .equals(b1.courses.catName, ignoreCase = true)
                                ) {
                                    b1.courses.showLocked = true
                                    break
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception from the profile or subscription lookup is swallowed.
                        // showLocked then keeps whatever it held when the exception was thrown:
                        // false unless a match was already found.
                        e.message
                    }
                    b1.courses.courseType = course.getCourseType()
                    b1.courses.courseName = course.getCourseName()
                    // A free course or one found among the subscriptions opens directly. A paid
                    // course without a match shows the locked dialog instead.
                    if (!course.isPaid() || b1.courses.showLocked) {
                        (b1.courses.binding.lockImage as ImageView).setVisibility(8)
                        b1.courses.lastChapterId = "0"
                        val intent: Intent =
                            Intent(b1.courses.requireContext(), HeaderSingleViewActivity::class.java)
                        // The doc list screen gets the course id and title, a fixed DOC type and
                        // subtitle, and whether the course was matched as subscribed.
                        intent.putExtra("courseID", course.getCourseId()).putExtra("Title", course.getTitle())
                            .putExtra("TYPE", "DOC").putExtra("SubTitle", "All Docs")
                            .putExtra("isActiveSubscriptionOfCourseID", b1.courses.showLocked)
                        b1.courses.startActivity(intent)
                        return
                    } else {
                        // The locked dialog receives the course's bundle id together with catName,
                        // which here is the course id.
                        val bundleId = course.getBundleId()
                        val courseName: String = b1.courses.catName
                        b1.courses.showLockedDialog(bundleId, courseName)
                        return
                    }
                }
            }
            3 -> {
                val b1 = this.target as ContentPageActivity_Depricated
                // A non-empty contentList takes precedence, so itemList is used only when
                // contentList is empty. The position is applied to whichever list is chosen.
                if (b1.contentList.size != 0) {
                    val content: Content = b1.contentList.get(position)
                    val bundle = Bundle()
                    bundle.putLong("conId", content.getConId())
                    bundle.putString("contentType", content.getContentType())
                    bundle.putInt("sourceType", 1)
                    // The new page records this page's contentId as its source, with sourceType 1,
                    // so the opened page knows it was reached from another content page.
                    bundle.putString("sourceId", b1.contentId.toString())
                    // Opens another instance of the same activity class for the clicked content,
                    // stacked on top of the current one.
                    val intent = Intent(b1.hostActivity, ContentPageActivity_Depricated::class.java)
                    intent.putExtras(bundle)
                    b1.startActivity(intent)
                } else if (b1.itemList.size != 0) {
                    val contentItem: ContentItem = b1.itemList.get(position)
                    // Item entries go through CourseNavigator by id instead of building the intent
                    // here.
                    CourseNavigator.openContent(b1.hostActivity, contentItem.getId(), false)
                }
            }
            6 -> {
                val b1 = this.target as PlansPurchaseFragment
                val bundle = Bundle()
                bundle.putString("catId", b1.getCourseCategory().catId)
                bundle.putString("catName", b1.getCourseCategory().catName)
                // The bundle id is stored as a string but sent as an Int, so it must be numeric
                // text or toInt throws NumberFormatException.
                val str: String = (b1.bundleList.get(position) as BundleItem).getBundleId()
                bundle.putInt("bundleId", str.toInt())
                bundle.putString("courseId", "0")
                val intent: Intent = Intent(b1.requireActivity(), PaymentBaseActivity::class.java)
                intent.putExtras(bundle)
                b1.startActivity(intent)
                // The hosting activity is finished right after the payment screen starts, so going
                // back from payment does not return to the plan list.
                b1.requireActivity().finish()
            }
            7 -> {
                val b1 = this.target as CreatedCoursesFragment
                // Clicks are ignored once the fragment is detached, because getActivity would then
                // give no host to navigate from.
                if (b1.isAdded()) {
                    CourseNavigator.openCourse(
                        b1.getActivity(),
                        (b1.popularCourses.get(position) as Popular).getId().toString()
                    )
                }
            }
            8 -> {
                val b1 = this.target as LearnFragmentNew
                // The bound is the size of courseMap, and the position is turned into a key
                // through courseKeys. The course is found by key, not by index into courseList.
                if (position > -1 && position < b1.courseMap.size) {
                    val course: Course = b1.courseMap.get(b1.courseKeys.get(position))!!
                    val bundle = Bundle()
                    bundle.putString("Clicked_Index", "" + position)
                    b1.firebaseAnalytics!!.logEvent("Learn_Screen_MyCourse_Click", bundle)
                    // Move the clicked course to the front of the list
                    val arrayList: ArrayList<Course> = b1.courseList!!
                    // Moves the clicked course to index 0 of courseList. ArrayList.remove uses
                    // equals, so if the course is absent nothing is removed and the list grows by
                    // one.
                    arrayList.remove(course)
                    arrayList.add(0, course)
                    // Each of the three values is written in its own editor, and apply saves each
                    // one asynchronously.
                    b1.sharedPreferences!!.edit().putString("practiceReviseCourseId", course.getCourseId()).apply()
                    b1.sharedPreferences!!.edit().putString("practiceReviseCourseName", course.getTitle()).apply()
                    b1.sharedPreferences!!.edit().putString("practiceReviseCourseImage", course.getImage()).apply()
                    try {
                        val requireActivity: FragmentActivity = b1.requireActivity()
                        DateUtils.saveSelectedCourse(requireActivity, course)
                        b1.sharedPreferences!!.getInt("LAST_NOTIFICATION_INDEX", 0)
                        val arrayList2: ArrayList<Course>? = b1.courseList
                        // Reads the reordered list. For five courses and position 1, course2 is
                        // index 2, course3 is index 3 and course4 is index 4. For position 3,
                        // course3 exists but course4 is null.
                        if (arrayList2 != null && arrayList2.size > position) {
                            b1.courseList!!.get(position).getTitle()
                            val activity: FragmentActivity = b1.requireActivity()
                            val course2: Course = b1.courseList!!.get(position + 1)
                            val course3: Course? =
                                if (b1.courseList!!.size > position + 2) b1.courseList!!.get(
                                    position + 2
                                ) else null
                            val course4: Course? =
                                if (b1.courseList!!.size > position + 3) b1.courseList!!.get(
                                    position + 3
                                ) else null
                            DateUtils.saveUpcomingCourses(activity, course2, course3, course4)
                        }
                    } catch (e: Exception) {
                        // A failure while saving the selected or upcoming courses is only printed,
                        // and the click goes on to load the course details.
                        e.printStackTrace()
                    }
                    // A new view model is built for every click, and its live data is observed
                    // with the fragment as lifecycle owner. The callback receives the fragment,
                    // the clicked course and this view model.
                    val courseDetailsViewModel: CourseDetailsViewModel =
                        CourseDetailsViewModel(b1.requireContext(), course.getCourseId())
                    courseDetailsViewModel.liveData
                        .observe(
                            b1,
                            LearnFragmentNew.FunctionObserver(
                                LearnFragmentNew.CourseDetailsCallback(b1, course, courseDetailsViewModel)
                            )
                        )
                    // Syncing runs only with a network. For a list of five and position 1, 3 < 5
                    // selects subList(1, 3), which is two courses. Position 3 selects subList(3,
                    // 4), and position 4 selects subList(4, 4), which is empty.
                    if (ActivityUtils.isNetworkAvailable(b1.requireContext())) {
                        if (b1.courseList != null && position + 2 < b1.courseList!!.size) {
                            DateUtils.syncCourses(
                                b1.requireActivity(), b1.userCacheManager!!,
                                b1.courseList!!.subList(position, position + 2)
                            )
                        } else if (b1.courseList != null && position + 1 < b1.courseList!!.size) {
                            DateUtils.syncCourses(
                                b1.requireActivity(), b1.userCacheManager!!,
                                b1.courseList!!.subList(position, position + 1)
                            )
                        } else {
                            DateUtils.syncCourses(
                                b1.requireActivity(), b1.userCacheManager!!,
                                b1.courseList!!.subList(position, position)
                            )
                        }
                    }
                }
            }
            else -> {
                // The analytics event is logged before the guard, so it fires on every click, even
                // one that opens nothing.
                val b1 = this.target as RecommendedDocFragment
                b1.firebaseAnalytics.logEvent("LearnScr_headerTestScr_popular_click", null)
                // A position of -1 or an empty list opens nothing. The test's id and name are
                // passed, with an empty string as the third argument.
                if (b1.recommendedTests.size != 0 && position != -1) {
                    val test: Test = b1.recommendedTests.get(position)
                    CourseNavigator.openTest(b1.getActivity(), test.getId(), "", test.getName())
                }
            }
        }
    }

    /**
     * Takes a Boolean result and always treats target as HomeActivity. popupType is read from the
     * static activePopup before either branch.
     */
    override fun onActivityResult(result: Boolean) {
        val popupType = HomeActivity.activePopup
        val b1 = this.target as HomeActivity
        if (result) {
            // On a grant, the backend update is called with false and the allow event is logged.
            b1.updateBanckendWithNotificationPermission(false)
            b1.firebaseAnalytics.logEvent("Popup_notifs_permit_allow", null)
            androidx.appcompat.widget.N.m(b1.prefs, "NOTIF_PERMISSION_COUNT", 2)
        } else {
            b1.firebaseAnalytics.logEvent("Popup_notifs_permit_reject", null)
            // On a refusal, the backend update is called with true, and the activity then shows
            // its own explanation dialog with the fixed title and message.
            b1.updateBanckendWithNotificationPermission(true)
            b1.showNotificationPermissionDialog(
                "Don't miss out on\nImportant Notifications!",
                "This will help you build habits and get you the right content for your daily study routine. All offers, exam announcements, study reminders come via notifications, so enable now and don't get left out."
            )
        }
    }

    /**
     * Maps an encoded value to a linear one through a color space's electro-optical transfer
     * function. Mode 0 uses the platform ColorSpace, and every other mode uses the Compose Rgb.
     */
    fun i(value: Double): Double {
        when (this.mode) {
            0 -> {
                val b1 = this.target as ColorSpace
                // The platform branch casts to ColorSpace.Rgb and returns the function's result
                // without clamping, so out-of-range inputs can give out-of-range results.
                return (b1 as ColorSpace.Rgb).getEotf().applyAsDouble(value)
            }
            else -> {
                val b1 = this.target as androidx.compose.ui.graphics.colorspace.Rgb
                // For a component range of 0 to 1, an eotf output of 1.2 returns 1.0, and -0.1
                // returns 0.0.
                val m: Double = b1.eotf(value)
                // The result is clamped to the first component's range.
                return m.coerceIn(b1.getMinValue(0).toDouble(), b1.getMaxValue(0).toDouble())
            }
        }
    }

    /**
     * Handles the profile screen's overflow menu. It returns true for the five recognised item ids
     * and false for any other, so the menu can handle unknown items itself.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val DEFAULT_INDEX: Int = NewCompProfileActivity.DEFAULT_INDEX
        val b1: NewCompProfileActivity = target as NewCompProfileActivity
        var bl: Boolean = true
        if (item.getItemId() == R.id.action_message) {
            // Messaging needs an infinity subscription. Without one, the user is sent to the
            // payment screen with no category, course id "0", and extras naming the source and the
            // feature as loader text.
            if (!b1.userCacheManager.isInfinitySubscribed()) {
                val commonUtilKey = CommonUtil.TAG
                CommonUtil.logPaymentSource(b1, "Other Profile")
                val bundle = Bundle()
                bundle.putString("catId", null)
                bundle.putString("catName", null)
                bundle.putString("courseId", "0")
                bundle.putString("source", "Other Profile")
                bundle.putString("ad_text", "Send Message")
                bundle.putString("loader", "Messaging \nFeature of Learnova Infinity Package")
                bundle.putBoolean("loader_icon_Invisible", true)
                b1.startActivity(Intent(b1, PaymentBaseActivity::class.java).putExtras(bundle))
            } else {
                val bundle2 = android.support.v4.media.session.h.c(
                    b1.firebaseAnalytics,
                    "OtherProfile_message_btn_click",
                    null
                )
                // The chat screen gets the other user's id, the name currently shown on the
                // profile, and the stored profile image URL.
                bundle2.putString(
                    "chat_user_id",
                    b1.userId.toString()
                )
                bundle2.putString(
                    "chat_user_name",
                    b1.binding.tvUserName.getText().toString()
                )
                bundle2.putString("chat_user_image", b1.profileImageUrl)
                // Unless isUserUnblocked is exactly true, including when it is null, the chat is
                // opened with block setting "1".
                val blockSetting = if (b1.isUserUnblocked != true) "1" else "0"
                bundle2.putString("chat_block_setting", blockSetting)
                b1.startActivity(Intent(b1, ContactChatActivity::class.java).putExtras(bundle2))
            }
        } else if (item.getItemId() == R.id.action_share) {
            val commonUtilKey = CommonUtil.TAG
            CommonUtil.logShareSource(b1, "Other Profile Top")
            b1.firebaseAnalytics.logEvent("OtherProfile_share_profile_button", null)
            // The loader stays up until the share URL request completes; its callback receives the
            // request parameters as a string.
            ProgressDialogHelper.showLoadingWithMessage(b1, "Sharing this Profile...")
            val sharedPreferences2: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(b1)
            val builder = CommonParams.Builder()
            androidx.appcompat.widget.O.o(b1.userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY")
            androidx.privacysandbox.ads.adservices.java.internal.a.t(builder, "Id", b1.userId, 6, "type")
            androidx.compose.ui.node.y.addUserId(b1.userCacheManager, builder, "userId")
            // Category id and name come from default shared preferences, with "0" when they are
            // unset. linkType 23 is sent as a fixed value.
            builder.add(sharedPreferences2.getString("catId", "0"), "catId")
            builder.add(sharedPreferences2.getString("catName", "0"), "catName")
            builder.add(23, "linkType")
            val commonParams = CommonParams(builder)
            val call: Call<WebUrlResponse> =
                RestClient.getClient().createWebUrl(commonParams.toMap())
            // enqueue runs the request off the main thread, and ShareUrlCallback handles both the
            // response and any failure.
            call.enqueue(NewCompProfileActivity.ShareUrlCallback(b1, commonParams.toString()))
        } else if (item.getItemId() == R.id.action_block) {
            ProgressDialogHelper.showLoadingWithMessage(b1, "Loading...")
            // A true isUserUnblocked means the user is not blocked, so this item blocks them.
            // False or null unblocks. Both calls run in lifecycleScope, which cancels them when
            // the activity is destroyed.
            if (b1.isUserUnblocked == true) {
                b1.lifecycleScope.launch { b1.blockUser() }
            } else {
                b1.lifecycleScope.launch { b1.unblockUser() }
            }
        } else if (item.getItemId() == R.id.action_report) {
            // The report dialog's cancel and report buttons get their own listeners. The report
            // listener receives the inflated binding so it can read the dialog's fields.
            val inflate = ReportUserDialogBinding.inflate(b1.getLayoutInflater())
            inflate.cancelButton.setOnClickListener(
                ReportDialogClickListener(b1, 1)
            )
            inflate.reportButton.setOnClickListener(
                com.valmerix.Course.ClickActionListener(10, inflate, b1)
            )
            val dialogBuilder =
                androidx.appcompat.app.AlertDialog.Builder(b1)
            dialogBuilder.setView(inflate.root)
            dialogBuilder.setCancelable(true)
            // The report dialog is stored in the activity's progressDialog field and replaces any
            // dialog held there before.
            b1.progressDialog =
                dialogBuilder.create()
            try {
                // The dialog is shown only while the activity is neither finishing nor destroyed.
                // Any exception while showing it or styling its window is printed and not
                // rethrown.
                if (!b1.isFinishing && !b1.isDestroyed) {
                    val progressDialog = b1.progressDialog
                    progressDialog?.show()
                    var window: Window? = null
                    if (b1.progressDialog?.getWindow() != null) {
                        // The dialog window's background is replaced by a ColorDrawable wrapped in
                        // a 20-pixel inset on every side.
                        val insetDrawable =
                            InsetDrawable(ColorDrawable(0), 20)
                        val progressDialog2 =
                            b1.progressDialog
                        if (progressDialog2 != null) {
                            window = progressDialog2.getWindow()
                        }
                        window?.setBackgroundDrawable(insetDrawable)
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        } else if (item.getItemId() == R.id.action_follow) {
            ProgressDialogHelper.showLoadingWithMessage(b1, "Loading...")
            b1.firebaseAnalytics.logEvent("OtherProfile_follow_btn_click", null)
            val profile: UserProfile? = b1.userCacheManager.getUserProfile()
            // Following needs the other user's info to be loaded and the current profile to be
            // cached and verified. Otherwise the loader is dismissed at once and a toast is shown.
            if (b1.otherUserInfo != null && profile != null && profile.isVerified()) {
                b1.lifecycleScope.launch { b1.followOrUnfollowUser() }
            } else {
                ProgressDialogHelper.dismiss()
                ToastUtil.show(b1, "")
            }
        } else {
            // Any unrecognised menu item is reported as not handled.
            bl = false
        }
        return bl
    }

    /**
     * Used as a property delegate, it ignores the owner and the property and always returns the
     * constructor's target.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): Any? {
        return target
    }

    /**
     * Finishes the target activity when the common dialog's OK is pressed; the target must be an
     * Activity or the cast fails.
     */
    override fun onOk() {
        (target as android.app.Activity).finish()
    }
}
