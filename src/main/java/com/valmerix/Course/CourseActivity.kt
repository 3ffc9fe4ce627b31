/*
 * Builds the course page from its launch extras. onCreate fills the view model, observes its
 * course details, sets the Compose content and starts the cached and backend loads. Every tap on
 * the page arrives in onResult as a tag and position, or in onRangeChanged for a list card, which
 * may forward to onResult. Share links, ratings, certificates and the retry each build their own
 * request params with the token and course id. Reminders are kept in the default preferences as a
 * JSON list of course ids, read by getScheduledCourses and extended when one is set.
 */
package com.valmerix.Course

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.MediaStore
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.valmerix.datamodels.Content
import com.valmerix.remote.repository.MainRepository
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.sqlite.CoursesContract
import com.valmerix.datamodels.WebUrlResponse
import com.valmerix.util.UserCacheManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The course page (Compose): the course's header, progress and chapters. Taps on the page come
 * back through onResult with a tag; a chapter opens SubCourseActivity.
 */
class CourseActivity : Hilt_CourseActivity(), ResultListener, CourseInjector {
    @Inject
    lateinit var mainRepository: MainRepository
    /**
     * Set first in onCreate; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: CourseViewModeln
    var userCacheManager: UserCacheManager? = null
    /**
     * Null before onCreate; getScheduledCourses then finds no stored JSON and returns an empty
     * list.
     */
    var preferences: SharedPreferences? = null
    var courseUri: Uri? = null
    /**
     * Empty unless the launch extras carry it, and sent as it is in the first course request.
     */
    var sourceUrl: String = ""
    var sourceType = 2
    /**
     * 0 unless the extras carry it; passed on to the chapter, payment and search screens.
     */
    var bundleId = 0
    var rating = 0f
    var isRated = false
    var canSubmitFeedback = true
    var dialog: BottomSheetDialog? = null
    var shareDialog: BottomSheetDialog? = null
    /**
     * Replaced by each link response, with null when the body or its url is missing; a failed
     * request leaves it as it was.
     */
    var shareLink: String? = null
    // 1 any app, 3 WhatsApp
    private var shareType = 1
    var lastViewedContentId: String? = null
    // The course search's results
    var contentList: ArrayList<Content>? = ArrayList()
    var contentTitles: ArrayList<String>? = ArrayList()
    var adapter: RecyclerView.Adapter<*>? = null

    val userCache: UserCacheManager? get() = userCacheManager
    val activity: CourseActivity get() = this
    val hostActivity: CourseActivity get() = this
    val currentActivity: CourseActivity get() = this
    /**
     * These accessors all return this activity or its view model under other names; analytics()
     * also returns the view model.
     */
    fun viewModel() = viewModel
    fun analytics() = viewModel
    fun getActivityContext() = this
    fun getDialogContext() = this

