/*
 * These tests open three demo screens under Robolectric. The first test walks the Compose login
 * form's semantics tree for its texts, selects a toast tab and checks the toast, and confirms the
 * banner screen's pager adapter type. The second test checks that the banner pager moves one page
 * within three seconds while shown and does not move after the activity is destroyed. The third
 * test checks that the tab screen still has three tabs after a stop and restart.
 */
package com.valmerix.misc

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.BackendServer
import com.google.android.material.tabs.TabLayout as MaterialTabLayout
import com.valmerix.Journey
import com.valmerix.Logincl
import com.valmerix.ProcessReset
import com.valmerix.R
import com.valmerix.viewPagerLooping.BannerPagerAdapter
import com.valmerix.ui.TabLayout
import com.valmerix.ui.TestKotActivity
import com.valmerix.viewPagerLooping.LoopingViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Demo screens (job 49): the Compose login form, the toast tabs and the banner pager open as their code implies. */
@RunWith(RobolectricTestRunner::class)
class DevScreensTest : ProcessReset() {
    @Test
    fun theDemoScreensOpen() {
        // The local backend is started before the screens are built.
        BackendServer.start()
        val login = Robolectric.buildActivity(Logincl::class.java).setup().get()
        // Idling the main looper lets Compose compose the form before its semantics are read.
        shadowOf(Looper.getMainLooper()).idle()
        // The content frame's first child is a container whose first child is the Compose view,
        // cast to ViewRootForTest to reach its semantics owner.
        val compose = (login.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest
        val texts = mutableListOf<String>()
        // The walk is depth-first over the unmerged tree, collecting every node's Text, so texts
        // inside merged children are also seen.
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.children.forEach(::walk)
        }
        walk(compose.semanticsOwner.unmergedRootSemanticsNode)
        assertTrue(texts.toString(), texts.containsAll(listOf("Enter the user name", "Enter The Password", "Login")))

        val tabs = Robolectric.buildActivity(TabLayout::class.java).setup().get()
        tabs.findViewById<MaterialTabLayout>(R.id.tabLView)!!.getTabAt(1)!!.select()
        // Selecting the tab at index 1 shows a toast with that index as text.
        assertEquals("1", ShadowToast.getTextOfLatestToast())

        val banners = Robolectric.buildActivity(TestKotActivity::class.java).setup().get()
        assertTrue(banners.findViewById<LoopingViewPager>(R.id.vpPager)!!.adapter is BannerPagerAdapter)
    }

    @Test
    fun theBannerPagerPagesByItselfWhileShownAndStopsOnceLeft() {
        BackendServer.start()
        val screen = Robolectric.buildActivity(TestKotActivity::class.java).setup()
        val pager = screen.get().findViewById<LoopingViewPager>(R.id.vpPager)!!
        // Waiting for two banners ensures there is a page to move to before time is advanced.
        assertTrue(Journey.idle { pager.adapter!!.count == 2 })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        // After 3000 ms of main-looper time, the pager has moved from page 0 to page 1 on its own.
        assertEquals(1, pager.currentItem)
        // Pausing, stopping and destroying the activity takes it through the whole shutdown path.
        screen.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        // Another 3000 ms leaves the pager on page 1, so paging stops once the screen is left.
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun theToastTabsStayThreeAfterLeavingAndComingBack() {
        // The screen goes through pause, stop, restart and resume before its tabs are read.
        val screen = Robolectric.buildActivity(TabLayout::class.java).setup().pause().stop().restart().resume()
        val tabs = screen.get().findViewById<MaterialTabLayout>(R.id.tabLView)!!
        // The tab count stays three after the restart, so returning to the screen does not add
        // tabs.
        assertEquals(3, tabs.tabCount)
        tabs.getTabAt(2)!!.select()
        // Selecting the tab at index 2 shows a toast with text 2.
        assertEquals("2", ShadowToast.getTextOfLatestToast())
    }
}
