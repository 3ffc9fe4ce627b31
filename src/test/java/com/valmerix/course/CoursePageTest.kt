package com.valmerix.course

import android.app.Activity
import android.app.AlarmManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import androidx.compose.ui.platform.ViewRootForTest
import androidx.test.platform.app.InstrumentationRegistry
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.valmerix.Course.CourseActivity
import com.valmerix.Course.SubCourseActivity
import com.valmerix.Journey
import com.valmerix.ProcessReset
import com.valmerix.R
import com.valmerix.activity.DocViewerActivity
import com.valmerix.activity.ForumActivity2
import com.valmerix.activity.HomeActivity
import com.valmerix.adapter.TabPagerAdapter
import com.valmerix.databinding.ContentHomeBinding
import com.valmerix.fragment.DynamicTestDialogFragment
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.activity.SearchCourseActivity
import com.valmerix.activity.SearchResultActivity
import com.valmerix.activity.TestCourseActivity
import com.valmerix.ui.fragments.BaseFragActivity
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** From Home's Learn tab a user opens a course page: its header, its options, its documents and a demand for a video. */
@RunWith(RobolectricTestRunner::class)
class CoursePageTest : ProcessReset() {
    @Test
    fun anEnrolledUsersCoursePageOffersItsOptions() {
        val home = Journey.home("Nisha Rao")
        val activity = openCoursePage(home, "101")
        val shown = texts(activity)
        // A free course the user is enrolled in: a partner course, its plans offered, rating and leave rows shown.
        assertTrue(shown.toString(), "PARTNER COURSE" in shown && "INFINITY COURSE" !in shown && "Course pricing plans" in shown && "Excellent" in shown)
        tap(activity, "View more")
        tap(activity, "Leave course")
        assertTrue(dialogTexts().contains("Leave course"))
        ShadowDialog.getLatestDialog().dismiss()

        // Course reminder: set once, then removed from its sheet.
        val alarms = shadowOf(activity.getSystemService(AlarmManager::class.java))
        tap(activity, "Course reminder")
        assertEquals(1, alarms.scheduledAlarms.size)
        assertEquals(listOf(101), activity.getScheduledCourses())
        tap(activity, "Course reminder")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.clDelete)!!.performClick()
        assertEquals(0, alarms.scheduledAlarms.size)
        assertEquals(emptyList<Int>(), activity.getScheduledCourses())

        tap(activity, "View analysis")
        assertEquals(BaseFragActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        tap(activity, "Search this course")
        val search = shadowOf(activity).nextStartedActivity
        assertEquals(listOf(SearchCourseActivity::class.java.name, "101"), listOf(search.component!!.className, search.getStringExtra("courseId")))
        // The row of the course's category's study group opens the study groups.
        tap(activity, "Civil Services study group")
        val groups = shadowOf(activity).nextStartedActivity
        assertEquals(listOf(ForumActivity2::class.java.name, 1), listOf(groups.component!!.className, groups.getIntExtra("launchMode", 0)))
        tap(activity, "About this course")
        assertTrue(dialogTexts().toString(), dialogTexts().containsAll(listOf("Indian Polity", "Chapters: 2, documents: 1, videos: 2, tests: 2")))

        // The practice question bank leads to building a test from the course's chapters.
        assertTrue(shown.toString(), "Practice all questions of Indian Polity" in shown)
        tap(activity, "Practice question bank")
        val practice = shadowOf(activity).nextStartedActivity
        assertEquals(listOf(TestCourseActivity::class.java.name, "101"), listOf(practice.component!!.className, practice.getStringExtra("courseId")))

        tap(activity, "Create your own test")
        activity.supportFragmentManager.executePendingTransactions()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("DynamicDialog")!!.isAdded)
        // The app is restored from its saved state while the dialog shows: the dialog is back for the course.
        val saved = android.os.Bundle()
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(activity, saved)
        val restored = org.robolectric.Robolectric.buildActivity(CourseActivity::class.java, activity.intent).setup(saved).get()
        val dialog = restored.supportFragmentManager.findFragmentByTag("DynamicDialog") as DynamicTestDialogFragment
        assertEquals(listOf("Indian Polity", "101"), listOf(dialog.title, dialog.courseId))

