package com.valmerix.course

import android.app.Application
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.ProcessReset
import com.valmerix.R
import com.valmerix.Screen
import com.google.android.material.tabs.TabLayout
import com.valmerix.activity.RecommendedCourseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** From the home screen's arrow the courses screen opens on the exam the user follows, lists its courses, and has an explore tab. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecommendedCoursesTest : ProcessReset() {
    @Test
    fun theCoursesScreenOpensOnTheUsersExamAndListsItsCourses() {
        signIn("Vikram Sen")
        online()
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString("catId", "1").putString("catName", "Civil Services").commit()
        val activity = Robolectric.buildActivity(RecommendedCourseActivity::class.java).setup().get()
        settle { (activity.findViewById<RecyclerView>(R.id.rvCategoryCourses)?.adapter?.itemCount ?: 0) > 0 }

        val tabs = activity.findViewById<TabLayout>(R.id.tabs)!!
        assertEquals("Civil Services Courses", tabs.getTabAt(0)!!.text.toString())
        assertEquals("Explore courses", tabs.getTabAt(1)!!.text.toString())
        assertNotNull(activity.findViewById<android.view.View>(R.id.cvInfinityBanner))
        val screen = Screen.describe(activity)
        assertTrue(screen, screen.contains("\"Indian Polity\"") && screen.contains("\"Modern History\""))
    }
}
