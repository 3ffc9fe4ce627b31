package com.valmerix.viewmodels

import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.speech.tts.TextToSpeech
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.valmerix.datamodels.ContentDetail
import com.valmerix.sqlite.ContentPageContract
import com.valmerix.util.UserCacheManager

/**
 * State of the document and video screens: the open content (conId, contentType, its course and
 * bundle), its details, the plan check, the daily view count, text-to-speech and the share link.
 */
class ContentViewModel : ViewModel() {
    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var defaultPreferences: SharedPreferences
    var userCacheManager: UserCacheManager? = null

    var conId: Long = 0
    var contentType: String? = null
    var contentTitle: String? = null
    var courseId: String? = null
    var subCouName: String? = null
    var currentBundleId = 0
    var isInfinity = false

    /** Documents and videos opened today without a plan (doc_video_viewed). */
    var docVideoViewCount = 0
    var isPlayingTts = false
    var tts: TextToSpeech? = null

    /** The content's share link, made once by createWebUrl. */
    var deepLinkCal: String? = null

    val isActiveSubscriptionOfCourseID = MutableLiveData<Boolean>()
    val getContentDetailLiveData = MutableLiveData<ContentDetail>()

    /** The reader's rating of the content, 1 to 5. */
    val contentRating = MutableLiveData<Int>()

    fun setContentRating(rating: Int) {
        contentRating.value = rating
    }

    /**
     * Keeps the open content for reading offline (content_page_offline): its details with its title,
     * one row per content id.
     */
    fun saveContentToDatabase(context: Context, type: Int, contentId: Long, contentType: String) {
        val page = Gson().toJsonTree(getContentDetailLiveData.value ?: ContentDetail()).asJsonObject
        page.addProperty("title", contentTitle)
        page.addProperty("contentType", contentType)
        page.addProperty("type", type)
        val values = ContentValues()
        values.put("content_id", contentId.toString())
        values.put("content_page_data", page.toString())
        val row = Uri.withAppendedPath(ContentPageContract.ContentPageOfflineContract.CONTENT_URI, contentId.toString())
        val resolver = context.contentResolver
        val cursor = resolver.query(row, arrayOf("content_id"), null, null, null)
        val stored = cursor != null && cursor.count > 0
        cursor?.close()
        if (stored) resolver.update(row, values, null, null)
        else resolver.insert(ContentPageContract.ContentPageOfflineContract.CONTENT_URI, values)
    }
}