    /**
     * Builds the repository by hand over the shared API service, for the activity passed in, which
     * need not be this one.
     */
    override fun injectCourse(activity: CourseActivity) {
        activity.mainRepository = MainRepository(RestClient.getApiService())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model comes first because every following line writes into it.
        viewModel = ViewModelProvider(this).get(CourseViewModeln::class.java)
        userCacheManager = UserCacheManager(this)
        preferences = PreferenceManager.getDefaultSharedPreferences(this)
        viewModel.defaultPreferences = preferences!!
        viewModel.firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        viewModel.facebookLogger = com.facebook.appevents.AppEventsLogger.newLogger(this)
        // The activity is registered as the click callback both on the view model and statically,
        // so the screen's code can call back into it.
        viewModel.clickCallbackSub = this
        com.valmerix.Course.ui.clickCallback = this
        viewModel.courseMeta = userCacheManager?.getUserData()
        // With no extras the view model keeps its own values. With extras, a missing courseId
        // gives "0" and a missing baseCourseId gives the course id, e.g. extras with only
        // courseId=42 give base id 42.
        intent.extras?.let {
            viewModel.currentCourseId = it.getString("courseId", "0")
            viewModel.baseCourseId = it.getString("baseCourseId", viewModel.currentCourseId)
            viewModel.courseImage = it.getString("IMAGE")
            // courseName is preferred over TITLE; with neither, the title is empty.
            viewModel.courseTitle = it.getString("courseName") ?: it.getString("TITLE") ?: ""
            bundleId = it.getInt("bundleId", 0)
            sourceUrl = it.getString("sourceUrl", "")
        }
        // e.g. course id 42 gives the course table's content URI followed by /42.
        courseUri = Uri.withAppendedPath(CoursesContract.CourseEntry.CONTENT_URI, viewModel.currentCourseId)
        viewModel.contentUri = courseUri
        viewModel.firebaseAnalytics.logEvent("Course_Screen_View", null)
        // Runs on the main thread for each details value while the page is started; a null value
        // changes nothing.
        viewModel.courseDetails.observe(this) { details ->
            if (details == null) return@observe
            // A details copy without a title keeps the title taken from the extras.
            viewModel.courseTitle = details.course?.title ?: viewModel.courseTitle
            viewModel.filterTag = details.course?.catId
            viewModel.currentCourseIdValue = details.course?.catName
            // Enrolled: the rating and leave rows; purchased: tagged so, no pricing row; paid: an infinity course.
            viewModel.isSubscribed.value = details.course?.isEnrolled == true
            // isEmpty is what onRangeChanged checks: while it is false, a priced card opens
            // payment instead of its content.
            viewModel.isEmpty.value = com.valmerix.util.CommonUtil.isSubscribedToCourse(this, viewModel.currentCourseId)
            viewModel.isFirstPage.value = details.course?.isPaid == true
            viewModel.courseDetailsLoaded.value = true
            // Each details update is also saved, on a new IO coroutine per update.
            CoroutineScope(Dispatchers.IO).launch { SaveCourseCoroutine(details, this@CourseActivity)() }
        }
        setContent { CourseScreenContent(this)() }
        // The cached course shows first; then the backend's copy replaces it.
        CoroutineScope(Dispatchers.IO).launch { viewModel.loadData(this@CourseActivity) }
        // The first backend request sends key, token, course id and source URL; Retry in onResult
        // repeats it without the source URL.
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(viewModel.courseMeta?.token, "token")
        builder.add(viewModel.currentCourseId, "courseId")
        builder.add(sourceUrl, "sourceUrl")
        viewModel.applyFilter(builder.build().map)
        CoroutineScope(Dispatchers.IO).launch { CourseScreenStartCoroutine(this@CourseActivity)(this) }
    }

    /** The course's reminders set from this page, as stored course ids. */
    fun getScheduledCourses(): ArrayList<Int> =
        com.google.gson.Gson().fromJson<ArrayList<Int>>(
            preferences?.getString("course_scheduled_id", null),
            object : com.google.gson.reflect.TypeToken<ArrayList<Int>>() {}.type
        ) ?: ArrayList()

