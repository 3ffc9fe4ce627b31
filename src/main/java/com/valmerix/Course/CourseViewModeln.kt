/*
 * Holds one course's screen state in LiveData and StateFlow fields that screens observe, and
 * expects callers to set its lateinit and nullable fields, such as contentUri and selectedId,
 * before use. getFilteredList splits courseDetails' content into documents, tests and videos on
 * background threads. It publishes each list with a snapshot, starts a sort for each after a
 * one-second pause, and folds the returned letters into filterString. saveCourse writes the course
 * as Gson JSON through a ContentResolver, and loadData reads it back by currentCourseId.
 * updateItemState marks the selected quiz or content item, republishes courseDetails and hands
 * persistence to an IO coroutine.
 */
package com.valmerix.Course

import android.content.ContentResolver
import android.content.ContentValues
import android.content.SharedPreferences
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valmerix.datamodels.CourseDetailsObject
import com.valmerix.datamodels.CourseItem
import com.valmerix.datamodels.CourseStatsResponse
import com.valmerix.datamodels.ContentItem3
import com.valmerix.datamodels.UserProfile
import com.valmerix.remote.repository.MainRepository
import com.valmerix.sqlite.CourseContract
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.apache.http.util.TextUtils
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map

/**
 * Most coroutines here run in viewModelScope and are cancelled when the view model is cleared; the
 * three filters in getFilteredList use their own scopes instead.
 */
