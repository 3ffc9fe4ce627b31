package com.valmerix.course

import android.app.Application
import android.content.Intent
import android.webkit.WebView
import com.valmerix.ProcessReset
import com.valmerix.activity.DocViewerActivity
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.sqlite.ContentPageContract
import com.valmerix.util.UserCacheManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A document opened from its chapter shows its page; saving it puts it in the saved list and keeps it offline. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DocumentReaderTest : ProcessReset() {
    @Test
    fun aDocumentOpensAndIsSaved() {
        signIn("Leela Menon")
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, DocViewerActivity::class.java).putExtra("conId", 5001L)
            .putExtra("contentType", "p").putExtra("courseId", "1001").putExtra("baseCourseId", "101")
        val activity = Robolectric.buildActivity(DocViewerActivity::class.java, intent).setup().get()
        settle { activity.headerBinding != null }

        assertEquals("Preamble notes", activity.headerBinding.contentTitle.text.toString())
        val web: WebView = activity.contentBinding.webView
        assertTrue(shadowOf(web).lastLoadedUrl.endsWith("https://docs.example/preamble.pdf"))

        activity.headerBinding.saveButton.performClick()
        settle { activity.mContVModel.defaultPreferences.getBoolean("5001", false) }
        val list = CommonParams.Builder().add(UserCacheManager(app).getToken(), "token").build()
        val saved = RestClient.getInstance().getDocAndVideoSavedContent(list.map).execute().body()!!
        assertEquals(listOf("Preamble notes"), saved.map { it.getTitle() })
        app.contentResolver.query(ContentPageContract.ContentPageOfflineContract.CONTENT_URI, null, null, null, null)!!.use {
            assertEquals(1, it.count)
        }
    }
}
