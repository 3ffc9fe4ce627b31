package com.valmerix.course

import android.app.Application
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.ProcessReset
import com.valmerix.R
import com.valmerix.Screen
import com.valmerix.activity.HeaderSingleViewActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A course's documents, all on one screen grouped by chapter. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CourseListsTest : ProcessReset() {
    @Test
    fun allDocumentsOfACourseAreListed() {
        signIn("Asha Pillai")
        val intent = Intent(RuntimeEnvironment.getApplication(), HeaderSingleViewActivity::class.java)
            .putExtra("courseID", "101").putExtra("Title", "Indian Polity").putExtra("TYPE", "DOC").putExtra("SubTitle", "All Docs")
        val activity = Robolectric.buildActivity(HeaderSingleViewActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvContent)!!
        settle { (list.adapter?.itemCount ?: 0) > 0 }

        val screen = Screen.describe(activity)
        assertTrue(screen, screen.contains("The Constitution") && screen.contains("Preamble notes"))
    }
}