class CourseViewModeln(private val mainRepository: com.valmerix.remote.repository.MainRepository) :
    ViewModel() {

    lateinit var baseCourseId: String
    var courseImage: String? = null
    /** The chapter's generated practice tests by level: 1 easy, 2 medium, 3 hard. */
    val dynamicTests = arrayOfNulls<ContentItem3>(4)
    val refreshTrigger = MutableStateFlow(0L)
    lateinit var courseTitle: String
    var contentUri: Uri? = null
    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var facebookLogger: com.facebook.appevents.AppEventsLogger
    lateinit var clickCallbackSub: ResultListener
    lateinit var defaultPreferences: SharedPreferences

    /**
     * The pattern has two grouping separators, but DecimalFormat uses only the interval after the
     * last one, so numbers group by threes: 1234567 formats as 1,234,567.
     */
    val decimalFormat = DecimalFormat("##,##,###")
    /**
     * Uses a 12-hour clock with an AM/PM marker, fixed to the US locale so output does not follow
     * the device language.
     */
    val dateFormat = SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US)

    /**
     * loadData appends this value to the courses content URI to pick the cached row, so it must
     * hold the real id before loading.
     */
    var currentCourseId: String = "0"
    var previousCourseId: String = "0"

    var subtitle: String=""
    var sortKey: String=""


    /**
     * Source list for all three filters; loadData only fills it while it is still null.
     */
    val courseDetails = MutableLiveData<CourseDetailsObject>()
    val filteredContentList = MutableLiveData<List<ContentItem3>>(emptyList())
    val filteredListSnapshot = MutableLiveData<List<ContentItem3>>(emptyList())

    val videoList    = MutableStateFlow(emptyList<ContentItem3>())


    /**
     * Starts as the empty list videoList holds at construction; getVideoFilter later sets both to
     * the same list.
     */
    val videoListSnapshot = MutableStateFlow(videoList.value)
    val detailsState = MutableStateFlow(CourseStatsResponse())
    val gridSpan = MutableStateFlow(3)
    val isBusy = MutableStateFlow(false)
    val isLoadingFlow = MutableStateFlow(false)
    val listFlow = MutableStateFlow(emptyList<ContentItem3>())
    val searchQuery = MutableStateFlow("")
    val scrollPosition = MutableStateFlow(0)
    val lastUpdatedTime = MutableStateFlow(0L)
    val progressValue = MutableStateFlow(0)


    val filterString = MutableLiveData<String>()
    val isLoading = MutableLiveData<Boolean>()
    val isError = MutableLiveData<Boolean?>()
    val isEmptyResult = MutableLiveData<Boolean?>()
    val isExpanded = MutableLiveData(false)
    val isSelected = MutableLiveData(false)

    var currentTag: String?=""
    var filterTag: String?=null

    val errorMessage = MutableLiveData<String?>()
    val isFirstPage = MutableLiveData(true)
    var lastQuery:String?=""
    val isEmpty = MutableLiveData<Boolean?>()
    val isOffline = MutableLiveData<Boolean?>()
    val isSubscribed = MutableLiveData(false)
    val isFavorite = MutableLiveData<Boolean?>()

    var courseMeta: UserProfile? = null

    val isVisibilityToggled = MutableLiveData<Boolean>()
    val tabs = MutableLiveData<List<CourseItem>>()
    var selectedTabIndex: Int = 0




    val downloadCount = MutableLiveData(0)
    val viewCount = MutableLiveData(0)
    val likeCount = MutableLiveData(0)
    val shareCount = MutableLiveData(0)
    val commentCount = MutableLiveData(0)

    var isReady = false
    var isRefreshing = false
    var isDownloading = false
    var isPlaying = false



    private val contentById = hashMapOf<Int, ContentItem3>()
    val selectedPosition = MutableLiveData(0)



    val testFilteredList = MutableLiveData<List<ContentItem3>>(emptyList())
    /**
     * Initialized from testFilteredList.value, so it also starts as an empty list rather than
     * null.
     */
    val testFilteredListSnapshot = MutableLiveData(testFilteredList.value)



    // Read by the chapter page's composables: each tab's filter chips show once its list has items;
    // the practice chips' selections; the generated practice tests; the progress counters.
    val showViewedFilter: LiveData<Boolean> = filteredListSnapshot.map { it.isNotEmpty() }
    val showSectionViewedFilter: LiveData<Boolean> = videoList.asLiveData().map { it.isNotEmpty() }
    val showAttemptedFilter: LiveData<Boolean> = testFilteredList.map { it.isNotEmpty() }
    val isAttemptedSelected = MutableLiveData(false)
    val isUnattemptedSelected = MutableLiveData(false)
    val embeddedItemCount = MutableStateFlow(0)
    val hasEasy: Boolean get() = dynamicTests[1] != null
    val hasMedium: Boolean get() = dynamicTests[2] != null
    val hasHard: Boolean get() = dynamicTests[3] != null
    val courseDetailsLoaded = MutableStateFlow(false)
    val completedCount = MutableLiveData(0)
    val totalContentCount = MutableLiveData(0)
    val totalTestCount = MutableLiveData(0)
    val viewedContentCount = MutableLiveData(0)
    val attemptedTestCount = MutableLiveData(0)
    // The course page: whether the course counts as completed, and the rating step shown (0 thanks, 1 Play Store).
    val courseCompleted = MutableLiveData(false)
    val ratingLiveData = MutableLiveData<Int>()

     /**
      * When the type is 2, updateItemState matches a quiz whose id equals this value, ignoring
      * case.
      */
     var selectedId: String?=null
     /**
      * For any other type, updateItemState matches the item whose con id equals this value.
      */
     var selectedContentId = 0L
    var currentCourseIdValue:String?=null

    /**
     * Returns the current filterString plus 'd' when documents (content types t, p or f) exist and
     * the string has no 'd' yet, otherwise an empty string. For example, filterString "a" gives
     * "ad", while "ad" or no documents gives "".
     */
    private suspend fun getDocFiltered(): String {
        val original = filterString.value ?: ""
        var modified = ""
        val docs = courseDetails.value?.getContentList()?.filter {
            it.getContentType() == "t" || it.getContentType() == "p" || it.getContentType() == "f"
        }
        if ((docs?.size ?: 0) > 0) {
            if (!original.contains('d')) {
                modified = original + "d"
            }

                // Posted rather than set because this runs on a Default thread; the non-null
                // assertion holds because the size check passed.
                filteredContentList.postValue(docs!!)
                filteredListSnapshot.postValue(docs)

            // The sort starts only after this pause and is launched, not awaited, so the returned
            // letters reach getFilteredList before sorting ends.
            delay(1000)
            viewModelScope.launch(Dispatchers.Default) {
                // Sort in background
                sortDocItems(docs,this@CourseViewModeln)
            }
        }
        return modified
    }

    /**
     * Runs the three filters concurrently, so their one-second pauses overlap and the call takes
     * about one second when all find items.
     */
    internal suspend fun getFilteredList() {

        val deferredDoc = CoroutineScope(Dispatchers.Default).async{getDocFiltered()}
        val deferredTest = CoroutineScope(Dispatchers.Default).async{getTestFiltered()}
        val deferredVideo = CoroutineScope(Dispatchers.Default).async{getVideoFilter()}

        // Wait for all to complete
        val docUpdate = deferredDoc.await()
        val testUpdate = deferredTest.await()
        val videoUpdate = deferredVideo.await()


        // Each part already carries the old filterString as a prefix. With filterString empty and
        // all three kinds present this is "d" + "t" + "v" = "dtv", which lacks 'a' and becomes
        // "dtva".
        var updated = docUpdate + testUpdate + videoUpdate
        // An 'a' is appended whenever missing, so after this step updated is never empty.
        if (updated == "" || !updated.contains("a")) {
            updated = updated + "a"
        }
        if (TextUtils.isEmpty(updated)) return
        if (updated == filterString.value) return
        // Once filterString holds more than one character it is left as is, so only an unset,
        // empty or single-letter value is replaced.
        if ((filterString.value?.length ?: 0) > 1) return

        filterString.postValue(updated)


    }

    /**
     * Same pattern as getDocFiltered for items whose type is 2, adding 't' and feeding
     * testFilteredList and its snapshot.
     */
    private suspend fun getTestFiltered(): String {
        val original = filterString.value ?: ""
        var modified = ""
        val docs = courseDetails.value?.getContentList()?.filter {
            it.getType() ==2
        }
        if ((docs?.size ?: 0) > 0) {
            if (!original.contains('t')) {
                modified = original + "t"
            }
            testFilteredList.postValue(docs!!)
            testFilteredListSnapshot.postValue(docs)
            delay(1000)


            viewModelScope.launch(Dispatchers.Default) {
                // Sort in background
                sortTestItems(docs,this@CourseViewModeln)

            }
        }
        return modified
    }

    /**
     * Same pattern for content types v and c, adding 'v'; it writes videoList directly, since
     * MutableStateFlow accepts values from any thread.
     */
    suspend fun getVideoFilter(): String {
        val original = filterString.value ?: ""
        var modified = ""
        val docs = courseDetails.value?.getContentList()?.filter {
            it.getContentType() == "v" || it.getContentType() == "c"
        }
        if ((docs?.size ?: 0) <= 0) {
            return modified
        }
        if (!original.contains('v')) {
            modified = original + "v"
        }

        videoList.value =  docs!!
        videoListSnapshot.value = docs
        delay(1000)
        viewModelScope.launch(Dispatchers.Default) {
            // Sort in background
            sortVideoItems(docs,this@CourseViewModeln)

        }

        return modified
    }

    /**
     * Returns at once; applyFilterInternal runs in viewModelScope with the given map.
     */
    fun applyFilter(map: HashMap<String, String>) {
        viewModelScope.launch {
            applyFilterInternal(this@CourseViewModeln,map)
        }
    }


    /**
     * Does nothing for a null course. contentUri must be set first, since both the query and the
     * update assert it non-null.
     */
    fun saveCourse(d: CourseDetailsObject?, contentResolver: ContentResolver, courseId: String?) {
        d ?: return

        // mark visited if needed
        if (d.isVisited().not()) d.setVisited(true)

        // The stored visit count is this Boolean, true after the step above; loadData reads the
        // column with getInt and treats values above zero as visited.
        val count = d.isVisited()

        // Locking on the course object keeps serialization from overlapping other code that
        // synchronizes on the same object.
        synchronized(d) {
            val jsonStr = Gson().toJson(d)
            val values = ContentValues().apply {
                put("course_id", courseId)
                put("course_string", jsonStr)
                put("course_date", d.getCourseDate())
                put("course_visit_count", count)
            }

            val columns = arrayOf("_id", "course_id")

            val cursor = contentResolver.query(contentUri!!, columns, null, null, null)

            // use closes the cursor when the block ends and also accepts a null cursor, which
            // leads to an insert.
            cursor.use {
                if (it != null && it.count >= 1) {
                    // Updates every row at contentUri, since no selection is given; with no rows,
                    // a new row goes to the contract's courses URI instead.
                    contentResolver.update(contentUri!!, values, null, null)
                } else {
                    contentResolver.insert(CourseContract.CoursesContract.CONTENT_URI, values)
                }
            }
        }
    }

    fun setCourseFavorite(favourite: Boolean) {
        // Sets the value directly, so call this on the main thread; the course inside
        // courseDetails is changed in place without republishing.
        isFavorite.value = favourite
        courseDetails.value?.getCourse()?.setFavourite(favourite)
    }

    fun updateItemState(
        d: CourseDetailsObject?,
        type: Int,
        cr: ContentResolver
    ) {
        var index: Int? = null

        // 1. Find the index and update local state
        if (type == 2) {
            index = d?.getContentList()?.indexOfFirst { it.getQuizId().equals(selectedId, ignoreCase = true) }
            // index is null when d or its content list is null, and -1 when no quiz matches.
            if (d != null && index != null && index != -1) {
                d.getContentList()?.get(index)?.markAttempted()
            }
        } else {
            index = d?.getContentList()?.indexOfFirst { it.getConId() == selectedContentId }
            if (index != -1) {
                d?.getContentList()?.get(index!!)?.markAsRead()
            }
        }

        // Only a failed match stops here; a null index, from a null course or list, still
        // republishes and persists.
        if (index == -1) {
            return
        }

        // 2. Publish the change and persist it
        courseDetails.postValue(courseDetails.value)
        // Flips the flag, treating an unset value as false, so observers see a change each time.
        isVisibilityToggled.postValue( isVisibilityToggled.value != true)



        // Persistence runs on the IO dispatcher after this method has returned.
        viewModelScope.launch(Dispatchers.IO) {
            updateItemStateAsync(this@CourseViewModeln, d, cr)
        }
    }
}
