package com.valmerix.course

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.webkit.WebView
import android.widget.RadioButton
import android.widget.TextView
import backend.BackendServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.valmerix.R
import com.valmerix.ProcessReset
import com.valmerix.activity.DocViewerActivity
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.service.DailyStudyReminder
import com.valmerix.sqlite.ContentPageContract
import com.valmerix.util.UserCacheManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.URL

/** A document opened from its chapter shows its page; saving, rating, a problem report and a study reminder take effect. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DocumentReaderTest : ProcessReset() {
    @Test
    fun aDocumentOpensAndIsSaved() {
        val activity = openDocument("Leela Menon")
        val app = RuntimeEnvironment.getApplication()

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

    @Test
    fun aRatingAndAProblemReportReachTheBackend() {
        val rating = openDocument("Ravi Kumar").ratingBinding.layoutRating
        rating.ratingGroup.findViewById<RadioButton>(R.id.rbPoor)!!.performClick()
        rating.etComment.setText("Needs a diagram")
        rating.tvSubmitComment.performClick()
        val sent = storedFeedback(1)[0]
        assertEquals(listOf("Needs a diagram", "1", "5001"), listOf("message", "rating", "contentId").map { sent[it].asString })

        openDocument("Asha Iyer").ratingBinding.reportLayout.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<TextView>(R.id.etProblemMessage)!!.text = " The last page is blank "
        sheet.findViewById<TextView>(R.id.tvReport)!!.performClick()
        val report = storedFeedback(1)[0]
        assertEquals(listOf("Problem Reported: The last page is blank", "true", "5001"), listOf("message", "isProblem", "contentId").map { report[it].asString })
        assertFalse(sheet.isShowing)
    }

    @Test
    fun aStudyReminderSetsItsDailyAlarm() {
        val activity = openDocument("Meera Das")
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val cm = activity.getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, online)
        activity.ratingBinding.optionView.performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvSetReminder)!!.performClick()
        val alarm = shadowOf(activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager).nextScheduledAlarm!!
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis())
        val reminder = shadowOf(alarm.operation).savedIntent
        assertEquals(DailyStudyReminder::class.java.name, reminder.component!!.className)
        assertEquals("Preamble notes", reminder.getStringExtra("COURSE_NAME"))
    }
}

fun openDocument(reader: String): DocViewerActivity {
    signIn(reader)
    val intent = Intent(RuntimeEnvironment.getApplication(), DocViewerActivity::class.java).putExtra("conId", 5001L)
        .putExtra("contentType", "p").putExtra("courseId", "1001").putExtra("baseCourseId", "101")
    val activity = Robolectric.buildActivity(DocViewerActivity::class.java, intent).setup().get()
    settle { activity.headerBinding != null }
    return activity
}

/** The signed-in user's feedback as the backend stored it, once it holds count entries. */
fun storedFeedback(count: Int): List<JsonObject> {
    val me = BackendServer.start() + "getUserInfo?token=" + UserCacheManager(RuntimeEnvironment.getApplication()).getToken()
    var feedback = emptyList<JsonObject>()
    settle {
        val user = JsonParser.parseString(URL(me).readText()).asJsonObject
        feedback = user.getAsJsonArray("feedback")?.map { it.asJsonObject } ?: emptyList()
        feedback.size >= count
    }
    return feedback
}
