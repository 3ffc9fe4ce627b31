/*
 * Shows one course level's contents in tabs, sends each tapped item either to its viewer or test
 * screen or to a payment screen, and runs in-app payments whose results are then checked with the
 * server. onCreate copies the launch extras into the shared CourseViewModeln, works out the
 * subscription flag, builds the tabs from the dct_ code and registers the broadcast receivers.
 * List clicks come in through onResult and onRangeChanged. Payment state lives in transactionId,
 * orderId and razorpay: the payment callbacks write these fields, and onActivityResult,
 * completePayment and verifyTransaction read them. Opening an item also prefetches the items that
 * follow it and, when a next item exists, schedules two continue-study alarms for that item.
 */
package com.valmerix.Course

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import android.window.OnBackInvokedDispatcher
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.Course.fragments.AllContentFragment
import com.valmerix.Course.fragments.DocsFragment
import com.valmerix.Course.fragments.SubTopicsFragment
import com.valmerix.Course.fragments.TestsFragment
import com.valmerix.Course.fragments.VideosFragment
import com.valmerix.Course.ui.SubCourseToolbar
import com.valmerix.R
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.DocViewerActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.PhoneVerifyActivity
import com.valmerix.activity.TestActivity
import com.valmerix.activity.TestInstructionsActivity
import com.valmerix.asynctask.GoogleIdTokenLoginTask
import com.valmerix.callback.PaymentCallback
import com.valmerix.commondialog.CoursePurchaseDialogFragment
import com.valmerix.constant.AppConstants
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.databinding.DialogAttemptAgainBinding
import com.valmerix.databinding.HowThisWorksBottomSheetBinding
import com.valmerix.databinding.LayoutPracticeBeforeTestBinding
import com.valmerix.databinding.ActivitySubCourseTabsBinding
import com.valmerix.databinding.CreateTestLevelSheetBinding
import com.valmerix.datamodels.ContentItem3
import com.valmerix.fragment.DynamicTestDialogFragment
import com.valmerix.remote.repository.MainRepository
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.sdkSingletonClasses.TruecallerSingleton
import com.valmerix.service.MyNotificationPublisher
import com.valmerix.sqlite.CoursesContract
import com.valmerix.ui.FlashCardActivityNew
import com.valmerix.util.CommonUtil
import com.valmerix.util.NotificationTimeUtil
import com.valmerix.util.PayUtilUseCases
import com.valmerix.util.PaymentUtil
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.SubscriptionViewModel
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.razorpay.Razorpay
import com.truecaller.android.sdk.TruecallerSDK
import java.io.Serializable
import java.math.BigDecimal
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Currency
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Implements the click callbacks: onResult takes a named action with a position, and
 * onRangeChanged takes a row position with the index of the tab it came from. Both read
 * preferences and analytics objects from viewModel, which onCreate assigns.
 */
class SubCourseActivity : Hilt_SubCourseActivity(), ResultListener, SubCourseInjector {
    lateinit var binding: ActivitySubCourseTabsBinding
    /**
     * Created in onCreate. In this class isEmpty holds the subscription result, errorMessage the
     * chapter title, isFirstPage the isInfinity extra, filterString the dct_ tab code, filterTag
     * the category id and currentCourseIdValue the category name.
     */
    lateinit var viewModel: CourseViewModeln
    private lateinit var mContext: Context
    private lateinit var mActivity: Activity

    @Inject
    lateinit var mainRepository: MainRepository

    var sourceUrl: String? = null
    /**
     * Set by onRazorpayCreated or onRazorpayUpdated in startPaymentFlow. Reading it before either
     * of them has run throws UninitializedPropertyAccessException.
     */
    lateinit var razorpay: Razorpay
    /**
     * A copy of the payment_bundle_id preference, taken in startPaymentFlow. recordPaymentEvent
     * passes it to PaymentUtil, and it stays 0 when no payment flow has started on this instance.
     */
    private var paymentBundleId: Int = 0
    /**
     * Request code for the UPI app started in onUpiIntentReady. onActivityResult treats a result
     * as a UPI payment when either the request code or the result code equals this value.
     */
    private val PAYMENT_REQUEST_CODE = 777
    /**
     * Id of the document or video last opened from onRangeChanged. onStart reads it once when the
     * screen comes back, copies it to viewModel.selectedContentId and resets it to 0, so 0 means
     * there is nothing to refresh.
     */
    var lastViewedContentId: Long = 0

    /**
     * Question counts per difficulty for the Create_Test sheet, all starting at 0. A level whose
     * count is 0 is hidden, a label shows at most 30, and when all three are 0 the sheet is
     * skipped.
     */
    var beginnerQuestionCount: Int = 0
    var intermediateQuestionCount: Int = 0
    var advancedQuestionCount: Int = 0
    private var subscriptionViewModel: SubscriptionViewModel? = null
    private var payUtilUseCases: PayUtilUseCases? = null
    /**
     * The two analytics bundles are shared: logPurchaseEvent puts keys into them and
     * recordPaymentEvent sends them, so a key written by one call is still there for later calls
     * on this instance.
     */
    val purchaseAnalyticsBundle = Bundle()
    val facebookEventBundle = Bundle()
    /**
     * The current payment transaction. The payment callbacks in startPaymentFlow and
     * onActivityResult (from the returned extras) write it; completePayment, recordPaymentEvent
     * and verifyTransaction read it. When it is null or empty, onPaymentError does not call
     * completePayment.
     */
    var transactionId: String? = null
    /**
     * Order id from the payment callbacks. onPaymentError and onPaymentSuccess both pass it to
     * completePayment through !!.
     */
    private var orderId: String? = null
    private var localBroadcastManager: LocalBroadcastManager? = null
    private var courseTitle: String? = null
    /**
     * Bundle id from the launch extras, 0 when absent. It is passed on to child screens and
     * payment screens. When it equals the saved payment_bundle_id preference, a locked tap with
     * the open counter above 3 opens the in-place payment dialog.
     */
    var bundleId = 0
    /**
     * Up to three items that follow the last opened row. onRangeChanged replaces them only when
     * three items follow. Otherwise the previous set stays and is prefetched again. onStart passes
     * this list to the course details.
     */
    val prefetchedContents = ArrayList<ContentItem3>()
    /**
     * While this is true, onStart sends no question-count request.
     */
    var isFetchingQuestionTypes = false
    var userCacheManager: UserCacheManager? = null
    /**
     * Ids received from downloadCount, saved as JSON under uniqueCompleteChapters. Because it is a
     * set, each id is kept once.
     */
    lateinit var completedChapters: HashSet<String>

    val pendingChapterIds: ArrayList<String> = ArrayList()
    val activity: SubCourseActivity get() = this
    val hostActivity: SubCourseActivity get() = this

    /**
     * Handles the "test_attempted" broadcast. All of its work is done by AttemptedTestCoroutine,
     * which receives this activity and the full intent.
     */
    private val testAttemptedReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val chapterID: Long = intent.getLongExtra("ViewedContentID", -1)

