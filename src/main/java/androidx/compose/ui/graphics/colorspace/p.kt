package androidx.compose.ui.graphics.colorspace

import android.view.View
import com.valmerix.callback.ItemClickCallback
import com.valmerix.fragment.ExploreCourseFragment
import com.valmerix.util.CourseNavigator

class p(@JvmField val target: Any?, @JvmField val kind: Int) : ItemClickCallback {
    /**
     * Opens the tapped course of the explore list; taps outside the list are ignored.
     */
    override fun onItemClick(position: Int, view: View?) {
        val fragment = target as ExploreCourseFragment
        val courses = fragment.enrolledCourses
        if (position > -1 && position < courses.size) {
            CourseNavigator.openCourse(fragment.requireActivity(), courses[position].getCourseId().toString())
        }
    }
}
