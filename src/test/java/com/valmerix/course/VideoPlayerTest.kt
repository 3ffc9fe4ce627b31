package com.valmerix.course

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import com.valmerix.Journey
import com.valmerix.R
import com.valmerix.ProcessReset
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.PaymentBaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A free video shows what comes next, plays in a video app and takes a rating; a locked one leads to the upgrade screen. */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerTest : ProcessReset() {
    @Test
    fun aVideoShowsUpNextPlaysAndTakesARating() {
        val activity = openChapterItem(Journey.home("Farah Ali"), "101", "The Constitution", "Making of the Constitution") as ContentDisplayActivity
        settle { activity.binding.tvUpNext.text.isNotEmpty() }

        assertEquals("Making of the Constitution", activity.binding.tvTitle.text.toString())
        assertEquals("Up next: How a bill becomes law", activity.binding.tvUpNext.text.toString())
        activity.binding.playButton.performClick()
        val play = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, play.action)
        assertEquals("https://videos.example/constitution.mp4", play.dataString)

        activity.binding.rateButton.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.rbAverage)!!.performClick()
        sheet.findViewById<TextView>(R.id.etComment)!!.text = "Clear voice"
        sheet.findViewById<View>(R.id.tvSubmit)!!.performClick()
        val sent = storedFeedback(1)[0]
        assertEquals(listOf("3", "Clear voice", "6001"), listOf("rating", "comment", "contentId").map { sent[it].asString })
    }

    @Test
    fun aVideoWatchedFromTheCoursePageShowsViewedOnTheNextVisit() {
        val home = Journey.home("Farah Ali")
        val course = openCoursePage(home, "101")
        tap(course, "Making of the Constitution")
        val video = Journey.follow(course) as ContentDisplayActivity
        settle { video.binding.tvTitle.text.isNotEmpty() }
        video.binding.playButton.performClick()
        video.finish()
        course.finish()

        // The second visit, from Home: the cached course and the backend's both come in; the page keeps the newer.
        val again = openCoursePage(home, "101")
        fun row() = composeNodes(again).map { it.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { t -> t.text } }
            .first { "Making of the Constitution" in it }
        settle { "Viewed" in row() }
        Journey.settle()
        assertTrue(row().toString(), "Viewed" in row())
    }

    @Test
    fun aLockedVideoWithoutAPlanOpensTheUpgradeScreen() {
        // Its chapter opens the upgrade prompt instead of the player (ChapterScreenTest); no screen found opens the player on a
        // locked video, so it starts here as the chapter would for a free one.
        Journey.home("Dev Anand")
        val intent = Intent(RuntimeEnvironment.getApplication(), ContentDisplayActivity::class.java)
            .putExtra("conId", 6003L).putExtra("contentType", "v").putExtra("courseId", "102").putExtra("baseCourseId", "102")
        val activity = Robolectric.buildActivity(ContentDisplayActivity::class.java, intent).setup().get()
        settle { activity.binding.tvTitle.text.isNotEmpty() }
        assertEquals(View.VISIBLE, activity.binding.unlockButton.visibility)
        activity.binding.playButton.performClick()
        val upgrade = shadowOf(activity).nextStartedActivity
        assertEquals(PaymentBaseActivity::class.java.name, upgrade.component!!.className)
        assertEquals("vid=6003", upgrade.getStringExtra("id"))
    }
}
