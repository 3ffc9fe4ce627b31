/*
 * Defines the request blocks that CommonViewModel launches. CommonViewModelCall is itself a
 * suspend function of CoroutineScope, so an instance can be passed straight as launch's block. Its
 * invoke runs the subclass's call on the IO dispatcher, lets received inspect the response, then
 * posts it to the subclass's target LiveData. Each subclass only pairs one ApiService method, fed
 * the prepared params map, with one LiveData of the view model.
 */
package com.valmerix.viewholderk

import androidx.lifecycle.MutableLiveData
import com.valmerix.datamodels.FeatureListResponse
import com.valmerix.remote.api.ApiService
import com.valmerix.retrofit2.RestClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Response
import kotlin.coroutines.Continuation

/**
 * One request of [CommonViewModel], run as a coroutine block: the call runs on the IO dispatcher
 * and its response (null when the call fails) is posted to the LiveData the block names.
 */
abstract class CommonViewModelCall(
    val viewModel: CommonViewModel,
    val params: Map<String, String>,
    val continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    abstract fun target(): MutableLiveData<Response<*>?>
    abstract fun call(api: ApiService): Call<*>

    override suspend fun invoke(scope: CoroutineScope) {
        // execute blocks its thread, so it runs inside withContext(Dispatchers.IO). Any exception,
        // such as a network failure, becomes a null response, while an HTTP error status still
        // arrives as a non-null Response whose body may be null.
        val response = withContext(Dispatchers.IO) {
            try {
                call(RestClient.getApiService()).execute()
            } catch (e: Exception) {
                null
            }
        }
        // received runs before postValue, so side effects such as the timeline's end date are in
        // place before observers see the page.
        received(response)
        // postValue hands the value to the main thread. If two responses land before that happens,
        // observers see only the later one.
        target().postValue(response)
    }

    open fun received(response: Response<*>?) {}
}

class UserInfoCall(vm: CommonViewModel, p: Map<String, String>, c: Continuation<*>?) : CommonViewModelCall(vm, p, c) {
    override fun target() = viewModel.otherUserInfoLiveData
    override fun call(api: ApiService) = api.getOtherUserInfoNew(params)
}

class UserTimelineRequest(vm: CommonViewModel, p: Map<String, String>, c: Continuation<*>?) : CommonViewModelCall(vm, p, c) {
    override fun target() = viewModel.userTimelineLiveData
    override fun call(api: ApiService) = api.getUserProfileTimelineForum(params)
    /**
     * Saves the loaded page's date as the start of the next loadMore. A failed call, a body of
     * another type or an empty date keeps the previous value, so the next loadMore asks again from
     * the same point.
     */
    override fun received(response: Response<*>?) {
        val date = (response?.body() as? FeatureListResponse)?.date
        if (!date.isNullOrEmpty()) viewModel.timelineEndDate = date
    }
}

class CommonCountsCall(vm: CommonViewModel, p: Map<String, String>, c: Continuation<*>?) : CommonViewModelCall(vm, p, c) {
    override fun target() = viewModel.commonCountLiveData
    override fun call(api: ApiService) = api.getCommonCountNew(params)
}

class OtherProfileTopResultRequest(vm: CommonViewModel, p: Map<String, String>, c: Continuation<*>?) : CommonViewModelCall(vm, p, c) {
    override fun target() = viewModel.topResultsLiveData
    override fun call(api: ApiService) = api.getOtherUsersTopResults(params)
}

class BlockUserCall(vm: CommonViewModel, p: Map<String, String>, c: Continuation<*>?) : CommonViewModelCall(vm, p, c) {
    override fun target() = viewModel.blockUserLiveData
    override fun call(api: ApiService) = api.blockUser(params)
}

class UnblockUserCall(vm: CommonViewModel, p: Map<String, String>, c: Continuation<*>?) : CommonViewModelCall(vm, p, c) {
    override fun target() = viewModel.unblockUserLiveData
    override fun call(api: ApiService) = api.unblockUser(params)
}

class FollowUnFollowCall(vm: CommonViewModel, p: Map<String, String>, c: Continuation<*>?) : CommonViewModelCall(vm, p, c) {
    override fun target() = viewModel.followUserLiveData
    override fun call(api: ApiService) = api.followUnFollow(params)
}

class CategoryCoursesCall(vm: CommonViewModel, p: Map<String, String>, c: Continuation<*>?) : CommonViewModelCall(vm, p, c) {
    override fun target() = viewModel.enrolledCoursesLiveData
    override fun call(api: ApiService) = api.getCategoryCourses(params)
}

class CreatedCoursesCall(vm: CommonViewModel, p: Map<String, String>, c: Continuation<*>?) : CommonViewModelCall(vm, p, c) {
    override fun target() = viewModel.courseCreatedTeacherLiveData
    override fun call(api: ApiService) = api.getCourseCreatedTeacher(params)
}

class TeacherUploadedDataCall(vm: CommonViewModel, p: Map<String, String>, c: Continuation<*>?) : CommonViewModelCall(vm, p, c) {
    override fun target() = viewModel.teacherUploadedContentLiveData
    override fun call(api: ApiService) = api.getTeacherUploadedContent(params)
}
