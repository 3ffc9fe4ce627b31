package com.valmerix.course

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import com.google.android.material.tabs.TabLayout
import com.valmerix.Course.CourseActivity
import com.valmerix.Course.SubCourseActivity
import com.valmerix.ProcessReset
import com.valmerix.R
import com.valmerix.activity.DocViewerActivity
import com.valmerix.activity.PaymentBaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A chapter opened from its course page lists its items in tabs; a tap opens an item, or the upgrade prompt when locked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChapterScreenTest : ProcessReset() {
    @Test
    fun aChapterShowsItsDocumentsAndVideosAndOpensOne() {
        val chapter = openChapter("101", "The Constitution")
        val tabs = chapter.findViewById<TabLayout>(R.id.tabs)!!
        assertEquals(listOf("All", "Docs", "Videos", "Tests"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val shown = texts(chapter)
        assertTrue(shown.toString(), shown.containsAll(listOf("Preamble notes", "Making of the Constitution")))

        tap(chapter, "Preamble notes")
        val doc = shadowOf(chapter).nextStartedActivity
        assertEquals(DocViewerActivity::class.java.name, doc.component!!.className)
        assertEquals(5001L, doc.getLongExtra("conId", 0))
    }

    @Test
    fun aLockedDocumentShowsTheUpgradePromptToAUserWithoutAPlan() {
        val chapter = openChapter("102", "The Revolt of 1857")
        tap(chapter, "Causes of the revolt")
        val prompt = shadowOf(chapter).nextStartedActivity
        assertEquals(PaymentBaseActivity::class.java.name, prompt.component!!.className)
        assertTrue(prompt.getStringExtra("loader")!!.startsWith("Locked Document"))
    }

    private fun openChapter(courseId: String, title: String): SubCourseActivity {
        signIn("Kavya Nair")
        online()
        val course = Robolectric.buildActivity(CourseActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CourseActivity::class.java).putExtra("courseId", courseId)).setup().get()
        settle { course.viewModel.courseDetails.value != null }
        tap(course, title)
        val chapter = Robolectric.buildActivity(SubCourseActivity::class.java, shadowOf(course).nextStartedActivity).setup().get()
        settle { chapter.viewModel.courseDetails.value?.getContentList() != null }
        layOutCompose(chapter)
        return chapter
    }

    private fun texts(activity: Activity) = composeNodes(activity).flatMap { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }

    /** Lays out each Compose root, as Compose's own test rule does; a lazy list composes its rows only then. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun layOutCompose(activity: Activity) {
        fun visit(view: View) {
            if (view is ViewRootForTest) view.measureAndLayoutForTest()
            if (view is ViewGroup) for (i in 0 until view.childCount) visit(view.getChildAt(i))
        }
        visit(activity.window.decorView)
        settle { false }
        visit(activity.window.decorView)
    }
}
