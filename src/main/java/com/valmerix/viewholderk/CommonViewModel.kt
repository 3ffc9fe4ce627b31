/*
 * Holds the results of profile requests about another user, with one LiveData per request. Each
 * public method builds a parameter map with params and launches one CommonViewModelCall subclass
 * in viewModelScope. That block runs the request off the main thread and posts the response, or
 * null on failure, to its LiveData, so screens observe the LiveData instead of getting a return
 * value. Requests still running are cancelled with the scope when the view model is cleared.
 */
package com.valmerix.viewholderk

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valmerix.retrofit2.CommonParams
import com.valmerix.util.UserCacheManager
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * View model of another user's profile: each LiveData holds the last response of one request.
 */
class CommonViewModel(application: Application) : AndroidViewModel(application) {
    val otherUserInfoLiveData = MutableLiveData<Response<*>?>()
    val userTimelineLiveData = MutableLiveData<Response<*>?>()
    val commonCountLiveData = MutableLiveData<Response<*>?>()
    val topResultsLiveData = MutableLiveData<Response<*>?>()
    val blockUserLiveData = MutableLiveData<Response<*>?>()
    val unblockUserLiveData = MutableLiveData<Response<*>?>()
    val followUserLiveData = MutableLiveData<Response<*>?>()
    val enrolledCoursesLiveData = MutableLiveData<Response<*>?>()
    val courseCreatedTeacherLiveData = MutableLiveData<Response<*>?>()
    val teacherUploadedContentLiveData = MutableLiveData<Response<*>?>()
    // Date of the oldest timeline entry loaded so far; the next page starts there.
    var timelineEndDate: String = ""

    /**
     * Every request's map is built the same way: the fixed api key entry, the current user's token
     * read fresh from UserCacheManager (empty when signed out), and the one id under userKey. The
     * spelling of userKey differs between requests (userid, UserId, userId) and is passed as
     * written.
     */
    private fun params(userId: Any?, userKey: String): HashMap<String, String> {
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(UserCacheManager(getApplication()).token, "token")
        builder.add(userId, userKey)
        return CommonParams(builder).map
    }

    fun getOtherUserInfoLiveData(userId: String?) {
        viewModelScope.launch(block = UserInfoCall(this, params(userId, "userid"), null))
    }

    /** loadMore asks for the page before timelineEndDate; otherwise the newest page. */
    fun getUserTimelineLiveData(userId: String, loadMore: Boolean, refresh: Boolean, append: Boolean) {
        val map = params(userId, "userid")
        // A first load sends an empty EndDate. A loadMore call sends the date that
        // UserTimelineRequest saved from the last page, so calling loadMore before any page has
        // arrived asks for the same page as a first load.
        map["EndDate"] = if (loadMore) timelineEndDate else ""
        viewModelScope.launch(block = UserTimelineRequest(this, map, null))
    }

    fun getCommonCountLiveData(userId: String) {
        viewModelScope.launch(block = CommonCountsCall(this, params(userId, "UserId"), null))
    }

    fun getOtherUsersTopResultsLiveData(userId: String) {
        viewModelScope.launch(block = OtherProfileTopResultRequest(this, params(userId, "UserId"), null))
    }

    /**
     * Its response is posted to enrolledCoursesLiveData, which has no other writer here.
     */
    fun getCategoryCoursesLiveData(categoryId: Any?) {
        viewModelScope.launch(block = CategoryCoursesCall(this, params(categoryId, "CategoryIds"), null))
    }

    fun getCourseCreatedTeacherLiveData(userId: String) {
        viewModelScope.launch(block = CreatedCoursesCall(this, params(userId, "UserId"), null))
    }

    fun blockUser(userId: String?) {
        viewModelScope.launch(block = BlockUserCall(this, params(userId, "BlockUserId"), null))
    }

    fun unblockUser(userId: String?) {
        viewModelScope.launch(block = UnblockUserCall(this, params(userId, "BlockUserId"), null))
    }

    fun followOrUnfollowUser(userId: String?) {
        viewModelScope.launch(block = FollowUnFollowCall(this, params(userId, "PeopleUserId"), null))
    }

    fun getTeacherUploadedLiveData(userId: String) {
        viewModelScope.launch(block = TeacherUploadedDataCall(this, params(userId, "userId"), null))
    }
}
