package com.valmerix.course

import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import com.google.android.material.tabs.TabLayout
import com.valmerix.Course.fragments.TestsFragment
import com.valmerix.Journey
import com.valmerix.ProcessReset
import com.valmerix.R
import com.valmerix.activity.DocViewerActivity
import com.valmerix.activity.PaymentBaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A chapter opened from its course page lists its items in tabs; a tap opens an item, or the upgrade prompt when locked; its tests tab offers to create a test. */
@RunWith(RobolectricTestRunner::class)
class ChapterScreenTest : ProcessReset() {
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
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

        // Below the Tests tab's list, "Create your own test" offers the chapter's levels.
        tabs.getTabAt(3)!!.select()
        settle { chapter.supportFragmentManager.fragments.any { it is TestsFragment && it.view != null } }
        val testsTab = chapter.supportFragmentManager.fragments.first { it is TestsFragment }.view as ViewGroup
        (testsTab.getChildAt(0) as ViewRootForTest).measureAndLayoutForTest()
        settle { false }
        val create = testsTab.findViewById<TextView>(R.id.createTestButton)!!
        assertTrue(create.isShown && create.height > 0 && create.text == "Create your own test")
        create.performClick()
        assertTrue(dialogTexts().toString(), dialogTexts().containsAll(listOf("Beginner", "Start")))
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
}
