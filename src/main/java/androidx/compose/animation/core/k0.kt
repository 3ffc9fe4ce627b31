/*
 * Opens a course from the question search results: a tapped row is forwarded to accept, which
 * looks up the course at that position and opens it by id.
 */
package androidx.compose.animation.core

import android.view.View
import com.valmerix.callback.ItemClickCallback
import com.valmerix.fragment.QuestionSearchResultFragment
import com.valmerix.util.CourseNavigator
import java.util.function.IntConsumer

class k0(@JvmField val target: Any?) : ItemClickCallback, IntConsumer {
    /** An enrolled course on the search page of a question opens that course. */
    override fun accept(position: Int) {
        // Any other target is ignored, so the tap does nothing.
        if (target is QuestionSearchResultFragment) {
            val course = target.searchCourseList[position]
            CourseNavigator.openCourse(target.activity, course.courseId)
        }
    }

    override fun onItemClick(position: Int, view: View?) {
        accept(position)
    }
}
