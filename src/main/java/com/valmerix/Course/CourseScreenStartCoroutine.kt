/*
 * Records a course-screen visit on the server once course metadata has loaded. It fills a
 * parameter builder with the metadata token, a fixed sourceType, the current course ID and the
 * activity's source URL, then enqueues the call without waiting for its response.
 */
package com.valmerix.Course

import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import kotlinx.coroutines.CoroutineScope

internal class CourseScreenStartCoroutine(private val activity: CourseActivity) :
    suspend (CoroutineScope) -> Unit {

    // Reports the visit of the course screen to the server
    override suspend fun invoke(scope: CoroutineScope) {
        // Without courseMeta there is no token, so nothing is sent.
        if (activity.viewModel.courseMeta == null) {
            return
        }
        val builder: CommonParams.Builder = androidx.activity.b.a("apiKey", "YOUR_API_KEY")
        val userProfile = activity.viewModel.courseMeta
        builder.add(userProfile?.token, "token")
        builder.add(2, "sourceType")
        // The same course ID is sent under both sourceId and courseId.
        builder.add(activity.viewModel.currentCourseId, "sourceId")
        builder.add(activity.viewModel.currentCourseId, "courseId")
        val params: CommonParams = androidx.compose.foundation.V.addParamAndBuild(builder, "sourceUrl", activity.sourceUrl, builder)
        params.map.toString()
        RestClient.getApiService().saveCourseScreenVisit(params.map)
            .enqueue(com.facebook.internal.security.b())
    }
}
