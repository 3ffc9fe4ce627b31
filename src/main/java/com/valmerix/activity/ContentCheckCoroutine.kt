package com.valmerix.activity

import android.net.Uri
import com.valmerix.datamodels.ContentDetail
import com.valmerix.sqlite.ContentPageContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Looks up whether the content is kept for offline reading, then shows it on the main thread.
 */
suspend fun ContentCheckCoroutine(activity: DocViewerActivity, d: ContentDetail) {
    val row = Uri.withAppendedPath(ContentPageContract.ContentPageOfflineContract.CONTENT_URI, activity.mContVModel.conId.toString())
    val saved = try {
        activity.contentResolver.query(row, arrayOf("content_id"), null, null, null)?.use { it.count > 0 } ?: false
    } catch (e: Exception) {
        false
    }
    withContext(Dispatchers.Main) {
        if (saved) activity.mContVModel.defaultPreferences.edit().putBoolean(activity.mContVModel.conId.toString(), true).apply()
        activity.showContent(d)
    }
}

/** Logs the unlock click on the document page. */
suspend fun webViewClickAsync(activity: DocViewerActivity) {
    activity.mContVModel.firebaseAnalytics.logEvent("DocScr_unlock_click", null)
}
