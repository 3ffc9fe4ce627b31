package com.valmerix.course

import android.app.Application
import android.content.Intent
import com.valmerix.ProcessReset
import com.valmerix.activity.ContentDisplayActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A free video shows its title and what comes next in the course; play hands its address to a video app. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoPlayerTest : ProcessReset() {
    @Test
    fun aVideoShowsUpNextAndPlays() {
        signIn("Farah Ali")
        val intent = Intent(RuntimeEnvironment.getApplication(), ContentDisplayActivity::class.java)
            .putExtra("conId", 6001L).putExtra("contentType", "v").putExtra("courseId", "101").putExtra("baseCourseId", "101")
        val activity = Robolectric.buildActivity(ContentDisplayActivity::class.java, intent).setup().get()
        settle { activity.binding.tvUpNext.text.isNotEmpty() }

        assertEquals("Making of the Constitution", activity.binding.tvTitle.text.toString())
        assertEquals("Up next: How a bill becomes law", activity.binding.tvUpNext.text.toString())
        activity.binding.playButton.performClick()
        val play = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, play.action)
        assertEquals("https://videos.example/constitution.mp4", play.dataString)
    }
}
