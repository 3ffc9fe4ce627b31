/*
 * Opens a course from the search Questions page: onItemClick forwards to accept, which acts only
 * for kind 4 and opens the course at that position.
 */
package androidx.compose.runtime

import android.view.View
import com.valmerix.callback.ItemClickCallback
import com.valmerix.fragment.SearchQuestionFragment
import com.valmerix.util.CourseNavigator
import java.util.function.IntConsumer

class u0(@JvmField val target: Any?, @JvmField val kind: Int) : ItemClickCallback, IntConsumer {
    /** Kind 4: a course on the Questions page of a search opens that course. */
    override fun accept(position: Int) {
        // Any other kind leaves the tap unhandled.
        if (kind == 4) {
            val course = (target as SearchQuestionFragment).courses[position]
            CourseNavigator.openCourse(target.activity, course.courseId)
        }
    }

    override fun onItemClick(position: Int, view: View?) {
        accept(position)
    }
}
