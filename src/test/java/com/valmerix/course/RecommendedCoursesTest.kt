package com.valmerix.course

import android.app.Application
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.ProcessReset
import com.valmerix.R
import com.valmerix.Screen
import com.valmerix.activity.RecommendedCourseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** From the home screen's arrow the user sees the courses of the exam they follow, to join. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecommendedCoursesTest : ProcessReset() {
    @Test
    fun theRecommendedTabListsTheExamsCourses() {
        signIn("Vikram Sen")
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString("catId", "1").putString("catName", "Civil Services").commit()
        val activity = Robolectric.buildActivity(RecommendedCourseActivity::class.java).setup().get()
        settle { (activity.findViewById<RecyclerView>(R.id.rvCategoryCourses)?.adapter?.itemCount ?: 0) > 0 }

        assertEquals(2, activity.findViewById<RecyclerView>(R.id.rvCategoryCourses)!!.adapter!!.itemCount)
        val screen = Screen.describe(activity)
        assertTrue(screen, screen.contains("Indian Polity") && screen.contains("Civil Services"))
    }
}
