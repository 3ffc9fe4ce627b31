package com.valmerix.activity

/**
 * Throws if the activity's content id or content type is still null when this runs.
 */
suspend fun SaveContentCoroutine(activity: DocViewerActivity) {
    val contentViewModel = activity.mContVModel
    contentViewModel.saveContentToDatabase(activity, 0, contentViewModel.conId, contentViewModel.contentType!!)
}
