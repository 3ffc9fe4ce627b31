package com.valmerix.viewmodels

import android.app.Activity
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.valmerix.datamodels.ContentItem
import com.valmerix.sqlite.ContentPageContract
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The posts of one question kept on the device (offline_question_list, one row per forum id):
 * liveData gets them, or null when none are kept.
 */
class QuestionViewModel(activity: Activity, forumId: String?) {
    val liveData = MutableLiveData<Any?>()

    init {
        var posts: ArrayList<ContentItem>? = null
        if (!forumId.isNullOrEmpty()) {
            val uri = Uri.withAppendedPath(ContentPageContract.QuestionsOfflineContract.CONTENT_URI, forumId)
            try {
                activity.contentResolver.query(uri, arrayOf("post_data"), null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        posts = Gson().fromJson(cursor.getString(0), object : TypeToken<ArrayList<ContentItem>>() {}.type)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        liveData.value = posts
    }

    companion object {
        /** Keeps the posts of a question for the next visit, replacing what was kept. */
        @JvmStatic
        fun savePosts(activity: Activity, forumId: String?, posts: List<ContentItem>) {
            if (forumId.isNullOrEmpty()) return
            val values = android.content.ContentValues()
            values.put("post_id", forumId)
            values.put("post_data", Gson().toJson(posts))
            try {
                val resolver = activity.contentResolver
                resolver.delete(Uri.withAppendedPath(ContentPageContract.QuestionsOfflineContract.CONTENT_URI, forumId), null, null)
                resolver.insert(ContentPageContract.QuestionsOfflineContract.CONTENT_URI, values)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
