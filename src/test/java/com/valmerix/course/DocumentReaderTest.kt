/*
 * Drives the document viewer under Robolectric. Every test opens the same document through
 * openDocument, which walks from a signed-in Home screen through course and chapter and waits for
 * the header binding. The first test checks the title and the loaded page. It then submits a
 * rating and a problem report and reads them back from the backend with storedFeedback, whose
 * settle block re-reads the user's info until enough entries exist. The second test grants the
 * notification permission, asks for a reminder and inspects the next scheduled alarm. The third
 * seeds the view-count preferences with yesterday's date before opening, so the viewer starts with
 * a count from another day.
 */
package com.valmerix.course

import android.Manifest
import android.app.AlarmManager
import android.content.Context
import android.widget.RadioButton
import android.widget.TextView
import backend.BackendServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.valmerix.Journey
import com.valmerix.R
import com.valmerix.ProcessReset
import com.valmerix.activity.DocViewerActivity
import com.valmerix.service.DailyStudyReminder
import com.valmerix.util.UserCacheManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URL

/** A document opened from its chapter shows its page; rating, a problem report and a study reminder take effect. */
@RunWith(RobolectricTestRunner::class)
class DocumentReaderTest : ProcessReset() {
    @Test
    fun aDocumentShowsItsPageAndTakesARatingAndAProblemReport() {
        // Opens as a new user, whose token storedFeedback later uses to read the saved feedback
        // back.
        val activity = openDocument("Ravi Kumar")
        assertEquals("Preamble notes", activity.headerBinding.contentTitle.text.toString())
        // Only the tail of the last loaded URL is compared, so any prefix the viewer puts before
        // the document address is allowed.
        assertTrue(shadowOf(activity.contentBinding.webView).lastLoadedUrl.endsWith("https://docs.example/preamble.pdf"))

        val rating = activity.ratingBinding.layoutRating
        // Picking the poor option must be sent as rating 1, as the assertion below expects.
        rating.ratingGroup.findViewById<RadioButton>(R.id.rbPoor)!!.performClick()
        rating.etComment.setText("Needs a diagram")
        rating.tvSubmitComment.performClick()
        // Waits for one stored entry and takes it. Values are read as strings, so the numeric
        // contentId 5001 compares as "5001".
        val sent = storedFeedback(1)[0]
        assertEquals(listOf("Needs a diagram", "1", "5001"), listOf("message", "rating", "contentId").map { sent[it].asString })

        // The report goes through a dialog sheet, and the latest dialog is taken as the one this
        // click opened.
        activity.ratingBinding.reportLayout.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        // The message has spaces around it; the stored text is expected trimmed and prefixed with
        // "Problem Reported: ".
        sheet.findViewById<TextView>(R.id.etProblemMessage)!!.text = " The last page is blank "
        sheet.findViewById<TextView>(R.id.tvReport)!!.performClick()
        // Waits for a second entry and takes index 1, which assumes the backend keeps entries in
        // the order they were sent.
        val report = storedFeedback(2)[1]
        assertEquals(listOf("Problem Reported: The last page is blank", "true", "5001"), listOf("message", "isProblem", "contentId").map { report[it].asString })
        // Submitting the report must also close the sheet.
        assertFalse(sheet.isShowing)
    }

    @Test
    fun aStudyReminderSetsItsDailyAlarm() {
        val activity = openDocument("Meera Das")
        // Granted before the option menu is opened, so the reminder flow runs with notifications
        // allowed.
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        activity.ratingBinding.optionView.performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvSetReminder)!!.performClick()
        // The alarm comes from Robolectric's shadow record of scheduled alarms; the !! fails the
        // test if no alarm was set.
        val alarm = shadowOf(activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager).nextScheduledAlarm!!
        // The daily alarm must be set for a moment still ahead, not one already passed.
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis())
        // The alarm's PendingIntent is unwrapped to its saved Intent to check the receiver it
        // targets and the title it carries.
        val reminder = shadowOf(alarm.operation).savedIntent
        assertEquals(DailyStudyReminder::class.java.name, reminder.component!!.className)
        assertEquals("Preamble notes", reminder.getStringExtra("COURSE_NAME"))
    }

    /** The first document a user without a plan opens on a new day (she read some yesterday) shows its page. */
    @Test
    fun theFirstDocumentOfANewDayShowsItsPage() {
        // Yesterday is now minus 86,400,000 ms (24 × 60 × 60 × 1000), formatted in the MM/dd/yyyy
        // pattern with the US locale so it matches how the date is stored.
        val yesterday = java.text.SimpleDateFormat("MM/dd/yyyy", java.util.Locale.US).format(java.util.Date(System.currentTimeMillis() - 24 * 60 * 60 * 1000L))
        // commit writes before returning, so the viewer opened next sees a count of 3 dated
        // yesterday.
        RuntimeEnvironment.getApplication().getSharedPreferences("doc_video_view_pref", Context.MODE_PRIVATE).edit()
            .putString("doc_video_view_date", yesterday).putInt("doc_video_viewed", 3).commit()
        val activity = openDocument("Anita Rao")
        // The safe call turns a missing content binding into a failed assertion that prints the
        // url, instead of a crash.
        val url = activity.contentBinding?.let { shadowOf(it.webView).lastLoadedUrl }
        // The URL is decoded first, since the document address may sit percent-encoded inside it.
        assertTrue("page loaded: $url", url != null && android.net.Uri.decode(url).endsWith("https://docs.example/preamble.pdf"))
    }
}

/** A new user's document "Preamble notes", opened from Home through its course and chapter. */
fun openDocument(reader: String): DocViewerActivity {
    // The course id, chapter name and item name select the document; the cast fails if the item
    // opened some other screen.
    val activity = openChapterItem(Journey.home(reader), "101", "The Constitution", "Preamble notes") as DocViewerActivity
    // Waits until the viewer has bound its header, after which its title and bindings can be read.
    Journey.idle { activity.headerBinding != null }
    return activity
}

/** The signed-in user's feedback as the backend stored it, once it holds count entries. */
fun storedFeedback(count: Int): List<JsonObject> {
    // The user-info address joins the base address that BackendServer.start returns with the
    // cached token of the signed-in user.
    val me = BackendServer.start() + "getUserInfo?token=" + UserCacheManager(RuntimeEnvironment.getApplication()).getToken()
    var feedback = emptyList<JsonObject>()
    // The block re-reads the user info each time and answers whether at least count entries exist;
    // feedback keeps the latest read.
    settle {
        val user = JsonParser.parseString(URL(me).readText()).asJsonObject
        // A missing feedback array counts as empty, so the wait goes on instead of failing on
        // null.
        feedback = user.getAsJsonArray("feedback")?.map { it.asJsonObject } ?: emptyList()
        feedback.size >= count
    }
    // Returns the last list read, which may hold more than count entries.
    return feedback
}
