package com.valmerix.course

import com.valmerix.Journey
import com.valmerix.ProcessReset
import com.valmerix.R
import com.google.android.material.tabs.TabLayout
import com.valmerix.activity.RecommendedCourseActivity
import com.valmerix.databinding.ContentHomeBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** From the home screen's arrow the courses screen opens on the exam the user follows and has an explore tab (the exam's courses to join: CategoryCourseActivityTest). */
@RunWith(RobolectricTestRunner::class)
class RecommendedCoursesTest : ProcessReset() {
    @Test
    fun theCoursesScreenOpensOnTheUsersExamWithAnExploreTab() {
        val home = Journey.home("Vikram Sen")
        (home.binding.reminderMessageText as ContentHomeBinding).llUser.performClick()
        val activity = Journey.follow(home) as RecommendedCourseActivity
        Journey.settle()

        val tabs = activity.findViewById<TabLayout>(R.id.tabs)!!
        assertEquals("Civil Services Courses", tabs.getTabAt(0)!!.text.toString())
        assertEquals("Explore courses", tabs.getTabAt(1)!!.text.toString())
        assertNotNull(activity.findViewById<android.view.View>(R.id.cvInfinityBanner))
    }
}
