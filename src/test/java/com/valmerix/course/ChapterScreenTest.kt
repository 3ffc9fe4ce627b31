package com.valmerix.course

import android.app.Application
import android.content.Intent
import com.google.android.material.tabs.TabLayout
import com.valmerix.Course.SubCourseActivity
import com.valmerix.ProcessReset
import com.valmerix.R
import com.valmerix.activity.DocViewerActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A chapter opened from its course page shows a tab per kind of item; a document opens in the viewer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChapterScreenTest : ProcessReset() {
    @Test
    fun aChapterShowsItsTabsAndOpensADocument() {
        signIn("Kiran Shah")
        val intent = Intent(RuntimeEnvironment.getApplication(), SubCourseActivity::class.java)
            .putExtra("courseId", "1001").putExtra("baseCourseId", "101").putExtra("ParentCouresId", "101")
            .putExtra("TITLE", "The Constitution").putExtra("dct_", "atdv")
        val activity = Robolectric.buildActivity(SubCourseActivity::class.java, intent).setup().get()
        settle { composeNodes(activity).any { n -> n.config.toString().contains("Preamble notes") } }

        val tabs = activity.findViewById<TabLayout>(R.id.tabs)!!
        assertEquals(listOf("All", "Docs", "Videos", "Tests"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        tap(activity, "Preamble notes")
        val doc = shadowOf(activity).nextStartedActivity
        assertEquals(DocViewerActivity::class.java.name, doc.component!!.className)
        assertEquals(5001L, doc.getLongExtra("conId", 0))
    }
}