    /** Sends the user's rating (1 to 5) with an optional comment for this course. */
    fun submitFeedback(comment: String, rating: Float) {
        // The request sends the rating truncated to an int, e.g. 4.9 as 4, while the callback gets
        // the float and the params as text.
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userCacheManager?.getToken(), "token")
        builder.add(viewModel.currentCourseId, "courseId")
        builder.add(rating.toInt(), "rating")
        builder.add(comment, "comment")
        val params = CommonParams(builder)
        RestClient.getApiService().updateCourseRating(params.map)
            .enqueue(CourseRatingCallback(this, rating, params.map.toString()))
    }

    /**
     * takeAndShareScreenshot reads this only when it runs, so it must be set before the link
     * response arrives to take effect.
     */
    fun setShareType(type: Int) {
        shareType = type
    }

    /** Asks the backend for this course's share link; with share set, shares the page with it. */
    fun generateShareLink(kind: Int, linkType: Int, share: Boolean) {
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userCacheManager?.getToken(), "token")
        // The course id goes under Id here, with type fixed at 2 and linkType from the caller,
        // e.g. 16 from the share tap.
        builder.add(viewModel.currentCourseId, "Id")
        builder.add(2, "type")
        builder.add(linkType, "linkType")
        RestClient.getApiService().createWebUrl(builder.build().map).enqueue(object : Callback<WebUrlResponse> {
            override fun onResponse(call: Call<WebUrlResponse>, response: Response<WebUrlResponse>) {
                shareLink = response.body()?.url
                // Without a url nothing is shared and nothing is shown; a failed request is only
                // logged.
                if (share && !shareLink.isNullOrEmpty()) takeAndShareScreenshot(kind, shareLink)
            }

            override fun onFailure(call: Call<WebUrlResponse>, t: Throwable) {
                Log.e("CourseActivity", "createWebUrl", t)
            }
        })
    }

    /**
     * Same as generateShareLink, under another name.
     */
    fun requestShareAccess(kind: Int, linkType: Int, share: Boolean) = generateShareLink(kind, linkType, share)

    /** Shares a picture of the page with the link (kind 1 and share type 3 go to WhatsApp). */
    fun takeAndShareScreenshot(kind: Int, link: String?) {
        val view = window.decorView.rootView
        // A view not yet laid out has width or height 0, which createBitmap rejects, so the bitmap
        // is at least 1x1.
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // trim drops the trailing space when there is no link, e.g. "Physics " becomes "Physics".
        val intent = Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, "${viewModel.courseTitle} ${link ?: ""}".trim())
        // insertImage returning null or throwing both lead to a text-only share.
        val image = try {
            MediaStore.Images.Media.insertImage(contentResolver, bitmap, viewModel.courseTitle, null)
        } catch (e: Exception) {
            null
        }
        if (image != null) intent.setType("image/*").putExtra(Intent.EXTRA_STREAM, Uri.parse(image)) else intent.setType("text/plain")
        // Setting the package limits the share to that one app.
        if (kind == 1 || shareType == 3) intent.setPackage("com.whatsapp")
        // A failure to start the chooser is only logged.
        try {
            startActivity(Intent.createChooser(intent, getString(com.valmerix.R.string.share_course_with_friends)))
        } catch (e: Exception) {
            Log.e("CourseActivity", "share", e)
        }
    }

    /** A card of the page's lists (1 documents, 2 videos, 3 tests) opens its item as the chapter page does; else a chapter. */
    override fun onRangeChanged(position: Int, count: Int) {
        // count picks the list: 1 documents, 2 videos, 3 tests. A count of 0 or any other value,
        // or a position past the list, falls back to the chapter at that position. e.g. count 2
        // and position 5 with three videos opens the sixth chapter.
        val content = listOf(null, viewModel.filteredContentList.value, viewModel.videoListSnapshot.value, viewModel.testFilteredListSnapshot.value)
            .getOrNull(count)?.getOrNull(position) ?: return onResult(position, "subcourseCard")
        // A priced item goes to payment only while isEmpty is false; null or true lets it open.
        if (content.price.toInt() > 0 && viewModel.isEmpty.value == false) return onResult(position, "buyNow")
        // Quizzes return before markAsRead, so they are not marked read here.
        if (content.type == 2) return com.valmerix.util.CourseNavigator.openQuiz(this, content.quizId, content.guid, viewModel.currentCourseId)
        // Every other item is marked read before its screen opens.
        content.markAsRead()
        if (content.contentType.equals("f", true)) return startActivity(Intent(this, com.valmerix.ui.FlashCardActivityNew::class.java)
            .putExtra("content_ID", content.conId.toString()).putExtra("courseId", viewModel.currentCourseId))
        // Types p and t, in any case, open the document viewer; any other type opens the general
        // content screen, which also gets the link as videoUrl.
        val doc = content.contentType.equals("p", true) || content.contentType.equals("t", true)
        startActivity(Intent(this, if (doc) com.valmerix.activity.DocViewerActivity::class.java else com.valmerix.activity.ContentDisplayActivity::class.java)
            .putExtra("conId", content.conId).putExtra("contentType", content.contentType).putExtra("cntTitle", content.title)
            .putExtra("isCalledFromCourse", true).putExtra("videoUrl", content.link).putExtra("sourceId", viewModel.currentCourseId))
    }

    override fun onResult(position: Int, item: String) {
        when (item) {
            "subcourseCard" -> {
                // A position past the chapter list does nothing.
                val course = viewModel.courseDetails.value?.subCourses?.getOrNull(position) ?: return
                // Content types shown as tabs: a = all, t = tests, d = docs, v = videos
                var contentTypes = if (course.testCount > 0) "at" else "a"
                if (course.docCount > 0) contentTypes += "d"
                if (course.videoCount > 0) contentTypes += "v"
                val bundle = Bundle()
                bundle.putString("courseId", course.courseId)
                bundle.putString("baseCourseId", viewModel.currentCourseId)
                bundle.putString("ParentCouresId", viewModel.currentCourseId)
                // isSubcourseScreen is true only when the chapter has subtopics.
                bundle.putBoolean("isSubcourseScreen", course.subTopicCount > 0)
                bundle.putInt("bundleId", bundleId)
                bundle.putString("TITLE", course.title)
                bundle.putString("dct_", contentTypes)
                startActivity(Intent(this, SubCourseActivity::class.java).putExtras(bundle))
                // The chapter is recorded by position after its screen is started, on a
                // Default-dispatcher coroutine.
                CoroutineScope(Dispatchers.Default).launch { viewModel.saveRecentSubCourse(position) }
            }
            "Retry" -> {
                // Repeats the first course request from onCreate, without the source URL.
                val builder = CommonParams.Builder()
                builder.add("YOUR_API_KEY", "apiKey")
                builder.add(viewModel.courseMeta?.token, "token")
                builder.add(viewModel.currentCourseId, "courseId")
                viewModel.applyFilter(builder.build().map)
            }
            "buyNow", "pricingPlan", "InfinityAd", "ExpiryBanner", "unlockCertificate", "clpay" -> {
                // Every purchase-related tag opens the same payment screen for this course and
                // bundle.
                val bundle = Bundle()
                bundle.putString("courseId", viewModel.currentCourseId)
                bundle.putInt("bundleId", bundleId)
                bundle.putString("source", "Course Screen")
                startActivity(Intent(this, com.valmerix.activity.PaymentBaseActivity::class.java).putExtras(bundle))
            }
            "tvShareCourse" -> generateShareLink(0, 16, true)
            "tvViewMore" -> viewModel.isExpanded.value = true
            "tvCreateDynamic" -> com.valmerix.fragment.DynamicTestDialogFragment(
                viewModel.courseTitle, viewModel.currentCourseId, "", viewModel.currentCourseId, true
            ).show(supportFragmentManager, "DynamicDialog")
            "tvGetCertificat", "tvDownloadCertificat" -> {
                val builder = CommonParams.Builder()
                builder.add("YOUR_API_KEY", "apiKey")
                builder.add(userCacheManager?.getToken(), "token")
                // The certificate request uses the key CourseId, capitalised, unlike the courseId
                // key of the other requests.
                builder.add(viewModel.currentCourseId, "CourseId")
                // The coroutine object is itself the launch block and runs on IO.
                CoroutineScope(Dispatchers.IO).launch(block = CertificateDownloadCoroutine(this, CommonParams(builder), null))
            }
            "tvRaisedemand" -> {
                // The type picked turns the sheet into a topic prompt; Submit searches that topic.
                val sheet = BottomSheetDialog(this)
                // Each view below is found by id and asserted non-null, so a layout missing one
                // throws before the sheet shows.
                val view = layoutInflater.inflate(com.valmerix.R.layout.bottomsheet_raise_demand, null, false)
                val typeGroup = view.findViewById<android.widget.RadioGroup>(com.valmerix.R.id.rgDemandType)!!
                val topic = view.findViewById<android.widget.EditText>(com.valmerix.R.id.etDemandTopic)!!
                typeGroup.setOnCheckedChangeListener(
                    RequestTypeListener(
                        view.findViewById(com.valmerix.R.id.tvDemandHeader), typeGroup,
                        view.findViewById(com.valmerix.R.id.tvDemandPrompt), topic,
                        view.findViewById(com.valmerix.R.id.llDemandInput)
                    )
                )
                val bundle = Bundle()
                bundle.putString("courseId", viewModel.currentCourseId)
                // The submit listener gets the activity, the course bundle, the type group, the
                // topic field and the sheet.
                view.findViewById<android.view.View>(com.valmerix.R.id.tvDemandSubmit)!!
                    .setOnClickListener(RaiseDemandClickListener(this, bundle, typeGroup, topic, sheet))
                sheet.setContentView(view)
                sheet.show()
            }
            "tvCourseReminder" -> {
                // The course id must be numeric: it is parsed for this lookup and, below, as
                // notification id and request code.
                if (getScheduledCourses().contains(viewModel.currentCourseId.toInt())) {
                    // Already set: the sheet offers to remove it.
                    val sheet = BottomSheetDialog(this)
                    // The remove card's listener gets this activity, the sheet and 1.
                    val reminder = com.valmerix.databinding.MultiLayoutBinding.inflateReminderDelete(layoutInflater)
                    (reminder.cardView as android.view.View).setOnClickListener(CertificateOrReminderClickListener(this, sheet, 1))
                    sheet.setContentView(reminder.root)
                    sheet.show()
                } else {
                    // A daily reminder from now on that reopens this course.
                    val publish = Intent(this, com.valmerix.service.MyNotificationPublisher::class.java)
                        .putExtra("intent", Intent(this, CourseActivity::class.java).putExtras(intent))
                        .putExtra("title", getString(com.valmerix.R.string.course_reminder))
                        .putExtra("text", viewModel.courseTitle)
                        .putExtra("notification_id", viewModel.currentCourseId.toInt())
                    // The request code is the course id, so each course keeps its own pending
                    // intent, and setting it again updates it in place through
                    // FLAG_UPDATE_CURRENT; FLAG_IMMUTABLE is required from Android 12.
                    val pending = android.app.PendingIntent.getBroadcast(this, viewModel.currentCourseId.toInt(), publish,
                        android.app.PendingIntent.FLAG_UPDATE_CURRENT or android.app.PendingIntent.FLAG_IMMUTABLE)
                    (getSystemService(ALARM_SERVICE) as android.app.AlarmManager).setRepeating(android.app.AlarmManager.RTC_WAKEUP,
                        System.currentTimeMillis() + android.app.AlarmManager.INTERVAL_DAY, android.app.AlarmManager.INTERVAL_DAY, pending)
                    // The list is read fresh and written back whole as JSON, e.g. [12] becomes
                    // [12,42].
                    val scheduled = getScheduledCourses().apply { add(viewModel.currentCourseId.toInt()) }
                    preferences!!.edit().putString("course_scheduled_id", com.google.gson.Gson().toJson(scheduled)).apply()
                    android.widget.Toast.makeText(this, getString(com.valmerix.R.string.course_reminder_set), android.widget.Toast.LENGTH_SHORT).show()
                }
            }
            // A viewed filter turned on (position 0) lists the documents or videos read, or not read; turned off, all.
            "Viewed", "Not_Viewed" -> viewModel.filteredContentList.value =
                viewModel.filteredListSnapshot.value?.filter { position == 1 || (it.readStatus == "1") == (item == "Viewed") }
            "Viewed_Vid", "Not_Viewed_Vid" -> viewModel.videoListSnapshot.value =
                viewModel.videoList.value.filter { position == 1 || (it.readStatus == "1") == (item == "Viewed_Vid") }
            "Practice_Attempt", "Create_Test" -> startActivity(Intent(this, com.valmerix.activity.TestCourseActivity::class.java)
                .putExtra("courseId", viewModel.currentCourseId).putExtra("name", viewModel.courseTitle))
            "tvrelatedForum" -> startActivity(Intent(this, com.valmerix.activity.ForumActivity2::class.java).putExtra("launchMode", 1))
            "tvAnalysis" -> startActivity(Intent(this, com.valmerix.ui.fragments.BaseFragActivity::class.java))
            "tvSearchCourse" -> startActivity(Intent(this, com.valmerix.activity.SearchCourseActivity::class.java)
                .putExtra("courseId", viewModel.currentCourseId).putExtra("bundleId", bundleId))
            "tvAbtTheCourse" -> {
                // With no details the list is empty, so all counts show as 0.
                val chapters = viewModel.courseDetails.value?.subCourses ?: ArrayList()
                com.valmerix.commondialog.CommonDialog(this).show(viewModel.courseTitle, getString(com.valmerix.R.string.about_course_counts,
                    chapters.size, chapters.sumOf { it.docCount }, chapters.sumOf { it.videoCount }, chapters.sumOf { it.testCount }), "", true, null)
            }
            "tvLeaveCourse" -> com.valmerix.commondialog.CommonDialog(this).show(
                getString(com.valmerix.R.string.leave_course), "", getString(com.valmerix.R.string.leave_course),
                true, RemoveCourseDialogListener(this)
            )
            "okRating" -> {
                // okRating and cancelFeedbak both reset ratingLiveData to 0; only okRating opens
                // the store page.
                viewModel.ratingLiveData.value = 0
                com.valmerix.util.CommonUtil.openPlayStoreForRating(this, preferences)
            }
            "cancelFeedbak" -> viewModel.ratingLiveData.value = 0
            "VeryBad" -> submitFeedback("", 1f)
            "Bad" -> submitFeedback("", 2f)
            "Average" -> submitFeedback("", 3f)
            "Good" -> submitFeedback("", 4f)
            "Excellent" -> submitFeedback("", 5f)
            else -> Log.d("CourseActivity", "tap $item at $position")
        }
    }
}
