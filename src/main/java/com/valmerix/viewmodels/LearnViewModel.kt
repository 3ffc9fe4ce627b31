/*
 * Each of the three calls enqueues a Retrofit request and posts the raw Response to its own
 * LiveData through the shared post helper. That Response may be successful or not, so observers
 * must check it themselves. A network failure only prints the stack trace and posts nothing, so
 * observers then see no change.
 */
package com.valmerix.viewmodels

import androidx.lifecycle.MutableLiveData
import com.valmerix.base.BaseViewModel
import com.valmerix.datamodels.BlockDataResponse
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.CourseDictionary
import com.valmerix.retrofit2.RestClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The Learn tab's calls: enrolled courses, the get-started checklist and a category's top courses. */
class LearnViewModel : BaseViewModel() {
    val courseEnrolled = MutableLiveData<Response<CourseDictionary>>()
    var startedBlockResponse: MutableLiveData<Response<BlockDataResponse>>? = MutableLiveData()
    val categoriesCoursesListResponse = MutableLiveData<Response<ArrayList<Course>>>()

    fun getEnrolledCourses(params: Map<String, String>) =
        RestClient.getApiService().getEnrolledCourses(params).enqueue(post(courseEnrolled))

    /**
     * startedBlockResponse is a nullable var, so if it has been set to null this call throws
     * before anything is enqueued.
     */
    fun getStartedBlock(params: Map<String, String>) =
        RestClient.getApiService().getStartedBlock(params).enqueue(post(startedBlockResponse!!))

    fun getCategoriesCoursesList(params: Map<String, String>) =
        RestClient.getApiService().getTopClasses(params).enqueue(post(categoriesCoursesListResponse))

    /**
     * Builds a fresh Callback for each request that forwards the response into target.
     */
    private fun <T> post(target: MutableLiveData<Response<T>>) = object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) = target.postValue(response)
        override fun onFailure(call: Call<T>, t: Throwable) = t.printStackTrace()
    }
}