            val totalContent = viewModel.courseDetails.value?.contentList?.size ?: 0
            // Runs on Dispatchers.Default in a new scope that is not bound to the activity
            // lifecycle, so it keeps running if the screen is destroyed in the meantime.
            CoroutineScope(Dispatchers.Default).launch {
                AttemptedTestCoroutine(this@SubCourseActivity, intent).invoke(this)
            }
        }
    }

    /**
     * Reloads the course data whenever a "content_purchased" broadcast arrives.
     */
    private val purchaseReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            refreshCourseData()
        }
    }

    init {
        com.payu.payuui.Widget.a()
    }

    /**
     * Reports the end of a payment to the server. onPaymentSuccess passes the gateway's payment id
     * and onPaymentError passes an empty one. The call is asynchronous, and
     * SubscriptionPaymentResolver handles the response, receiving this activity and the request
     * text.
     */
    private fun completePayment(paymentId: String, orderId: String) {
        val builder = CommonParams.Builder()
        androidx.compose.foundation.W.addTokenAndParam(userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY")
        // Builder.add takes the value first and the key second.
        builder.add(paymentId, "paymentId")
        builder.add(orderId, "orderId")
        builder.add("", "signature")
        // transactionId is read when the request is built, so the id from the latest callback is
        // the one sent.
        val params = androidx.compose.foundation.V.addParamAndBuild(builder, "transactionId", transactionId, builder)
        val completePaymentCall = RestClient.getClient().razorPayCompletePaymentApi(params.map)
        completePaymentCall.enqueue(SubscriptionPaymentResolver(this, params.toString()))
    }

    /**
     * Fetches all course details on Dispatchers.IO through CourseDetailsFetcher. It is called from
     * the purchase receiver, the Retry action, refreshTrigger and both branches of the
     * courseDetails observer. Each call starts a new scope that is not bound to the lifecycle.
     */
    private fun refreshCourseData() {
        CoroutineScope(Dispatchers.IO).launch {
            CourseDetailsFetcher(this@SubCourseActivity).fetchAllCourseDetails()
        }
    }

    /**
     * Schedules an alarm that broadcasts to MyNotificationPublisher after delay milliseconds,
     * carrying the screen to open for nextContent and the notification text. requestCode is used
     * both as the PendingIntent request code and as notification_id. A later call with the same
     * code therefore replaces the earlier alarm, and a different code adds another. When the
     * target time is a quiet hour, the alarm moves to 8:00 the next day.
     */
    private fun scheduleContinueStudyReminder(
        context: Context,
        delay: Int,
        nextContent: ContentItem3,
        requestCode: Int
    ) {

        val intent = Intent(context, MyNotificationPublisher::class.java)

        // Type 1 opens the document or video viewer, type 2 the test instructions and type 3 the
        // test itself. Any other type gets only the text and id extras added below.
        when (nextContent.type) {

            1 -> {
                val content = Intent(context, DocViewerActivity::class.java)
                // contentType v or c, in either case, opens ContentDisplayActivity; every other
                // content type opens DocViewerActivity.
                val docIntent =
                    if (nextContent.contentType.equals("v", true) ||
                        nextContent.contentType.equals("c", true)
                    )
                        Intent(
                            context,
                            ContentDisplayActivity::class.java
                        )
                    else content
                // Documents are identified by conId and contentType; the test types send quizId
                // and courseId instead.
                intent.putExtra("conId", nextContent.conId)
                intent.putExtra("contentType", nextContent.type)
                // The target Intent is stored as a Parcelable extra, so it reaches the publisher
                // inside this broadcast.
                intent.putExtra("intent", docIntent)
                intent.putExtra("title", "Continue studying " + viewModel.currentTag)
                intent.putExtra("icon", R.drawable.document_noti)
                intent.putExtra("offlineNotificationTypeID", "3556")
                intent.putExtra("offlineNotificationName", "Notif_trig_cont_study_content")
            }

            2 -> {
                val quiz = Intent(context, TestInstructionsActivity::class.java)
                intent.putExtra("quizId", nextContent.quizId)
                intent.putExtra("courseId", viewModel.previousCourseId)
                intent.putExtra("intent", quiz)
                intent.putExtra("title", "Test what you learnt in " + viewModel.currentTag)
                intent.putExtra("icon", R.drawable.test_noti)
                intent.putExtra("offlineNotificationTypeID", "3964")
                intent.putExtra("offlineNotificationName", "Notif_trig_cont_study_test")
            }

            3 -> {
                val quiz = Intent(context, TestActivity::class.java)
                intent.putExtra("quizId", nextContent.quizId)
                intent.putExtra("courseId", viewModel.previousCourseId)
                intent.putExtra("intent", quiz)
                intent.putExtra("title", "Test what you learnt in " + viewModel.currentTag)
                intent.putExtra("icon", R.drawable.test_noti)
                intent.putExtra("offlineNotificationTypeID", "3964")
                intent.putExtra("offlineNotificationName", "Notif_trig_cont_study_test")
            }

            else -> Unit
        }

        intent.putExtra("text", nextContent.title)

        // notification_id equals requestCode, so the two reminders from onRangeChanged (271 and
        // 272) keep separate ids.
        intent.putExtra("notification_id", requestCode)

        // FLAG_IMMUTABLE exists from API 23 and is required for apps targeting API 31 and up.
        // FLAG_UPDATE_CURRENT makes an existing PendingIntent with the same request code take on
        // these new extras.
        val pendingIntent =
            if (Build.VERSION.SDK_INT >= 23) {
                PendingIntent.getBroadcast(
                    context,
                    requestCode,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            } else {
                PendingIntent.getBroadcast(
                    context,
                    requestCode,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        val calendar = Calendar.getInstance()
        // Example: a delay of 21600000 ms scheduled at 22:00 gives a target of 04:00 the next day.
        calendar.timeInMillis = System.currentTimeMillis() + delay

        // HH is the 24-hour field, so 14:30:05 reaches isQuietHour as "14:30:05" and 02:30:05 as
        // "02:30:05".
        val dateFormat = SimpleDateFormat("HH:mm:ss")
        val strDate = dateFormat.format(calendar.time)

        try {

            // isQuietHour receives only the time of day, so the date of the target plays no part
            // in the check.
            if (NotificationTimeUtil.isQuietHour(strDate)) {

                // Postpone the reminder to 8 AM of the next day
                val tomorrowCal = Calendar.getInstance()
                tomorrowCal.time
                // This starts from the current time, not from the delayed target: set at 23:30
                // with a quiet target, the alarm goes to 08:00 of the next calendar day. Seconds
                // and milliseconds keep their current values.
                tomorrowCal.add(Calendar.DAY_OF_YEAR, 1)
                tomorrowCal.set(Calendar.HOUR_OF_DAY, 8)
                tomorrowCal.set(Calendar.MINUTE, 0)
                tomorrowCal.time
                // From API 31, exact alarms need permission, and without it setExact throws
                // SecurityException, so this branch falls back to the inexact set.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

                    if (alarmManager.canScheduleExactAlarms()) {
                        // Cancelling first removes any alarm already set with an equal
                        // PendingIntent, so repeated taps leave one pending reminder per request
                        // code.
                        alarmManager.cancel(pendingIntent)
                        alarmManager.setExact(
                            AlarmManager.RTC_WAKEUP,
                            tomorrowCal.timeInMillis,
                            pendingIntent
                        )
                    } else {
                        alarmManager.cancel(pendingIntent)
                        alarmManager.set(
                            AlarmManager.RTC_WAKEUP,
                            tomorrowCal.timeInMillis,
                            pendingIntent
                        )
                    }

                } else {
                    // Before API 31, setExact needs no permission check.
                    alarmManager.cancel(pendingIntent)
                    alarmManager.setExact(
                        AlarmManager.RTC_WAKEUP,
                        tomorrowCal.timeInMillis,
                        pendingIntent
                    )
                }

            } else {

                // The same three-way choice as above, using the delayed target time.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

                    if (alarmManager.canScheduleExactAlarms()) {
                        alarmManager.cancel(pendingIntent)
                        alarmManager.setExact(
                            AlarmManager.RTC_WAKEUP,
                            calendar.timeInMillis,
                            pendingIntent
                        )
                    } else {
                        alarmManager.cancel(pendingIntent)
                        alarmManager.set(
                            AlarmManager.RTC_WAKEUP,
                            calendar.timeInMillis,
                            pendingIntent
                        )
                    }

                } else {
                    alarmManager.cancel(pendingIntent)
                    alarmManager.setExact(
                        AlarmManager.RTC_WAKEUP,
                        calendar.timeInMillis,
                        pendingIntent
                    )
                }
            }

        } catch (e: ParseException) {
            // A ParseException from isQuietHour lands here: the stack trace is printed and no
            // alarm is set.
            e.printStackTrace()
        }
    }


    /**
     * Shows DynamicTestDialogFragment for this chapter, using the course title and ids from
     * viewModel. Its only caller passes the failed_payment_ip preference, which defaults to true.
     */
    fun showDynamicTestDialog(isIndianIp: Boolean) {
        val dialog = DynamicTestDialogFragment(
            viewModel.courseTitle,
            viewModel.currentCourseId,
            "",
            viewModel.previousCourseId,
            isIndianIp
        )

        // Guard against BadTokenException if Activity is dying/finished
        if (!mActivity.isFinishing && !mActivity.isDestroyed) {
            // show can still fail after the liveness check; the catch keeps that failure from
            // crashing the screen.
            try {
                dialog.show(supportFragmentManager, "DynamicDialog")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Opens a dynamic test of one difficulty. When isEmpty is false, the user is sent to payment
     * instead, and the infinityOpenCount preference decides between the payment screen and the
     * in-place purchase dialog. Otherwise TestActivity starts with the question count and the
     * level taken from content.
     */
    private fun openContentTest(content: ContentItem3?) {
        when {
            viewModel.isEmpty.value == false -> {
                val savedBundleId: Int = viewModel.defaultPreferences.getInt("payment_bundle_id", 0)
                val infinityOpenCount =
                    viewModel.defaultPreferences.getInt("infinityOpenCount", 0)
                val bundle = Bundle()
                bundle.putString("Type", content?.contentType)
                viewModel.firebaseAnalytics
                    .logEvent("SubCourseScr_content_dynamic_test_click", bundle)
                // Example: with the counter at 0, the first four locked taps read 0 to 3, open
                // PaymentBaseActivity and raise the counter to 4. The fifth reads 4 and, if
                // bundleId equals the saved payment_bundle_id, opens the in-place dialog, which
                // resets the counter to 0. The locked items in onRangeChanged share the same
                // counter.
                if (infinityOpenCount > 3 && this.bundleId == savedBundleId) {
                    startPaymentFlow(content?.type!!, content?.contentType)
                } else {
                    // When offline, the method returns before the counter is raised, so an offline
                    // tap is not counted.
                    if (!CommonUtil.isNetworkAvailable(mActivity)) {
                        androidx.appcompat.widget.j.E(mActivity)
                        return
                    }
                    CommonUtil.trackPaywallSource(mActivity, "Paid Test")
                    val paymentBundle = Bundle()
                    paymentBundle.putString("courseId", viewModel.baseCourseId)
                    paymentBundle.putString("catId", viewModel.filterTag)
                    paymentBundle.putString("catName", viewModel.currentCourseIdValue)
                    paymentBundle.putString("source", "Paid Test")
                    paymentBundle.putString(
                        "loader",
                        "Locked Dynamic Test \nPart of StudyHub Infinity Package"
                    )
                    paymentBundle.putInt("bundleId", this.bundleId)
                    paymentBundle.putBoolean("isInfinity", viewModel.isFirstPage.value!!)
                    // The id is prefixed with qid= for quizzes; onRangeChanged uses did= for
                    // documents.
                    paymentBundle.putString("id", "qid=" + content?.quizId)
                    val paymentIntent =
                        Intent(mActivity, PaymentBaseActivity::class.java)
                    paymentIntent.putExtras(paymentBundle)
                    startActivity(paymentIntent)
                    viewModel.defaultPreferences.edit()
                        .putInt("infinityOpenCount", infinityOpenCount + 1).apply()
                }
            }

            else -> {
                // The level names map to 1, 2 and 3; any other contentType, including null, gives
                // 0.
                val difficultyLevel = when (content?.contentType) {
                    "Easy" -> 1
                    "Medium" -> 2
                    "Hard" -> 3
                    else -> 0
                }

                val bundle = Bundle()
                bundle.putString("Type", content?.contentType)
                viewModel.firebaseAnalytics
                    .logEvent("SubCourseScr_content_dynamic_test_click", bundle)
                val testSeries = Intent(mActivity, TestActivity::class.java)
                testSeries.putExtra("courseId", viewModel.baseCourseId)
                testSeries.putExtra(
                    "subCourseId",
                    viewModel.currentCourseId
                )
                // The cast selects the Serializable overload of putExtra, which also accepts a
                // null count.
                testSeries.putExtra("count", content?.ques?.toInt() as Serializable?)
                testSeries.putExtra("name", viewModel.currentTag)
                testSeries.putExtra("quesLevel", difficultyLevel)
                startActivity(testSeries)
            }
        }
    }

    /**
     * Dispatches named actions. The filter actions use position 0 to apply a filter and any other
     * position to restore the unfiltered list. subcourseCard uses position as an index into
     * subCourses. The Attempt actions ignore it.
     */
    override fun onResult(position: Int, item: String) {
        when (item) {
            "subcourseCard" -> {
                System.currentTimeMillis()
                // The tap time is recorded before the network check, so it is set even when
                // offline.
                AppConstants.subCourseClickTime = System.currentTimeMillis()
                if (!CommonUtil.isNetworkAvailable(mActivity)) {
                    androidx.appcompat.widget.j.E(mActivity)
                } else {
                    val bundle = Bundle()
                    // The !! throws when the course details or subCourses are not loaded, and get
                    // throws when position is out of range.
                    val course =
                        viewModel.courseDetails.value?.subCourses?.get(position)!!
                    // A sub-course with no subtopics, videos, tests or docs opens nothing.
                    if (course.subTopicCount == 0 && course.videoCount == 0 && course.testCount == 0 && course.docCount == 0) {
                        return
                    }
                    if (course.subTopicCount > 0) {
                        bundle.putBoolean("isSubTopic", true)
                    }
                    // Content types shown as tabs: a = all, t = tests, d = docs, v = videos
                    var contentTypes = if (course.testCount > 0) "at" else "a"
                    if (course.docCount > 0) {
                        contentTypes += "d"
                    }
                    if (course.videoCount > 0) {
                        contentTypes += "v"
                    }
                    bundle.putString("courseId", course.courseId)
                    // The child screen is another SubCourseActivity. This screen's currentCourseId
                    // becomes the child's baseCourseId, and this screen's previousCourseId is
                    // passed on as its ParentCouresId; the child's onCreate reads both back.
                    bundle.putString("baseCourseId", viewModel.currentCourseId)
                    bundle.putString("ParentCouresId", viewModel.previousCourseId)
                    bundle.putBoolean(
                        "isEnrolled",
                        viewModel.courseDetails.value?.course?.isEnrolled ?: false
                    )
                    // One-based: the first card sends 1.
                    bundle.putInt("itemPosition", position + 1)
                    // The new instance reads this flag into viewModel.isPlaying in onCreate.
                    bundle.putBoolean(
                        "isSubcourseScreen",
                        course.subTopicCount > 0
                    )
                    bundle.putInt("bundleId", this.bundleId)
                    bundle.putBoolean(
                        "isInfinity",
                        viewModel.isFirstPage.value ?: false
                    )
                    bundle.putString("TITLE", course.title)
                    // Example: testCount 3, docCount 0 and videoCount 2 give "atv". The new
                    // screen's filterString observer then builds the All, Videos and Tests tabs.
                    bundle.putString("dct_", contentTypes)
                    val intent = Intent(
                        mActivity,
                        SubCourseActivity::class.java
                    )
                    intent.putExtras(bundle)
                    startActivity(intent)
                    // Saved on Dispatchers.Default after the new screen has already started; the
                    // position refers to this screen's subCourses.
                    CoroutineScope(Dispatchers.Default).launch {
                        viewModel.saveRecentSubCourse(position)
                    }
                }
            }

            "Attempted" -> {
                // Attempted and UnAttempted filter testFilteredList by hasAttempted into
                // testFilteredListSnapshot. postValue delivers asynchronously on the main thread,
                // so observers see the change after this call returns.
                if (position == 0) {
                    viewModel.testFilteredListSnapshot.postValue(viewModel.testFilteredList.value?.filter { it.hasAttempted() })
                } else {
                    viewModel.testFilteredListSnapshot.postValue(viewModel.testFilteredList.value)
                }

            }

            "UnAttempted" -> {
                if (position == 0) {
                    viewModel.testFilteredListSnapshot.postValue(viewModel.testFilteredList.value?.filter { !it.hasAttempted() })
                } else {
                    viewModel.testFilteredListSnapshot.postValue(viewModel.testFilteredList.value)
                }

            }

            "Viewed" -> {
                // Viewed and Not_Viewed filter filteredListSnapshot, which these branches leave
                // unchanged, into filteredContentList. A readStatus of "1" counts as viewed; any
                // other value, including null, counts as not viewed.
                if (position == 0) {
                    viewModel.filteredContentList.postValue(viewModel.filteredListSnapshot.value?.filter { it.readStatus.equals("1") })

                } else {
                    viewModel.filteredContentList.postValue(viewModel.filteredListSnapshot.value)
                }
            }

            "Not_Viewed" -> {
                if (position == 0) {
                    viewModel.filteredContentList.postValue(viewModel.filteredListSnapshot.value?.filter { !it.readStatus.equals("1") })
                } else {
                    viewModel.filteredContentList.postValue(viewModel.filteredListSnapshot.value)
                }
            }

            "Not_Viewed_Vid" -> {
                // The video filters write videoListSnapshot directly rather than posting, and they
                // read from videoList, which these branches do not change.
                if (position == 0) {
                    viewModel.videoListSnapshot.value =
                        viewModel.videoList.value?.filter { !it.readStatus.equals("1") }
                            ?: viewModel.videoList.value!!
                } else {
                    viewModel.videoListSnapshot.value = viewModel.videoList.value!!

                }
            }

            "Viewed_Vid" -> {
                if (position == 0) {
                    viewModel.videoListSnapshot.value =
                        viewModel.videoList.value?.filter { it.readStatus.equals("1") }
                            ?: viewModel.videoList.value!!

                } else {
                    viewModel.videoListSnapshot.value = viewModel.videoList.value!!
                }
            }

            "Attempt_Easy" -> openContentTest(viewModel.dynamicTests[1])

            "Attempt_Medium" -> openContentTest(viewModel.dynamicTests[2])

            "Attempt_Hard" -> openContentTest(viewModel.dynamicTests[3])

            "Retry" -> refreshCourseData()

            "Practice_Attempt" -> {
                // Practice tests are open to subscribers, that is when isEmpty is true or null.
                // Others get five free attempts, counted in practiceOpenCount. The sheet shows how
                // many are left, and the count is raised only when its OK is tapped.
                viewModel.firebaseAnalytics.logEvent("SubCourse_testTab_PrctRev_atmpt", null)
                if (viewModel.isEmpty.value == false) {
                    val key = "practiceOpenCount"
                    // A one-element array, so the OK listener can raise the count read here and
                    // write it back.
                    val openCountMap: IntArray =
                        intArrayOf(viewModel.defaultPreferences.getInt(key, 0))
                    // Example: a count of 0 shows "5 out of 5" and a count of 4 shows "1 out of
                    // 5". At 5 the user goes to the payment screen, or gets the offline message.
                    if (openCountMap[0] <= 4) {
                        val bottomSheetBinding = HowThisWorksBottomSheetBinding.inflate(
                            layoutInflater
                        )
                        val bottomSheetDialog = BottomSheetDialog(mActivity)
                        bottomSheetDialog.setContentView(bottomSheetBinding.root)
                        bottomSheetBinding.ivImage.visibility = View.VISIBLE
                        bottomSheetBinding.tvfreetests.text =
                            (5 - openCountMap[0]).toString() + " out of 5 free attempts left"
                        bottomSheetBinding.tvOk.setOnClickListener {
                            viewModel.firebaseAnalytics.logEvent(
                                "PrctRev_atmpt_instr_strt_click", null
                            )
                            openCountMap[0] = openCountMap[0] + 1
                            viewModel.defaultPreferences.edit().putInt(key, openCountMap[0]).apply()
                            bottomSheetDialog.dismiss()
                            val testIntent2 = Intent(
                                this@SubCourseActivity,
                                TestActivity::class.java
                            )
                            testIntent2.putExtra(
                                "ChapterIdPracticeTest",
                                viewModel.currentCourseId
                            )
                            testIntent2.putExtra("bundleId", bundleId)
                            testIntent2.putExtra(
                                "isActiveSubscriptionOfCourseID",
                                viewModel.isEmpty.value as Serializable?
                            )
                            testIntent2.putExtra("ChapterNamePracticeTest", viewModel.currentTag)
                            testIntent2.putExtra("isFromPracticeTest", true)
                            startActivity(testIntent2)
                        }
                        viewModel.firebaseAnalytics.logEvent("PrctRev_atmpt_instr_view", null)
                        bottomSheetBinding.ivImage.setOnClickListener {
                            viewModel.firebaseAnalytics.logEvent("PrctRev_atmpt_instr_dismiss", null)
                            bottomSheetDialog.dismiss()
                        }
                        bottomSheetDialog.show()
                    } else if (!CommonUtil.isNetworkAvailable(mActivity)) {
                        androidx.appcompat.widget.j.E(mActivity)
                        return
                    } else {
                        val bundlePurchase = Bundle()
                        bundlePurchase.putString("catId", viewModel.filterTag)
                        bundlePurchase.putString("catName", viewModel.currentCourseIdValue)
                        bundlePurchase.putInt("bundleId", bundleId)
                        bundlePurchase.putString("source", "Attempted Tests")
                        bundlePurchase.putString(
                            "loader",
                            "Attempt Again \nFeature of StudyHub Infinity Package"
                        )
                        bundlePurchase.putBoolean("loader_icon_Invisible", true)
                        val purchaseIntent = Intent(
                            mActivity,
                            PaymentBaseActivity::class.java
                        )
                        purchaseIntent.putExtras(bundlePurchase)
                        startActivity(purchaseIntent)
                    }
                } else {
                    // Subscribers start the practice test at once, with the same extras as the
                    // sheet's OK button.
                    val testIntent = Intent(
                        mActivity,
                        TestActivity::class.java
                    )
                    testIntent.putExtra(
                        "ChapterIdPracticeTest",
                        viewModel.currentCourseId
                    )
                    testIntent.putExtra("bundleId", bundleId)
                    testIntent.putExtra(
                        "isActiveSubscriptionOfCourseID",
                        viewModel.isEmpty.value as Serializable?
                    )
                    testIntent.putExtra("ChapterNamePracticeTest", viewModel.currentTag)
                    testIntent.putExtra("isFromPracticeTest", true)
                    startActivity(testIntent)
                }
            }

            "Create_Test" -> {
                // Builds the level picker. Subscribers (isEmpty not false) see plain radio
                // buttons; everyone else sees a lock icon at the end of each button. The choice
                // still goes through openContentTest, which applies the paywall.
                viewModel.firebaseAnalytics.logEvent("SubCourseScr_testsTab_attempt_now_click", null)
                val bottomSheetDialog = BottomSheetDialog(this)
                val bottomSheetBinding = CreateTestLevelSheetBinding.inflate(layoutInflater)
                bottomSheetDialog.setContentView(bottomSheetBinding.root)

                when {
                    viewModel.isEmpty.value != false -> {
                        bottomSheetBinding.rbBeginner.setCompoundDrawables(null, null, null, null)
                        bottomSheetBinding.rbIntermediate.setCompoundDrawables(
                            null,
                            null,
                            null,
                            null
                        )
                        bottomSheetBinding.rbAdvanced.setCompoundDrawables(null, null, null, null)
                    }

                    else -> {
                        bottomSheetBinding.rbBeginner.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_lock_3,
                            0
                        )
                        bottomSheetBinding.rbIntermediate.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_lock_3,
                            0
                        )
                        bottomSheetBinding.rbAdvanced.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_lock_3,
                            0
                        )
                    }
                }
                // Example: 45 beginner questions show "30 questions", 12 show "12 questions", and
                // 0 hides both the button and its label.
                if (beginnerQuestionCount == 0) {
                    bottomSheetBinding.rbBeginner.visibility = View.GONE
                    bottomSheetBinding.tvBeginnerQues.visibility = View.GONE
                } else {
                    bottomSheetBinding.tvBeginnerQues.text =
                        Math.min(beginnerQuestionCount, 30).toString() + " questions"
                }
                if (intermediateQuestionCount == 0) {
                    bottomSheetBinding.rbIntermediate.visibility = View.GONE
                    bottomSheetBinding.tvIntermediateQues.visibility = View.GONE
                } else {
                    bottomSheetBinding.tvIntermediateQues.text =
                        Math.min(intermediateQuestionCount, 30).toString() + " questions"
                }
                if (advancedQuestionCount == 0) {
                    bottomSheetBinding.rbAdvanced.visibility = View.GONE
                    bottomSheetBinding.tvAdvancedQues.visibility = View.GONE
                } else {
                    bottomSheetBinding.tvAdvancedQues.text =
                        Math.min(advancedQuestionCount, 30).toString() + " questions"
                }
                // OK dismisses the sheet first and then acts on the checked button; with nothing
                // checked it only closes the sheet.
                bottomSheetBinding.tvOk.setOnClickListener {
                    bottomSheetDialog.dismiss()
                    when {
                        bottomSheetBinding.rbBeginner.isChecked -> onResult(0, "Attempt_Easy")
                        bottomSheetBinding.rbIntermediate.isChecked -> onResult(0, "Attempt_Medium")
                        bottomSheetBinding.rbAdvanced.isChecked -> onResult(0, "Attempt_Hard")
                        bottomSheetBinding.rbCreateTest.isChecked -> showDynamicTestDialog(
                            viewModel.defaultPreferences.getBoolean("failed_payment_ip", true)
                        )
                    }
                }
                bottomSheetBinding.tvCancel.setOnClickListener { bottomSheetDialog.dismiss() }
                // With no questions at any level the sheet is never shown: rbCreateTest is checked
                // and the OK click is performed at once, which goes straight to
                // showDynamicTestDialog.
                if (beginnerQuestionCount == 0 && intermediateQuestionCount == 0 && advancedQuestionCount == 0) {
                    bottomSheetBinding.rbCreateTest.isChecked = true
                    bottomSheetBinding.tvOk.performClick()
                } else {
                    bottomSheetDialog.show()
                }
            }
        }
    }


    /**
     * Opens CoursePurchaseDialogFragment for one locked item; it is reached when infinityOpenCount
     * is above 3 and bundleId equals the saved payment_bundle_id. It keeps that bundle id for
     * recordPaymentEvent and resets the counter, so the next four locked taps go back to the
     * payment screen. The dialog gets a listener that keeps razorpay, transactionId and orderId
     * current.
     */
    private fun startPaymentFlow(type: Int, contentType: String?) {
        paymentBundleId = viewModel.defaultPreferences.getInt("payment_bundle_id", 0)
        val isIndianIp: Boolean =
            viewModel.defaultPreferences.getBoolean("failed_payment_ip", true)
        viewModel.defaultPreferences.edit().putInt("infinityOpenCount", 0).apply()
        val paymentListener = object : PaymentCallback {
            override fun onRazorpayCreated(
                razorpay: Razorpay,
                amount: String,
                raZorPayKey: String,
                email: String,
                phone: String,
                transId: String,
                orderId: String,
            ) {
                this@SubCourseActivity.razorpay = razorpay
                transactionId = transId
                this@SubCourseActivity.orderId = orderId
            }

            override fun onRazorpayUpdated(
                razorpay: Razorpay,
                phone: String,
                email: String,
                transId: String,
                orderId: String,
            ) {
                this@SubCourseActivity.razorpay = razorpay
                transactionId = transId
                this@SubCourseActivity.orderId = orderId
            }

            // Transaction changes arrive separately from checkout creation. Each one overwrites
            // the previous id, so completePayment and verifyTransaction use the newest.
            override fun onTransactionCreated(transactionId: String) {
                this@SubCourseActivity.transactionId = transactionId
            }

            override fun onTransactionUpdated(transactionId: String, orderId: String, isCouponChanged: Boolean) {
                this@SubCourseActivity.transactionId = transactionId
                this@SubCourseActivity.orderId = orderId
            }

            // Starts the UPI app for a result. The result returns to onActivityResult with
            // PAYMENT_REQUEST_CODE, where transactionId is verified. A failed launch is only
            // printed.
            override fun onUpiIntentReady(transId: String, intent: Intent) {
                try {
                    transactionId = transId
                    startActivityForResult(intent, PAYMENT_REQUEST_CODE)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


            override fun onPaymentError(status: Int, response: String) {
                // Reading the lateinit property fails fast when checkout was never initialised
                razorpay
                binding.paymentWebview.visibility = View.GONE
                try {
                    if (!isFinishing && !isDestroyed && ProgressDialogHelper.isShowing()) {
                        ProgressDialogHelper.dismiss()
                    }
                    // When a transaction exists, the server is told about the failed payment with
                    // an empty payment id. Any exception in this block, including one from
                    // orderId!!, is swallowed by the catch.
                    if (!TextUtils.isEmpty(transactionId)) {
                        completePayment("", orderId!!)
                    }
                    status.toString()
                } catch (e: Exception) {
                    e.toString()
                }
            }

            // Hides the payment web view, closes the loader while the activity is alive, and
            // reports the gateway payment id together with the stored orderId.
            override fun onPaymentSuccess(razorPayTransactionId: String) {
                binding.paymentWebview.visibility = View.GONE
                if (!isFinishing && !isDestroyed && ProgressDialogHelper.isShowing()) {
                    ProgressDialogHelper.dismiss()
                }
                completePayment(razorPayTransactionId, orderId!!)
            }
        }
        // The dialog receives the paymentWebview from this layout and the payUtilUseCases created
        // in onCreate; isIndianIP reaches it through its arguments.
        val paymentDialog = CoursePurchaseDialogFragment(
            type,
            contentType,
            payUtilUseCases,
            this,
            binding.paymentWebview,
            paymentListener
        )
        paymentDialog.arguments = Bundle().apply {
            putBoolean("isIndianIP", isIndianIp)
        }
        // Showing the dialog is skipped on a finishing or destroyed activity.
        if (!isFinishing && !isDestroyed) {
            paymentDialog.show(supportFragmentManager, paymentDialog.tag)
        }
    }


    /**
     * Opens the row at position in the list behind tabIndex, after a network check. Each content
     * type chooses between its viewer and the paywall. Documents, tests and live classes are
     * locked when the price is above 0 and isEmpty is false; dynamic tests (type 3) are locked for
     * every non-subscriber. After the type branch, the following items are prefetched and
     * reminders are scheduled for the next item.
     */
    override fun onRangeChanged(position: Int, tabIndex: Int) {
        if (!CommonUtil.isNetworkAvailable(mActivity)) {
            androidx.appcompat.widget.j.E(mActivity)
        } else {
            // position must index the list that the tab shows. An unknown tab index falls back to
            // listFlow, and a null list or a bad position throws at the get below.
            val contentList = when (tabIndex) {
                0 -> viewModel.listFlow.value
                1 -> viewModel.filteredContentList.value
                2 -> viewModel.videoListSnapshot.value
                3 -> viewModel.testFilteredListSnapshot.value
                else -> viewModel.listFlow.value
            }
            val content = contentList?.get(position)!!

            // Read once per tap and compared with bundleId in every locked branch below.
            val savedBundleId = viewModel.defaultPreferences.getInt("payment_bundle_id", 0)
            viewModel.isFirstPage.value.toString()

            when (content.type) {

                1 -> {
                    when {
                        // A paid item for a non-subscriber goes to payment; everything else opens
                        // the item, including price 0 for non-subscribers.
                        content.price.toInt() > 0 && viewModel.isEmpty.value == false -> {
                            viewModel.firebaseAnalytics
                                .logEvent("App_unlock_content_click", null)
                            val infinityOpenCount =
                                viewModel.defaultPreferences.getInt(
                                    "infinityOpenCount",
                                    0
                                )
                            // The same counter rule as openContentTest: once the shared counter is
                            // above 3, a locked tap opens the in-place dialog if the bundle ids
                            // match.
                            if (infinityOpenCount > 3 && bundleId == savedBundleId) {
                                startPaymentFlow(
                                    content.type, content.contentType
                                )
                            } else {
                                CommonUtil.trackPaywallSource(mActivity, "Paid Content")
                                val paymentBundle = Bundle()
                                paymentBundle.putString("courseId", viewModel.currentCourseId)
                                paymentBundle.putString("source", "Paid Content")
                                paymentBundle.putInt("bundleId", bundleId)
                                paymentBundle.putBoolean(
                                    "isInfinity",
                                    viewModel.isFirstPage.value ?: true
                                )
                                paymentBundle.putString("id", "did=" + content.conId)
                                // The loader text follows contentType: p or t means a document, f
                                // a flashcard, and anything else a video.
                                if (content.contentType.equals(
                                        "p",
                                        ignoreCase = true
                                    ) || content.contentType.equals("t", ignoreCase = true)
                                ) {
                                    paymentBundle.putString(
                                        "loader",
                                        "Locked Document \nPart of StudyHub Infinity Package"
                                    )
                                } else if (content.contentType.equals("f", ignoreCase = true)) {
                                    paymentBundle.putString(
                                        "loader",
                                        "Locked Flashcard \nPart of StudyHub Infinity Package"
                                    )
                                } else paymentBundle.putString(
                                    "loader",
                                    "Locked Video \nPart of StudyHub Infinity Package"
                                )
                                val intent = Intent(
                                    mActivity,
                                    PaymentBaseActivity::class.java
                                )
                                intent.putExtras(paymentBundle)
                                startActivity(intent)
                                viewModel.defaultPreferences.edit()
                                    .putInt("infinityOpenCount", infinityOpenCount + 1).apply()
                            }
                        }

                        else -> {
                            // Marked before the target screen starts.
                            content.markAsRead()
                            if (content.contentType.equals("c", ignoreCase = true)
                                || content.contentType.equals("v", ignoreCase = true)
                            ) {
                                viewModel.firebaseAnalytics
                                    .logEvent("Course_Screen_Video_Click", null)
                            } else if (content.contentType.equals("f", ignoreCase = true)) {
                                viewModel.firebaseAnalytics
                                    .logEvent("Course_Screen_FlashCard_Click", null)
                            } else {
                                viewModel.firebaseAnalytics
                                    .logEvent("Course_Screen_Document_Click", null)
                            }
                            // Flashcards open their own activity and do not set
                            // lastViewedContentId, so onStart does not refresh them on return.
                            if (content.contentType.equals("f", ignoreCase = true)) {
                                val intent = Intent(
                                    mActivity,
                                    FlashCardActivityNew::class.java
                                )

                                intent.putExtra(
                                    "content_ID",
                                    content.conId.toString()
                                )
                                intent.putExtra("courseId", viewModel.previousCourseId)
                                startActivity(intent)
                            } else {
                                // Remembered so that onStart refreshes this row once when the
                                // viewer closes.
                                lastViewedContentId = content.conId
                                val bundle = Bundle()
                                bundle.putLong("conId", content.conId)
                                bundle.putString("pageNo", content.duration)
                                bundle.putBoolean("isCalledFromCourse", true)
                                bundle.putString("contentType", content.contentType)
                                bundle.putString("click_src", "SubCourse Doc Screen")
                                bundle.putString("click_src_name", "Course")
                                bundle.putString("cntTitle", content.title)
                                bundle.putString("catName", viewModel.currentCourseIdValue)
                                bundle.putInt("bundleId", bundleId)
                                bundle.putInt("sourceType", 2)
                                // errorMessage carries the chapter title; onCreate and the
                                // courseDetails observer both write the title into it.
                                bundle.putString("ChapterName", viewModel.errorMessage.value)
                                bundle.putString("sourceId", viewModel.currentCourseId)
                                bundle.putString("baseCourseId", viewModel.previousCourseId)
                                bundle.putInt("testSize", viewModel.testFilteredList.value!!.size)
                                bundle.putString("catIdViewing", viewModel.filterTag)
                                // t and p open DocViewerActivity. Every other type, such as v and
                                // c, opens ContentDisplayActivity and also gets videoUrl from
                                // content.link.
                                val intent: Intent =
                                    if (content.contentType.equals("t", ignoreCase = true)
                                        || content.contentType.equals("p", ignoreCase = true)
                                    )
                                        Intent(
                                            mActivity, DocViewerActivity::class.java
                                        )
                                    else {
                                        bundle.putString("videoUrl", content.link)
                                        Intent(
                                            mActivity, ContentDisplayActivity::class.java
                                        )
                                    }
                                intent.putExtras(bundle)
                                startActivity(intent)

                                CommonUtil.logContentOpen(
                                    mActivity,
                                    "SubCourse Doc Screen",
                                    content.contentType
                                )
                            }
                        }
                    }
                }

                // For a paid test and a non-subscriber, the same paywall and counter rule applies.
                // The payment screen is started for a result with request code 200, which
                // onActivityResult passes to payUtilUseCases.
                2 -> {
                    if (content.price.toInt() > 0 && viewModel.isEmpty.value == false) {
                        val infinityOpenCount =
                            viewModel.defaultPreferences.getInt("infinityOpenCount", 0)
                        if (infinityOpenCount > 3 && bundleId == savedBundleId) {
                            startPaymentFlow(content.type, content.contentType)
                        } else {
                            CommonUtil.trackPaywallSource(mActivity, "Paid Test")
                            val paymentBundle = Bundle()
                            paymentBundle.putString("courseId", viewModel.currentCourseId)
                            paymentBundle.putString("source", "Paid Test")
                            paymentBundle.putString(
                                "loader",
                                "Locked Test \nPart of StudyHub Infinity Package"
                            )
                            paymentBundle.putInt("bundleId", bundleId)
                            paymentBundle.putBoolean("isInfinity", viewModel.isFirstPage.value!!)
                            paymentBundle.putString("id", "qid=" + content.quizId)
                            val intent = Intent(mActivity, PaymentBaseActivity::class.java)
                            intent.putExtras(paymentBundle)
                            startActivityForResult(intent, 200)
                            viewModel.defaultPreferences.edit()
                                .putInt("infinityOpenCount", infinityOpenCount + 1).apply()
                        }
                    } else {
                        // The analytics event separates practice tests with this time limit from
                        // one-time tests; it does not change which screen opens.
                        if (content.isPracticeTest && content.timeLimit == "518400") {
                            viewModel.firebaseAnalytics
                                .logEvent("Course_Screen_Prctice_Test_Click", null)
                        } else {
                            viewModel.firebaseAnalytics
                                .logEvent("Course_Screen_OneTime_Test_Click", null)
                        }
                        // The label lets the practice suggestion return early and still reach
                        // setLastScreen below.
                        run testFlow@{
                            // A test that is neither attempted nor a practice test goes to the
                            // instructions screen. The else branch offers the attempt-again sheet
                            // instead.
                            if (!content.hasAttempted() && !content.isPracticeTest) {
                                val type = object : TypeToken<ArrayList<String>>() {}.type
                                // A JSON list of strings stored with the chapter id as its key.
                                // Gson returns null for a missing key, and only null counts in the
                                // check below.
                                val practicedTests: ArrayList<String>? = Gson().fromJson(
                                    viewModel.defaultPreferences.getString(viewModel.currentCourseId, null),
                                    type
                                )
                                val intent = Intent(mActivity, TestInstructionsActivity::class.java)
                                intent.putExtra("quizId", content.quizId)
                                intent.putExtra("quizGuid", "")
                                intent.putExtra("courseId", viewModel.baseCourseId)
                                intent.putExtra("subCourseId", viewModel.currentCourseId)
                                intent.putExtra("sourceType", 2)
                                intent.putExtra(
                                    "isActiveSubscription",
                                    viewModel.isEmpty.value as Serializable?
                                )
                                intent.putExtra("sourceId", viewModel.currentCourseId)
                                // The suggestion shows only while the chapter's TestClickCount is
                                // 0 and nothing is stored under the chapter id. TestClickCount is
                                // set to 1 only in the attempt-again branch below.
                                if (!content.hasAttempted()
                                    && viewModel.defaultPreferences.getInt(
                                        viewModel.currentCourseId + "TestClickCount",
                                        0
                                    ) == 0
                                    && practicedTests == null
                                ) {
                                    // First test of this chapter: suggest practising before the test
                                    val practiceDialog = BottomSheetDialog(this)
                                    val practiceBinding = LayoutPracticeBeforeTestBinding.inflate(
                                        LayoutInflater.from(mActivity)
                                    )
                                    practiceDialog.setContentView(practiceBinding.root)
                                    practiceBinding.tvExit.setOnClickListener {
                                        practiceDialog.dismiss()
                                        startActivity(intent)
                                    }
                                    practiceBinding.tvContinue.setOnClickListener {
                                        practiceDialog.dismiss()
                                        onResult(0, "Practice_Attempt")
                                    }
                                    viewModel.firebaseAnalytics
                                        .logEvent("SubCourseScr_test_prct_popup_view", null)
                                    practiceDialog.show()
                                    // Skips startActivity, so the test opens only through the
                                    // sheet's exit button.
                                    return@testFlow
                                }
                                startActivity(intent)
                            } else {
                                // The category id and name for the purchase screen come from
                                // default preferences, with "0" when missing.
                                val preferences = PreferenceManager.getDefaultSharedPreferences(this)
                                val catId = preferences.getString("catId", "0")
                                val catName = preferences.getString("catName", "0")
                                val attemptDialog = BottomSheetDialog(this)
                                val attemptBinding =
                                    DialogAttemptAgainBinding.inflate(LayoutInflater.from(mActivity))
                                attemptDialog.setContentView(attemptBinding.root)
                                // Subscribers see the title with its compound drawables cleared.
                                if (viewModel.isEmpty.value == true) {
                                    (attemptBinding.titleView as android.widget.TextView).setCompoundDrawablesRelativeWithIntrinsicBounds(
                                        0,
                                        0,
                                        0,
                                        0
                                    )
                                }
                                (attemptBinding.titleView as android.widget.TextView).setOnClickListener {
                                    // Subscribers retake the test directly; everyone else goes to
                                    // the payment screen.
                                    attemptDialog.dismiss()
                                    if (viewModel.isEmpty.value == true) {
                                        val testIntent = Intent(mActivity, TestActivity::class.java)
                                        testIntent.putExtra("quizId", content.quizId)
                                        testIntent.putExtra("courseId", viewModel.baseCourseId)
                                        startActivity(testIntent)
                                    } else {
                                        val purchaseBundle = Bundle()
                                        purchaseBundle.putString("catId", catId)
                                        purchaseBundle.putString("catName", catName)
                                        purchaseBundle.putInt("bundleId", bundleId)
                                        purchaseBundle.putString("source", "Attempted Tests")
                                        purchaseBundle.putString(
                                            "loader",
                                            "Attempt Again \nFeature of StudyHub Infinity Package"
                                        )
                                        val purchaseIntent =
                                            Intent(mActivity, PaymentBaseActivity::class.java)
                                        purchaseIntent.putExtras(purchaseBundle)
                                        startActivity(purchaseIntent)
                                    }
                                }
                                // The card opens the instructions screen without any subscription
                                // check.
                                attemptBinding.cardView.setOnClickListener {
                                    attemptDialog.dismiss()
                                    val detailsIntent =
                                        Intent(mActivity, TestInstructionsActivity::class.java)
                                    detailsIntent.putExtra("quizId", content.quizId)
                                    detailsIntent.putExtra("courseId", viewModel.baseCourseId)
                                    startActivity(detailsIntent)
                                }
                                // The sheet is shown only while the activity is alive, and a
                                // failure to show it is ignored.
                                try {
                                    if (!mActivity.isFinishing && !mActivity.isDestroyed) {
                                        attemptDialog.show()
                                    }
                                } catch (e: Exception) {
                                }
                                viewModel.defaultPreferences.edit()
                                    .putInt(viewModel.currentCourseId + "TestClickCount", 1).apply()
                            }
                        }
                        // Runs after both test paths, including the early return from the practice
                        // suggestion.
                        CommonUtil.setLastScreen(mActivity, "CourseActivity")
                    }
                }

                // Dynamic tests are locked for every non-subscriber, whatever their price.
                3 -> {
                    if (viewModel.isEmpty.value == false) {
                        val infinityOpenCount =
                            viewModel.defaultPreferences.getInt("infinityOpenCount", 0)
                        val bundle = Bundle()
                        bundle.putString("Type", content.contentType)
                        viewModel.firebaseAnalytics
                            .logEvent("SubCourseScr_content_dynamic_test_click", bundle)
                        if (infinityOpenCount > 3 && bundleId == savedBundleId) {
                            startPaymentFlow(content.type, content.contentType)
                        } else {
                            CommonUtil.trackPaywallSource(mActivity, "Paid Test")
                            val paymentBundle = Bundle()
                            paymentBundle.putString("courseId", viewModel.currentCourseId)
                            paymentBundle.putString("catId", viewModel.filterTag)
                            paymentBundle.putString("catName", viewModel.currentCourseIdValue)
                            paymentBundle.putString("source", "Paid Test")
                            paymentBundle.putString(
                                "loader",
                                "Locked Dynamic Test \nPart of StudyHub Infinity Package"
                            )
                            paymentBundle.putInt("bundleId", bundleId)
                            paymentBundle.putBoolean("isInfinity", viewModel.isFirstPage.value!!)
                            paymentBundle.putString("id", "qid=" + content.quizId)
                            val intent = Intent(mActivity, PaymentBaseActivity::class.java)
                            intent.putExtras(paymentBundle)
                            startActivityForResult(intent, 200)
                            viewModel.defaultPreferences.edit()
                                .putInt("infinityOpenCount", infinityOpenCount + 1).apply()
                        }
                    } else {
                        val difficultyLevel = when (content.contentType) {
                            "Easy" -> 1
                            "Medium" -> 2
                            "Hard" -> 3
                            else -> 0
                        }
                        val bundle = Bundle()
                        bundle.putString("Type", content.contentType)
                        viewModel.firebaseAnalytics
                            .logEvent("SubCourseScr_content_dynamic_test_click", bundle)
                        val intent = Intent(mActivity, TestActivity::class.java)
                        // Unlike openContentTest, courseId here is the current chapter id, the
                        // same value as subCourseId.
                        intent.putExtra("courseId", viewModel.currentCourseId)
                        intent.putExtra("subCourseId", viewModel.currentCourseId)
                        intent.putExtra("count", content.ques.toInt())
                        intent.putExtra("name", "CourseActiviy")
                        intent.putExtra("quesLevel", difficultyLevel)
                        startActivity(intent)
                    }
                }

                // Live classes have only a locked branch. For a subscriber, or for price 0,
                // nothing opens, but the prefetch and reminders below still run.
                4 -> {
                    if (content.price.toInt() > 0 && viewModel.isEmpty.value == false) {
                        val infinityOpenCount =
                            viewModel.defaultPreferences.getInt("infinityOpenCount", 0)
                        if (infinityOpenCount > 3 && bundleId == savedBundleId) {
                            startPaymentFlow(content.type, content.contentType)
                        } else {
                            CommonUtil.trackPaywallSource(mActivity, "Paid Content")
                            val paymentBundle = Bundle()
                            paymentBundle.putString("courseId", viewModel.currentCourseId)
                            paymentBundle.putString("source", "Paid Content")
                            paymentBundle.putInt("bundleId", bundleId)
                            paymentBundle.putBoolean("isInfinity", viewModel.isFirstPage.value!!)
                            paymentBundle.putString("id", "did=" + content.conId)
                            paymentBundle.putString(
                                "loader",
                                "Locked Live class \nPart of StudyHub Infinity Package"
                            )
                            val intent = Intent(mActivity, PaymentBaseActivity::class.java)
                            intent.putExtras(paymentBundle)
                            startActivityForResult(intent, 200)
                            viewModel.defaultPreferences.edit()
                                .putInt("infinityOpenCount", infinityOpenCount + 1).apply()
                        }
                    }
                }

                else -> {}
            }
            // Remember the next three items so they can be prepared in advance
            if (contentList!!.size >= 4 + position && position <= contentList.size - 3) {
                // Example: size 10 and position 5 store items 6, 7 and 8, and position 6 stores 7,
                // 8 and 9. At position 7 the condition fails and the earlier set stays.
                prefetchedContents.clear()
                prefetchedContents.add(contentList[position + 1])
                prefetchedContents.add(contentList[position + 2])
                prefetchedContents.add(contentList[position + 3])
            }
            // The coroutine gets a copy, so a later tap that clears prefetchedContents does not
            // change the list being prefetched.
            val contentsToPrefetch = ArrayList(prefetchedContents)
            CoroutineScope(Dispatchers.IO).launch {
                viewModel.prefetchContents(contentsToPrefetch)
            }

            // Example: with size 10, position 8 schedules reminders for item 9. Position 9 has no
            // next item and schedules nothing.
            if (contentList.size > 0 && position <= contentList.size - 2) {
                val nextContent = contentList[position + 1]
                // 21600000 ms is 6 hours and 86400000 ms is 24 hours. Because the codes 271 and
                // 272 are fixed, each new tap replaces both earlier reminders instead of adding
                // more.
                scheduleContinueStudyReminder(this, 21600000, nextContent, 271)
                scheduleContinueStudyReminder(this, 86400000, nextContent, 272)
            }
        }
    }

    /**
     * Logs every time the back dispatcher is requested and returns the default one.
     */
    override fun getOnBackInvokedDispatcher(): OnBackInvokedDispatcher {
        Log.e("cccc", "getOnBackInvokedDispatcher called")
        return super.getOnBackInvokedDispatcher()
    }

    /**
     * Handles results from payment apps, payment screens and the sign-in flows. The first part
     * finds the transaction to verify: when the request or result code is PAYMENT_REQUEST_CODE,
     * the id comes from the returned extras; request code 101 is handled by its result code; any
     * other code except 100 goes to payUtilUseCases. The second part switches on the request code
     * alone, so a sign-in result such as 810 first reaches payUtilUseCases and is then handled
     * below.
     */
    @SuppressLint("ApplySharedPref")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (intent != null) {
            val bundle = intent.extras
            bundle?.getString("txnId_Edu")
        }

        // Example: the UPI app returns requestCode 777, so this branch is skipped and the else-if
        // below verifies the payment. A result with code 200 from PaymentBaseActivity goes to
        // payUtilUseCases.
        if (requestCode != PAYMENT_REQUEST_CODE && resultCode != PAYMENT_REQUEST_CODE) {
            if (requestCode != 101 && requestCode != 100) {
                payUtilUseCases?.handleActivityResult(requestCode, resultCode, intent)
            } else if (requestCode == 101) {
                if (intent?.extras != null && null != androidx.appcompat.graphics.drawable.d.m(
                        intent,
                        "txnId_Edu",
                        ""
                    )
                ) {
                    // Only a non-empty returned id replaces transactionId; otherwise the id from
                    // the payment callbacks stays.
                    val newTransactionId = intent.extras!!.getString("txnId_Edu", "")
                    if (newTransactionId.isNotEmpty()) {
                        transactionId =
                            androidx.appcompat.graphics.drawable.d.m(intent, "txnId_Edu", "")
                    }
                }
                when (resultCode) {
                    RESULT_OK -> {
                        // From API 30 verification starts at once; on earlier versions the loader
                        // is shown and verification waits 5000 ms.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            verifyTransaction(transactionId)
                        } else {
                            ProgressDialogHelper.showLoading(mActivity)
                            Handler().postDelayed({ verifyTransaction(transactionId) }, 5000)
                        }
                    }

                    RESULT_CANCELED -> recordPaymentEvent("Transaction Cancelled")
                    // Result code 3 is treated as a failed transaction.
                    3 -> recordPaymentEvent("Transaction Failed")
                }
            }
        } else if (intent?.extras != null) {
            // The same id rule as for 101. If transactionId is still empty afterwards, the txnId
            // extra is tried. verifyTransaction runs in either case.
            if (null != androidx.appcompat.graphics.drawable.d.m(
                    intent,
                    "txnId_Edu",
                    ""
                )
            ) {
                val newTransactionId = intent.extras!!.getString("txnId_Edu", "")
                if (newTransactionId.isNotEmpty()) {
                    transactionId =
                        androidx.appcompat.graphics.drawable.d.m(intent, "txnId_Edu", "")
                }
            }
            if (TextUtils.isEmpty(transactionId)) {
                transactionId = androidx.appcompat.graphics.drawable.d.m(
                    intent,
                    "txnId",
                    ""
                )
            }
            verifyTransaction(transactionId)
        }
        // Runs after the payment handling above, for every result.
        when (requestCode) {
            // Truecaller results are forwarded to its SDK; code 100 is kept out of payUtilUseCases
            // above.
            100 -> TruecallerSDK.getInstance()
                .onActivityResultObtained(this, requestCode, resultCode, intent)

            810 -> {
                // intent!! throws when the sign-in screen returns no data.
                val result = Auth.GoogleSignInApi.getSignInResultFromIntent(intent!!)
                if (result != null) {
                    if (result.isSuccess) {
                        val acct = result.signInAccount
                        if (acct != null) {
                            // A missing photo is sent as an empty string.
                            val profile = if (acct.photoUrl != null) acct.photoUrl.toString() else ""
                            CommonUtil.loginWithGoogle(
                                this,
                                acct.email,
                                acct.givenName,
                                acct.familyName,
                                acct.id,
                                profile,
                                false
                            )
                        } else {
                            Toast.makeText(
                                this,
                                getString(R.string.something_went_wrong),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else if (result.status.statusCode == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                        Toast.makeText(
                            this,
                            R.string.google_login_cancelled,
                            Toast.LENGTH_LONG
                        ).show()
                        ProgressDialogHelper.dismiss()
                    } else {
                        Toast.makeText(
                            this,
                            getString(R.string.something_went_wrong),
                            Toast.LENGTH_SHORT
                        ).show()
                        ProgressDialogHelper.dismiss()
                    }
                }
            }

            // One Tap sign-in: an ID token logs in through GoogleIdTokenLoginTask, and a saved
            // password through loginWithCredentials; with neither, nothing happens. Failures
            // arrive as ApiException.
            3338 -> {
                try {
                    val signInClient = Identity.getSignInClient(this)
                    val signInCredential = signInClient.getSignInCredentialFromIntent(intent)
                    val googleIdToken = signInCredential.googleIdToken
                    val userName = signInCredential.id
                    val userPassword = signInCredential.password
                    if (googleIdToken != null) {
                        // Got an ID token from Google; authenticate with the backend
                        GoogleIdTokenLoginTask(this, googleIdToken).execute()
                    } else if (userPassword != null) {
                        CommonUtil.loginWithCredentials(this, userName, userPassword)
                    }
                } catch (e: ApiException) {
                    when (e.statusCode) {
                        CommonStatusCodes.NETWORK_ERROR -> Toast.makeText(
                            this,
                            R.string.something_went_wrong,
                            Toast.LENGTH_SHORT
                        ).show()

                        CommonStatusCodes.CANCELED -> {
                            // The user closed the one-tap dialog
                            CommonUtil.handleOneTapCancel(this)
                            // Cancellations are counted in one_tap_cancel_count, starting from 0.
                            viewModel.defaultPreferences.edit().putInt(
                                "one_tap_cancel_count",
                                viewModel.defaultPreferences.getInt("one_tap_cancel_count", 0)
                                        + 1
                            ).apply()
                        }

                        else -> Toast.makeText(
                            this,
                            R.string.something_went_wrong,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * Records a cancelled or failed payment. A user whose phone is not verified, and who does not
     * have number_already_verified set, is first asked for contact details: through Truecaller
     * when it is usable, otherwise through PhoneVerifyActivity. The status string is then logged
     * as the event name to PaymentUtil, Facebook and Firebase, and failed_status is set to true.
     */
    private fun recordPaymentEvent(status: String) {
        val userData = userCacheManager!!.getUserData()
        // userCacheManager!! needs onCreate to have run; a null user counts as unverified.
        if ((userData == null || !userData.isPhoneVerified) && !viewModel.defaultPreferences.getBoolean(
                "number_already_verified",
                false
            )
        ) {
            val truecallerSdk = TruecallerSingleton.getInstance(mActivity)
            if (truecallerSdk.isUsable) {
                viewModel.firebaseAnalytics
                    .logEvent("Phone_truecaller_view", null)
                truecallerSdk.getUserProfile(this)
            } else {
                val intent = Intent(
                    mActivity, PhoneVerifyActivity::class.java
                )
                intent.putExtra("isSuccess", false)
                intent.putExtra(
                    "header",
                    "Please share your contact details so that we can get back to you"
                )
                intent.putExtra("BundleTitle", courseTitle ?: "")
                intent.putExtra("BundleIcon", "")
                startActivity(intent)
            }
        }
        viewModel.defaultPreferences.edit().putBoolean("failed_status", true).apply()
        val paymentUtil = PaymentUtil(mActivity)
        // paymentBundleId is 0 unless startPaymentFlow has run on this instance.
        paymentUtil.setBundleDetails(paymentBundleId, courseTitle)
        paymentUtil.logPaymentStatus(status, transactionId)
        // The shared bundles still carry any keys that were put into them earlier.
        viewModel.facebookLogger.logEvent(status, facebookEventBundle)
        viewModel.firebaseAnalytics.logEvent(status, purchaseAnalyticsBundle)
    }

    /**
     * Logs a purchase of 0.0 INR to the Facebook logger and a "purchase" event to Firebase, with
     * the transaction id and course title in the shared bundles.
     */
    private fun logPurchaseEvent() {
        if (!TextUtils.isEmpty(null)) {
            purchaseAnalyticsBundle.putDouble("value", 0.0)
        }
        if (!TextUtils.isEmpty(null)) {
            purchaseAnalyticsBundle.putString("currency", null)
        }
        purchaseAnalyticsBundle.putString("transaction_id", transactionId)
        if (!TextUtils.isEmpty(null)) {
            purchaseAnalyticsBundle.putString("coupon", null)
        }
        purchaseAnalyticsBundle.putString("item_name", courseTitle)
        val fbContent = courseTitle
        facebookEventBundle.putString("fb_content", fbContent)
        purchaseAnalyticsBundle.putString("CatName", null)
        facebookEventBundle.putString("CatName", null)
        viewModel.facebookLogger
            .logPurchase(BigDecimal.valueOf(0.0), Currency.getInstance("INR"), facebookEventBundle)
        viewModel.firebaseAnalytics
            .logEvent("purchase", purchaseAnalyticsBundle)
    }

    /**
     * Order matters here. The binding and viewModel are created before the extras are copied into
     * viewModel, and the subscription flag is computed only after userCacheManager exists.
     * LiveData observers fire only once the activity is started, after onCreate returns, so they
     * see defaultPreferences and firebaseAnalytics already assigned.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtil.setupActivityWindow(this)
        binding = ActivitySubCourseTabsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mActivity = this
        mContext = this
        // ViewModelProvider returns the same CourseViewModeln across configuration changes, so the
        // extras are copied into it again on each recreation.
        viewModel = ViewModelProvider(this).get(CourseViewModeln::class.java)
        // Without extras nothing here is set, and tabs are built only if filterString already
        // holds a value.
        if (intent.extras != null) {
            sourceUrl = intent.extras!!.getString("sourceUrl", "")
            // Missing ids default to "0".
            viewModel.currentCourseId = intent.extras!!.getString("courseId", "0")
            viewModel.baseCourseId = intent.extras!!.getString("baseCourseId", "0")
            viewModel.previousCourseId = intent.extras!!.getString("ParentCouresId", "0")
            bundleId = intent.extras?.getInt("bundleId", 0) ?: 0
            viewModel.courseImage = intent.extras!!.getString("IMAGE")
            // isPlaying receives the isSubcourseScreen flag set by the parent screen.
            viewModel.isPlaying = intent.getBooleanExtra("isSubcourseScreen", false)
            viewModel.courseTitle = intent.extras!!.getString("TITLE") ?: ""
            viewModel.errorMessage.value = intent.extras!!.getString("TITLE") ?: ""
            sourceUrl = intent.extras!!.getString("sourceUrl", "")
            // getBoolean gives false when isInfinity is absent.
            viewModel.isFirstPage.value = intent.extras!!.getBoolean("isInfinity")
            // postValue delivers after onCreate, when the filterString observer below is active.
            viewModel.filterString.postValue(intent.extras?.getString("dct_", "") ?: "")
            viewModel.currentTag = viewModel.courseTitle
        }
        intent.extras?.getString("dct_", "")
        // Loads data on Dispatchers.IO with this activity, in a scope that is not bound to the
        // lifecycle.
        CoroutineScope(Dispatchers.IO).launch { viewModel.loadData(this@SubCourseActivity) }


        // Created once; every distinct dct value seen by the observer below adds its fragments to
        // this same holder.
        val adapters = CourseTabsHolder(
            supportFragmentManager, lifecycle
        )

        var appliedDct: String? = null
        viewModel.filterString.observe(this) { dct ->
            // Tabs are built once per value; a repeated emission of the same value is skipped.
            if (dct == appliedDct) return@observe
            appliedDct = dct
            Log.e("#ccc", "@@observed activity  dct=" + dct + "__" + viewModel.isPlaying)

            // Example: "a" builds only SubTopicsFragment and hides the separator. "at" or "ad"
            // builds only All. "atdv" builds All, Docs, Videos and Tests, in the fixed order of
            // the checks below, and shows the tab row.
            if (dct.length == 1) {
                adapters.addFragment(SubTopicsFragment(), "")
                binding.tabSeparator.visibility = View.GONE
            } else {
                if (dct.length == 2) {
                    adapters.addFragment(AllContentFragment(), "All")
                }
                if (dct.length > 2) {
                    adapters.addFragment(AllContentFragment(), "All")

                    if (dct.contains('d')) {
                        adapters.addFragment(DocsFragment(), "Docs")
                    }

                    if (dct.contains('v')) {
                        adapters.addFragment(VideosFragment(), "Videos")
                    }

                    if (dct.contains('t')) {
                        adapters.addFragment(TestsFragment(), "Tests")
                    }
                }
            }
            binding.viewPager.setPageTransformer(androidx.appcompat.widget.N(9)::transformPage)
            binding.viewPager.adapter = adapters
            // Keeps two pages on each side of the current one alive.
            binding.viewPager.offscreenPageLimit = 2

            // Disable over-scroll animation
            (binding.viewPager.getChildAt(0) as RecyclerView).overScrollMode =
                RecyclerView.OVER_SCROLL_NEVER

            // The adapter is set before attach, which TabLayoutMediator requires; tab titles come
            // from the holder.
            TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
                tab.text = adapters.getTitle(position)
            }.attach()

            // These observers are added inside the filterString observer, so they are registered
            // again for each new dct value. Every change calls notifyDataSetChanged on the holder.
            viewModel.filteredListSnapshot.observe(this@SubCourseActivity) {
                adapters.notifyDataSetChanged()
            }
            viewModel.testFilteredList.observe(this@SubCourseActivity) {
                adapters.notifyDataSetChanged()
            }

            // Collected in lifecycleScope, so collection stops when the activity is destroyed.
            lifecycleScope.launch {
                viewModel.videoListSnapshot.collect {
                    adapters.notifyDataSetChanged()
                }
            }

            // Show tabs only when there is more than one content type
            if (dct.length > 2) {
                binding.tabs.visibility = View.VISIBLE
                binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {}

                    override fun onTabUnselected(tab: TabLayout.Tab?) {}

                    override fun onTabReselected(tab: TabLayout.Tab?) {}
                })
                binding.tabs.tabMode = TabLayout.MODE_FIXED
            }
        }


        Log.e("#ccc", "activity  dct" + viewModel.filterString.value?.length)

        // collectLatest cancels the handler for an older value when a new one arrives. The handler
        // only starts a fetch in its own scope, so fetches that have already started keep running.
        lifecycleScope.launch(Dispatchers.Default) {
            viewModel.refreshTrigger.collectLatest {
                refreshCourseData()
            }
        }

        // A null value triggers a fetch. A loaded value updates the title, the All list and the
        // category fields, saves the details through the content resolver, updates downloads and
        // test attempts in the background, and requests a fresh fetch.
        viewModel.courseDetails.observe(this) { courseDetail ->
            Log.e("#cccccc", "activity   observed--  ---$courseDetail")
            if (courseDetail == null) {
                refreshCourseData()
            } else {
                Log.e(
                    "hellllooo", " activity   observed_ " +
                            viewModel.courseDetails.value?.subCourses?.size + "__" +
                            viewModel.courseDetails.value?.contentList?.size
                )
                viewModel.courseTitle = courseDetail.course?.title ?: ""
                viewModel.errorMessage.value = courseDetail.course?.title ?: ""
                // listFlow backs tab 0 in onRangeChanged; a null content list becomes an empty
                // one.
                viewModel.listFlow.value = courseDetail.contentList ?: emptyList()
                // filterTag and currentCourseIdValue become the category id and name that are sent
                // with the payment screens.
                viewModel.filterTag = viewModel.courseDetails.value?.course?.catId
                viewModel.currentCourseIdValue = viewModel.courseDetails.value?.course?.catName
                CoroutineScope(Dispatchers.IO).launch {
                    viewModel.saveCourseDetails(courseDetail, contentResolver)
                }

                CoroutineScope(Dispatchers.Default).launch {
                    viewModel.updateDownloadedItems()
                }
                CoroutineScope(Dispatchers.Default).launch {
                    viewModel.updateTestAttempts()
                }

                refreshCourseData()
            }
        }

        // Analytics setup
        viewModel.firebaseAnalytics = FirebaseAnalytics.getInstance(mContext)
        viewModel.firebaseAnalytics.logEvent("SubCourse_Screen_View", null)
        viewModel.facebookLogger = com.facebook.appevents.AppEventsLogger.newLogger(this)
        viewModel.clickCallbackSub = this

        // Every click handler reads preferences through this field, so it must be set before any
        // click can arrive.
        viewModel.defaultPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        userCacheManager = UserCacheManager(this)
        // courseMeta is the cached user; its token is sent with the chapter progress request
        // below.
        viewModel.courseMeta = userCacheManager?.getUserData()

        // Show the buy button once the header is scrolled away
        binding.homeAppBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            if (verticalOffset < -150) {
                // Example: scrolling the header up by 200 px gives an offset of -200 and shows the
                // buy card for a non-subscriber; nothing in this listener hides it again.
                if (binding.cvBuyNow.visibility == View.GONE &&
                    viewModel.isEmpty.value == false
                ) {
                    binding.cvBuyNow.visibility = View.VISIBLE
                }
            }
        })
        // Opens the general payment screen for this chapter, with source subcoursescr.
        binding.cvBuyNow.setOnClickListener {
            val buyBundle = Bundle()
            buyBundle.putString("courseId", viewModel.currentCourseId)
            buyBundle.putInt("bundleId", bundleId)
            buyBundle.putString("source", "subcoursescr")
            val buyIntent = Intent(mActivity, PaymentBaseActivity::class.java)
            buyIntent.putExtras(buyBundle)
            startActivity(buyIntent)
        }

        // The toolbar is Compose content that reads from the same view model.
        binding.composeViewTool.setContent {
            SubCourseToolbar(viewModel)
        }

        // Active when the user subscribes to this chapter, its course, its base course or the bundle
        var isSubscribed = true
        // Example: an active subscription with courseId 12, on a screen whose currentCourseId is
        // "12", returns early and leaves isSubscribed true. A logged-out user, missing user data
        // or no match reaches the end and sets it to false. bundleIds is matched by its text form.
        run subscriptionCheck@{
            if (userCacheManager!!.getUserData() != null) {
                if (userCacheManager!!.isLoggedIn()) {
                    val subscriptions = userCacheManager!!.getUserData()!!.activeSubscriptions
                    for (i in 0 until subscriptions.size) {
                        try {
                            if (subscriptions[i].courseId.toString()
                                    .equals(viewModel.currentCourseId, ignoreCase = true)
                                || subscriptions[i].courseId.toString()
                                    .equals(viewModel.previousCourseId, ignoreCase = true)
                                || subscriptions[i].bundleIds != null && subscriptions[i].bundleIds.toString()
                                    .contains(bundleId.toString())
                            ) {
                                return@subscriptionCheck
                            }
                            if (subscriptions[i].courseId.toString()
                                    .equals(viewModel.baseCourseId, ignoreCase = true)
                            ) {
                                return@subscriptionCheck
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            isSubscribed = false
        }
        // From here on, isEmpty holds this subscription result: true opens content directly, and
        // the paywall checks compare it with false.
        viewModel.isEmpty.value = isSubscribed

        // position!! requires a non-null position; getTabAt returns null when no tab exists at
        // that index.
        viewModel.selectedPosition.observe(this) { position ->
            binding.tabs.selectTab(binding.tabs.getTabAt(position!!), true)
        }
        // Hilt activities receive @Inject fields during super.onCreate, so mainRepository is
        // already set when this line runs.
        subscriptionViewModel = SubscriptionViewModel(mainRepository)
        // payUtilUseCases is used by the purchase dialog and by onActivityResult.
        payUtilUseCases = PayUtilUseCases(mActivity, subscriptionViewModel, this)
        System.currentTimeMillis()

        localBroadcastManager = LocalBroadcastManager.getInstance(this)
        // API 33 and up registers on the context with RECEIVER_NOT_EXPORTED, and older versions
        // use LocalBroadcastManager. On older versions, only local broadcasts reach these
        // receivers.
        if (Build.VERSION.SDK_INT >= 33) {
            ContextCompat.registerReceiver(
                this,
                purchaseReceiver,
                IntentFilter("content_purchased"),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
            ContextCompat.registerReceiver(
                this,
                testAttemptedReceiver,
                IntentFilter("test_attempted"),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        } else {
            localBroadcastManager?.registerReceiver(
                purchaseReceiver,
                IntentFilter("content_purchased")
            )
            localBroadcastManager?.registerReceiver(
                testAttemptedReceiver,
                IntentFilter("test_attempted")
            )
        }

        val type = object : TypeToken<HashSet<String>>() {}.type

        // Missing or null JSON gives an empty set.
        completedChapters =
            Gson().fromJson<HashSet<String>>(
                viewModel.defaultPreferences.getString("uniqueCompleteChapters", null),
                type
            ) ?: HashSet()

        // add returns false for an id that is already present, so preferences are written only for
        // new ids: the values 7, 7, 9 write twice.
        viewModel.downloadCount.observe(this) { value ->
            if (value != null && completedChapters.add(value.toString())) {
                viewModel.defaultPreferences.edit()
                    .putString("uniqueCompleteChapters", Gson().toJson(completedChapters, type))
                    .apply()
            }
        }
        // Chapter progress request: chapterId is the current chapter and courseId is its parent.
        val builder1 = CommonParams.Builder()
        builder1.add("YOUR_API_KEY", "apiKey")
        builder1.add(viewModel.courseMeta?.token, "token")
        builder1.add(viewModel.currentCourseId, "chapterId")
        val chapterParams = androidx.compose.foundation.V.addParamAndBuild(
            builder1,
            "courseId",
            viewModel.previousCourseId,
            builder1
        )
        val chapterParamsMap = chapterParams.map
        viewModel.fetchChapterProgress(chapterParamsMap)
    }


    /**
     * Removal through LocalBroadcastManager runs on every version. On API 33 and up it finds
     * nothing registered there, since the receivers were registered on the context.
     */
    override fun onDestroy() {
        super.onDestroy()
        // LiveData would also drop this owner's observers on destroy; here they are removed
        // explicitly.
        viewModel.downloadCount.removeObservers(this)
        localBroadcastManager?.unregisterReceiver(purchaseReceiver)
        localBroadcastManager?.unregisterReceiver(testAttemptedReceiver)
        // From API 33 the receivers are registered on the context itself
        if (Build.VERSION.SDK_INT >= 33) {
            unregisterReceiver(purchaseReceiver)
            unregisterReceiver(testAttemptedReceiver)
        }
    }

    companion object {
        const val ZERO_VALUE = 0
    }

    /**
     * Writes a new MainRepository into the activity passed in, which need not be this instance.
     */
    override fun injectSubCourse(activity: SubCourseActivity) {
        activity.mainRepository = MainRepository(RestClient.getApiService())
    }


    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * On every start: refreshes the row of the content opened last, sets contentUri once, and
     * requests the question counts per level.
     */
    override fun onStart() {
        super.onStart()

        // The details are updated off the main thread with the current subscription, infinity and
        // bundle values; updateItemState then refreshes the stored item.
        if (lastViewedContentId != 0L) {
            viewModel.selectedContentId = lastViewedContentId
            lastViewedContentId = 0
            CoroutineScope(Dispatchers.Default).launch {
                val details = viewModel.courseDetails.value
                details?.setInfinity(viewModel.isFirstPage.value ?: true)
                details?.setSubscribed(viewModel.isEmpty.value ?: false)
                details?.setBundleId(bundleId)
                details?.setPrefetchedContents(prefetchedContents)

                viewModel.updateItemState(
                    details,
                    0,
                    contentResolver
                )
            }
        }

        // The URI is the course entry URI with the chapter id appended, built once per view model.
        if (viewModel.contentUri == null) {
            viewModel.contentUri = Uri.withAppendedPath(
                CoursesContract.CourseEntry.CONTENT_URI,
                viewModel.currentCourseId
            )
        }

        // Fetch question counts per difficulty level
        if (!isFetchingQuestionTypes) {
            val builder = CommonParams.Builder()
            androidx.compose.foundation.W.addTokenAndParam(userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY")
            val params = androidx.compose.foundation.V.addParamAndBuild(
                builder,
                "subCourseId",
                viewModel.currentCourseId,
                builder
            )
            // Sent on every start. QuestionTypeCountCallback receives this activity and the
            // request text. Until any count is above 0, Create_Test goes straight to the custom
            // test dialog.
            val questionTypeCount = RestClient.getClient().getQuestionTypeCount(params.map)
            questionTypeCount.enqueue(QuestionTypeCountCallback(this, mActivity, params.toString()))
        }
    }

    /**
     * Asks the server for the transaction's details after payment, with the loader showing, and
     * TransactionDetailsCallback handles the answer. The parameter shadows the field, so each
     * caller passes the id to check.
     */
    fun verifyTransaction(transactionId: String?) {
        ProgressDialogHelper.showLoading(this)
        val paymentFlow = CommonParams.Builder()
        androidx.compose.foundation.W.addTokenAndParam(userCacheManager, paymentFlow, "token", "apiKey", "YOUR_API_KEY")
        paymentFlow.add(transactionId, "transactionId")
        // ispaymentdoneatapp is sent as the string "true".
        paymentFlow.add("true", "ispaymentdoneatapp")
        val transactionDetailsParams = CommonParams(paymentFlow)
        transactionDetailsParams.map.toString()
        val transactionDetails =
            RestClient.getClient().getTransactionDetailsAfterPayment(transactionDetailsParams.map)
        transactionDetails.enqueue(
            TransactionDetailsCallback(
                this,
                transactionId,
                mActivity,
                transactionDetailsParams.toString()
            )
        )
    }
}
