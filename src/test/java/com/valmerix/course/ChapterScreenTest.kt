package com.valmerix.course

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import com.google.android.material.tabs.TabLayout
import com.valmerix.Course.SubCourseActivity
import com.valmerix.Course.fragments.TestsFragment
import com.valmerix.Journey
import com.valmerix.ProcessReset
import com.valmerix.R
import com.valmerix.activity.DocViewerActivity
import com.valmerix.activity.HomeActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.TestActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A chapter opened from its course page lists its items in tabs; a tap opens an item, or the upgrade prompt when locked; its tests tab offers the chapter's levels, and a chosen level starts its practice test. */
@RunWith(RobolectricTestRunner::class)
class ChapterScreenTest : ProcessReset() {
    @Test
    fun aChapterShowsItsDocumentsAndVideosAndOpensOne() {
        val chapter = openChapter(Journey.home("Kavya Nair"), "101", "The Constitution")
        assertEquals(listOf("The Constitution", "101"), listOf(chapter.intent.getStringExtra("TITLE"), chapter.intent.getStringExtra("baseCourseId")))
        val tabs = chapter.findViewById<TabLayout>(R.id.tabs)!!
        assertEquals(listOf("All", "Docs", "Videos", "Tests"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val shown = texts(chapter)
        assertTrue(shown.toString(), shown.containsAll(listOf("Preamble notes", "Making of the Constitution")))
        assertEquals(listOf("Making of the Constitution", "Constitution basics"),
            listOf(chapter.viewModel.videoList.value[0].getTitle(), chapter.viewModel.testFilteredList.value!![0].getTitle()))

        tap(chapter, "Preamble notes")
        val doc = shadowOf(chapter).nextStartedActivity
        assertEquals(DocViewerActivity::class.java.name, doc.component!!.className)
        assertEquals(5001L, doc.getLongExtra("conId", 0))

        // Below the Tests tab's list, "Create your own test" offers the chapter's levels that have questions.
        createTestSheet(chapter)
        assertEquals(listOf("Intermediate", "2 questions", "Create your own test", "Start", "Cancel"), dialogTexts())
    }

    /** The sheet offers each level that has questions, with its count (Parliament's test has three medium ones and one hard); a plan member's chosen level starts a practice test of that level's questions, as many as the sheet offers. */
    @Test
    fun aLevelChosenOnTheSheetStartsATestOfThatLevelsQuestions() {
        Journey.member("Ravi Menon")
        val home = Journey.launch() as HomeActivity
        Journey.settle()
        val chapter = openChapter(home, "101", "Parliament")
        val sheet = createTestSheet(chapter)
        assertEquals(listOf("Intermediate", "3 questions", "Advanced", "1 questions", "Create your own test", "Start", "Cancel"), dialogTexts())
        sheet.findViewById<RadioButton>(R.id.rbIntermediate)!!.performClick()
        sheet.findViewById<TextView>(R.id.tvOk)!!.performClick()
        val test = Journey.follow(chapter) as TestActivity
        Journey.idle { test.questionPager.findViewById<View>(R.id.tvQuestion) != null }
        // Paging through the test: the question each page shows, in order.
        val shown = LinkedHashSet<String>()
        for (i in 0 until (test.questionPager.adapter?.count ?: 0)) {
            test.questionPager.currentItem = i
            shadowOf(Looper.getMainLooper()).idle()
            for (c in 0 until test.questionPager.childCount) shown.add(test.questionPager.getChildAt(c).findViewById<TextView>(R.id.tvQuestion)!!.text.toString())
        }
        assertEquals(listOf("How many members may the Rajya Sabha have at most?", "Who presides over the Lok Sabha?",
            "What is the longest gap allowed between two sessions of Parliament?"), shown.toList())
    }

    @Test
    fun aLockedDocumentOrVideoShowsTheUpgradePromptToAUserWithoutAPlan() {
        val chapter = openChapter(Journey.home("Kavya Nair"), "102", "The Revolt of 1857")
        tap(chapter, "Causes of the revolt")
        val prompt = shadowOf(chapter).nextStartedActivity
        assertEquals(PaymentBaseActivity::class.java.name, prompt.component!!.className)
        assertTrue(prompt.getStringExtra("loader")!!.startsWith("Locked Document"))
        tap(chapter, "The revolt in pictures")
        assertTrue(shadowOf(chapter).nextStartedActivity.getStringExtra("loader")!!.startsWith("Locked Video"))
    }

    /** The Tests tab, laid out, and its "Create your own test" tapped: the level sheet it shows. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun createTestSheet(chapter: SubCourseActivity): Dialog {
        val tabs = chapter.findViewById<TabLayout>(R.id.tabs)!!
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "Tests" }.select()
        settle { chapter.supportFragmentManager.fragments.any { it is TestsFragment && it.view != null } }
        val testsTab = chapter.supportFragmentManager.fragments.first { it is TestsFragment }.view as ViewGroup
        val root = testsTab.getChildAt(0) as ViewRootForTest
        root.measureAndLayoutForTest()
        // The user scrolls the list down to what follows its tests.
        fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::nodes)
        val list = nodes(root.semanticsOwner.rootSemanticsNode).first { it.config.contains(SemanticsActions.ScrollToIndex) }
        list.config[SemanticsActions.ScrollToIndex].action!!.invoke(chapter.viewModel.testFilteredListSnapshot.value!!.size)
        settle { false }
        root.measureAndLayoutForTest()
        val create = testsTab.findViewById<TextView>(R.id.createTestButton)!!
        assertTrue(create.isShown && create.height > 0 && create.text == "Create your own test")
        create.performClick()
        return ShadowDialog.getLatestDialog()
    }

    /** A chapter screen recreated (the phone turned) shows its tabs once each. */
    @Test
    fun aTurnedChapterShowsEachTabOnce() {
        val course = openCoursePage(Journey.home("Kiran Shah"), "101")
        tap(course, "The Constitution")
        settle { shadowOf(course).peekNextStartedActivity() != null }
        val controller = org.robolectric.Robolectric.buildActivity(SubCourseActivity::class.java, shadowOf(course).nextStartedActivity).setup()
        settle { controller.get().viewModel.courseDetails.value?.getContentList() != null }
        controller.recreate()
        val chapter = controller.get()
        settle { chapter.viewModel.courseDetails.value?.getContentList() != null }
        val tabs = chapter.findViewById<TabLayout>(R.id.tabs)!!
        assertEquals(listOf("All", "Docs", "Videos", "Tests"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }
}
