/*
 * Drives the drawer's unattempted-tests screen from a signed-in Home: each test taps the Home row,
 * picks up the started RecommendedDocActivity with Journey.follow, and checks its pager pages.
 * Course taps on the Tests and Docs pages open HeaderSingleViewActivity, whose intent extras and
 * rows are checked; the Recommended page's card must switch the pager to the Tests page.
 * Journey.settle and Journey.idle let loading finish before any view lookup, and titles lays a
 * list out so its rows exist before they are read.
 */
package com.valmerix.course

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.valmerix.Journey
import com.valmerix.ProcessReset
import com.valmerix.R
import com.valmerix.Screen
import com.valmerix.activity.AllDocsOfCourses
import com.valmerix.activity.HeaderSingleViewActivity
import com.valmerix.activity.RecommendedDocActivity
import com.valmerix.fragment.RecommendedDocFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** "My unattempted tests" from the drawer: its pages list the user's courses; a picked course opens all its tests or documents. */
@RunWith(RobolectricTestRunner::class)
class CourseListsTest : ProcessReset() {
    @Test
    fun theUnattemptedTestsScreenListsTheCoursesAndOpensOnesTestsAndDocuments() {
        val home = Journey.home("Asha Pillai")
        home.findViewById<View>(R.id.tvUnattemptedTests)!!.performClick()
        val lists = Journey.follow(home) as RecommendedDocActivity
        // Fragments attach only after the main looper runs, so the lookup below would find none
        // without this wait; single() fails on zero or several matches.
        Journey.settle()
        val recommended = lists.supportFragmentManager.fragments.filterIsInstance<RecommendedDocFragment>().single()
        assertTrue(Screen.describe(lists), recommended.view!!.findViewById<View>(R.id.rvTrendingContent)!!.isShown)

        // Tests page: both courses, and a tap opens that course's tests.
        val courses = lists.testFragment.view!!.findViewById<RecyclerView>(R.id.lvCourses)!!
        // Titles come in on-screen row order, so this also checks the order of the courses.
        assertEquals(listOf("Indian Polity", "Modern History"), titles(courses, R.id.tvStoreCourseTitle))
        courses.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val tests = Journey.follow(lists) as HeaderSingleViewActivity
        // Row 0 is the first course, so its tests screen is asked for by course id 101 with TYPE
        // set to TEST.
        assertEquals(listOf("101", "TEST"), listOf(tests.intent.getStringExtra("courseID"), tests.intent.getStringExtra("TYPE")))
        // Its tests, under their chapter.
        val testRows = tests.findViewById<RecyclerView>(R.id.rvContent)!!
        Journey.idle { (testRows.adapter?.itemCount ?: 0) > 0 }
        // A RecyclerView makes child views only on layout: measure with unspecified specs, then a
        // 1080 by 4000 box so the rows are bound before the screen is described.
        testRows.measure(0, 0)
        testRows.layout(0, 0, 1080, 4000)
        val testsShown = Screen.describe(tests)
        assertTrue(testsShown, testsShown.contains("The Constitution") && testsShown.contains("Constitution basics"))

        // Docs page: a picked course opens its documents.
        lists.findViewById<ViewPager>(R.id.viewPager)!!.currentItem = 0
        // Setting the page alone doesn't create the docs fragment's view; settling does.
        Journey.settle()
        val docsPage = lists.supportFragmentManager.fragments.filterIsInstance<AllDocsOfCourses>().single()
        val docCourses = docsPage.view!!.findViewById<RecyclerView>(R.id.rvContent)!!
        Journey.idle { titles(docCourses, R.id.tvCourseTitle).isNotEmpty() }
        assertEquals(listOf("Indian Polity", "Modern History"), titles(docCourses, R.id.tvCourseTitle))
        // Row 1 is the second title asserted just above.
        docCourses.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val docs = Journey.follow(lists) as HeaderSingleViewActivity
        val list = docs.findViewById<RecyclerView>(R.id.rvContent)!!
        Journey.idle { (list.adapter?.itemCount ?: 0) > 0 }
        val screen = Screen.describe(docs)
        assertTrue(screen, screen.contains("The Constitution") && screen.contains("Preamble notes"))
        // The Free tab lists the course's documents again, not its videos.
        assertTrue(screen, docs.findViewById<View>(R.id.tabs)!!.isShown)
        docs.findViewById<View>(R.id.tvFree)!!.performClick()
        // The Free tab's list is rebuilt asynchronously, so this waits for an adapter before
        // describing the screen.
        Journey.idle { docs.adapter != null }
        val free = Screen.describe(docs)
        assertTrue(free, free.contains("Preamble notes") && !free.contains("Making of the Constitution"))
        // Its chapter menu opens over the documents.
        docs.findViewById<View>(R.id.tvChapterMenu)!!.performClick()
        assertTrue(docs.popupDialog.isShowing)
    }

    /**
     * Lays the list out in a 1080 by 4000 box and reads the given text view of each attached
     * child, so rows below that height are never read and children without the view are skipped.
     */
    private fun titles(list: RecyclerView, id: Int): List<String> {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
    }

    @Test
    fun theRecommendedPagesUnattemptedTestsCardOpensTheTestsPage() {
        val home = Journey.home("Asha Pillai")
        home.findViewById<View>(R.id.tvUnattemptedTests)!!.performClick()
        val lists = Journey.follow(home) as RecommendedDocActivity
        Journey.settle()
        // The user goes to the Recommended page and taps its unattempted-tests card: the Tests page shows.
        val pager = lists.findViewById<ViewPager>(R.id.viewPager)!!
        // Page 3 is the Recommended page, just as page 0 is the Docs page above.
        pager.currentItem = 3
        Journey.settle()
        val recommended = lists.supportFragmentManager.fragments.filterIsInstance<RecommendedDocFragment>().single()
        recommended.view!!.findViewById<View>(R.id.cvUnAttemptedTest)!!.performClick()
        Journey.settle()
        // Index 2 is the Tests page the card should bring up.
        assertEquals(2, pager.currentItem)
    }
}
