package com.valmerix.course

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.valmerix.R
import com.valmerix.ProcessReset
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.PaymentBaseActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A free video shows what comes next and plays in a video app; its rating is stored; a locked one leads to the upgrade screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoPlayerTest : ProcessReset() {
    @Test
    fun aVideoShowsUpNextAndPlays() {
        val activity = openVideo("Farah Ali", 6001L, "101")
        settle { activity.binding.tvUpNext.text.isNotEmpty() }

        assertEquals("Making of the Constitution", activity.binding.tvTitle.text.toString())
        assertEquals("Up next: How a bill becomes law", activity.binding.tvUpNext.text.toString())
        activity.binding.playButton.performClick()
        val play = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, play.action)
        assertEquals("https://videos.example/constitution.mp4", play.dataString)
    }

    @Test
    fun aVideoRatingIsStored() {
        val activity = openVideo("Kiran Shah", 6001L, "101")
        activity.binding.rateButton.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.rbAverage)!!.performClick()
        sheet.findViewById<TextView>(R.id.etComment)!!.text = "Clear voice"
        sheet.findViewById<View>(R.id.tvSubmit)!!.performClick()
        val sent = storedFeedback(1)[0]
        assertEquals(listOf("3", "Clear voice", "6001"), listOf("rating", "comment", "contentId").map { sent[it].asString })
    }

    @Test
    fun aLockedVideoWithoutAPlanOpensTheUpgradeScreen() {
        val activity = openVideo("Dev Anand", 6003L, "102")
        settle { activity.binding.tvTitle.text.isNotEmpty() }
        assertEquals(View.VISIBLE, activity.binding.unlockButton.visibility)
        activity.binding.playButton.performClick()
        val upgrade = shadowOf(activity).nextStartedActivity
        assertEquals(PaymentBaseActivity::class.java.name, upgrade.component!!.className)
        assertEquals("vid=6003", upgrade.getStringExtra("id"))
    }

    private fun openVideo(viewer: String, conId: Long, courseId: String): ContentDisplayActivity {
        signIn(viewer)
        val intent = Intent(RuntimeEnvironment.getApplication(), ContentDisplayActivity::class.java)
            .putExtra("conId", conId).putExtra("contentType", "v").putExtra("courseId", courseId).putExtra("baseCourseId", courseId)
        return Robolectric.buildActivity(ContentDisplayActivity::class.java, intent).setup().get()
    }
}
