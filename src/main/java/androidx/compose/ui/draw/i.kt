package androidx.compose.ui.draw

import android.view.View
import com.valmerix.callback.ItemClickCallback
import com.valmerix.fragment.SearchContentFragment
import com.valmerix.util.CourseNavigator
import java.util.function.IntConsumer

class i(@JvmField val target: Any?, @JvmField val kind: Int) : ItemClickCallback, IntConsumer {
    /** Kind 6: a course on the search page of documents and videos opens that course. */
    override fun accept(position: Int) {
        val course = (target as SearchContentFragment).courses[position]
        CourseNavigator.openCourse(target.activity, course.courseId)
    }

    override fun onItemClick(position: Int, view: View?) {
        accept(position)
    }
}