        // A paid course is headed as an infinity course.
        assertTrue(texts(openCoursePage(home, "102")).contains("INFINITY COURSE"))
    }

    @Test
    fun aDocumentOpenedFromTheCoursePageListsUnderViewed() {
        val user = Journey.signedIn("Nisha Rao")
        // She also joined the Engineering exam's courses.
        RestClient.getApiService().enrollCategoryCourses(CommonParams.Builder().add(user.getToken(), "token").add("3", "catId")
            .build().getMap()).blockingFirst()
        val home = Journey.launch() as HomeActivity
        Journey.settle()
        val activity = openCoursePage(home, "301")
        settle { activity.viewModel.filteredListSnapshot.value?.size == 5 }
        tap(activity, "Determinants")
        val doc = Journey.follow(activity)
        assertEquals(listOf(DocViewerActivity::class.java, 5005L), listOf(doc.javaClass, doc.intent.getLongExtra("conId", 0)))
        doc.finish()
        val others = listOf("Matrix basics", "Rank of a matrix", "Eigenvalues", "Systems of equations")
        tap(activity, "Viewed")
        settle { "Matrix basics" !in texts(activity) }
        assertTrue(texts(activity).let { shown -> "Determinants" in shown && others.none { it in shown } })
        tap(activity, "Not Viewed")
        settle { "Matrix basics" in texts(activity) }
        assertTrue(texts(activity).let { shown -> "Determinants" !in shown && others.all { it in shown } })
    }

    @Test
    fun aCoursePageRaisesADemand() {
        val activity = openCoursePage(Journey.home("Nisha Rao"), "101")
        tap(activity, "Raise a demand")
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<RadioButton>(R.id.rbVideo)!!.performClick()
        sheet.findViewById<EditText>(R.id.etDemandTopic)!!.setText("  Emergency provisions ")
        sheet.findViewById<View>(R.id.tvDemandSubmit)!!.performClick()
        val search = shadowOf(activity).nextStartedActivity
        assertEquals(SearchResultActivity::class.java.name, search.component!!.className)
        assertEquals("Emergency provisions", search.getStringExtra("query"))
        assertEquals(2, search.getIntExtra("DemandType", 0))
        assertFalse(sheet.isShowing)
    }
}

/** The course page as a user opens it: the course's row on Home's Learn tab, once its details are in. */
fun openCoursePage(home: HomeActivity, courseId: String): CourseActivity {
    val learn = ((home.binding.reminderMessageText as ContentHomeBinding).viewPager.adapter as TabPagerAdapter).getFragment(0) as LearnFragmentNew
    Journey.idle { learn.enrolledCourses!!.any { it.getCourseId().toString() == courseId } }
    val rows = learn.binding!!.layoutCourses.rvMyCourses
    rows.measure(0, 0)
    rows.layout(0, 0, 1080, 4000)
    rows.findViewHolderForAdapterPosition(learn.enrolledCourses!!.indexOfFirst { it.getCourseId().toString() == courseId })!!.itemView.performClick()
    val activity = Journey.follow(home) as CourseActivity
    settle { activity.viewModel.courseDetails.value != null && activity.viewModel.isFirstPage.value == (courseId == "102") }
    return activity
}

/** The texts the latest dialog shows. */
fun dialogTexts(): List<String> {
    val out = ArrayList<String>()
    fun walk(view: View) {
        if (view is android.widget.TextView && view.isShown) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    walk(ShadowDialog.getLatestDialog().window!!.decorView)
    return out
}

fun texts(activity: Activity) = composeNodes(activity).flatMap { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }

/** Idles the main looper, frames included, until done holds (at most about three seconds). */
fun settle(done: () -> Boolean) {
    for (i in 0 until 150) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (done()) break
        Thread.sleep(20)
    }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}

/** Clicks the Compose node that shows text and takes clicks, as a finger on that text would. */
fun tap(activity: Activity, text: String) {
    val nodes = composeNodes(activity)
    val node = nodes.firstOrNull {
        it.config.contains(SemanticsActions.OnClick) &&
            it.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { t -> t.text == text }
    } ?: throw AssertionError("No tappable \"$text\" among " + nodes.map { it.config.getOrElse(SemanticsProperties.Text) { emptyList() } })
    node.config[SemanticsActions.OnClick].action!!.invoke()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}

fun composeNodes(activity: Activity): List<SemanticsNode> {
    val out = ArrayList<SemanticsNode>()
    fun walk(node: SemanticsNode) { out.add(node); node.children.forEach(::walk) }
    fun find(view: View) {
        if (view is ViewRootForTest) walk(view.semanticsOwner.rootSemanticsNode)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))
    }
    find(activity.window.decorView)
    return out
}

/** From Home: the course page, then its chapter titled chapter, laid out. */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
fun openChapter(home: HomeActivity, courseId: String, chapter: String): SubCourseActivity {
    val course = openCoursePage(home, courseId)
    tap(course, chapter)
    val page = Journey.follow(course) as SubCourseActivity
    settle { page.viewModel.courseDetails.value?.getContentList() != null }
    // Lays out each Compose root, as Compose's own test rule does; a lazy list composes its rows only then.
    fun visit(view: View) {
        if (view is ViewRootForTest) view.measureAndLayoutForTest()
        if (view is ViewGroup) for (i in 0 until view.childCount) visit(view.getChildAt(i))
    }
    visit(page.window.decorView)
    settle { false }
    visit(page.window.decorView)
    return page
}

/** From Home: the course page, then the chapter titled chapter, then its item titled item; returns the item's screen. */
fun openChapterItem(home: HomeActivity, courseId: String, chapter: String, item: String): Activity {
    val page = openChapter(home, courseId, chapter)
    tap(page, item)
    return Journey.follow(page)
}
