package com.valmerix.Course

import android.content.ContentResolver
import com.valmerix.datamodels.ContentItem3
import com.valmerix.datamodels.CourseDetailsObject
import com.valmerix.retrofit2.RestClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.awaitResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Documents in the course's own order; the full list and the filter snapshot both get it. */
internal fun sortDocItems(docs: List<ContentItem3>, viewModel: CourseViewModeln) {
    val sorted = docs.sortedBy { it.getOrder() }
    viewModel.filteredContentList.postValue(sorted)
    viewModel.filteredListSnapshot.postValue(sorted)
}

internal fun sortTestItems(tests: List<ContentItem3>, viewModel: CourseViewModeln) {
    val sorted = tests.sortedBy { it.getOrder() }
    viewModel.testFilteredList.postValue(sorted)
    viewModel.testFilteredListSnapshot.postValue(sorted)
}

internal fun sortVideoItems(videos: List<ContentItem3>, viewModel: CourseViewModeln) {
    val sorted = videos.sortedBy { it.getOrder() }
    viewModel.videoList.value = sorted
    viewModel.videoListSnapshot.value = sorted
}

/**
 * Loads the course with the given parameters (signed in or not, by the token), publishes it and
 * works out the tab letters from its content. A failed call publishes the error and keeps the
 * cached course.
 */
internal suspend fun applyFilterInternal(viewModel: CourseViewModeln, map: HashMap<String, String>) {
    viewModel.isLoading.postValue(true)
    try {
        val api = RestClient.getApiService()
        val call = if (map["token"].isNullOrEmpty()) api.getCourseDetailsLogout(map) else api.getAllCourseDetails(map)
        val response = call.awaitResponse()
        val details = response.body()
        val current = viewModel.courseDetails.value
        if (response.isSuccessful && details != null && (current == null || current.getLastUpdateDate() != details.getLastUpdateDate())) {
            withContext(Dispatchers.Main) { viewModel.courseDetails.value = details }
            viewModel.listFlow.value = details.getContentList() ?: emptyList()
            viewModel.getFilteredList()
            viewModel.isError.postValue(false)
        } else if (!response.isSuccessful) {
            viewModel.isError.postValue(true)
        }
    } catch (e: Exception) {
        viewModel.isError.postValue(true)
    } finally {
        viewModel.isLoading.postValue(false)
    }
}

/** Stores the changed course so the chapter screen reopens with it offline. */
internal fun updateItemStateAsync(viewModel: CourseViewModeln, d: CourseDetailsObject?, cr: ContentResolver) {
    viewModel.saveCourse(d, cr, viewModel.currentCourseId)
}

internal fun CourseViewModeln.saveCourseDetails(d: CourseDetailsObject?, cr: ContentResolver) = saveCourse(d, cr, currentCourseId)

/**
 * Remembers the opened chapter for practice: the latest chapter (id, name, test count) and the
 * last five chapters opened, newest last.
 */
internal fun CourseViewModeln.saveRecentSubCourse(position: Int) {
    val chapter = courseDetails.value?.getSubCourses()?.getOrNull(position) ?: return
    val type = object : TypeToken<ArrayList<String>>() {}.type
    val ids: ArrayList<String> = Gson().fromJson(defaultPreferences.getString("recentchapterIds", null), type) ?: ArrayList()
    val names: ArrayList<String> = Gson().fromJson(defaultPreferences.getString("recent5chapterNames", null), type) ?: ArrayList()
    val index = ids.indexOf(chapter.getCourseId())
    if (index >= 0) {
        ids.removeAt(index)
        if (index < names.size) names.removeAt(index)
    }
    ids.add(chapter.getCourseId())
    names.add(chapter.getTitle() ?: "")
    while (ids.size > 5) {
        ids.removeAt(0)
        names.removeAt(0)
    }
    defaultPreferences.edit()
        .putString("latestViewedChapterId", chapter.getCourseId())
        .putString("latestViewedChapterName", chapter.getTitle())
        .putInt("latestViewedChapterTests", chapter.getTestCount())
        .putString("recentchapterIds", Gson().toJson(ids))
        .putString("recent5chapterNames", Gson().toJson(names))
        .apply()
}

/** A chapter whose items are all viewed or attempted is reported once as complete (its id through downloadCount). */
internal fun CourseViewModeln.updateDownloadedItems() {
    val items = courseDetails.value?.getContentList() ?: return
    if (items.isNotEmpty() && items.all { if (it.getType() == 2) it.hasAttempted() else it.getReadStatus() == "1" }) {
        currentCourseId.toIntOrNull()?.let { downloadCount.postValue(it) }
    }
}

/** Republishes the chapter's tests so their attempted marks show. */
internal fun CourseViewModeln.updateTestAttempts() {
    sortTestItems(courseDetails.value?.getContentList()?.filter { it.getType() == 2 } ?: return, this)
}

/** The items after the opened one, kept as the chapter's up-next list. */
internal fun CourseViewModeln.prefetchContents(items: List<ContentItem3>) {
    courseDetails.value?.setUpNextList(ArrayList(items))
}

/** The share of the chapter's items done, in percent (chapterId and its parent courseId name the chapter). */
internal fun CourseViewModeln.fetchChapterProgress(params: HashMap<String, String>) {
    val items = courseDetails.value?.getContentList() ?: return
    if (params["chapterId"] != currentCourseId || items.isEmpty()) return
    progressValue.value = 100 * items.count { if (it.getType() == 2) it.hasAttempted() else it.getReadStatus() == "1" } / items.size
    updateDownloadedItems()
}
