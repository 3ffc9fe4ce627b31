package com.valmerix.activity

import retrofit2.awaitResponse

/**
 * Keeps the document with its highlights (activity.contentId) in the stored copy and sends them to
 * the backend. Throws if the content type is still null when this runs.
 */
suspend fun SaveContentCoroutine(activity: DocViewerActivity) {
    val contentViewModel = activity.mContVModel
    contentViewModel.getContentDetailLiveData.value?.setHighlights(activity.contentId)
    contentViewModel.saveContentToDatabase(activity, 0, contentViewModel.conId, contentViewModel.contentType!!)
    val params = com.valmerix.retrofit2.CommonParams.Builder().add(contentViewModel.userCacheManager?.getToken(), "token")
        .add(contentViewModel.conId, "contentId").add(activity.contentId, "data").build()
    try {
        com.valmerix.retrofit2.RestClient.getApiService().saveAppContentHighlightData_Content(params.map).awaitResponse()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
