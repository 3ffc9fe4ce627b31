package androidx.compose.animation.core

import android.view.View
import com.valmerix.callback.ItemClickCallback
import com.valmerix.fragment.QuestionSearchResultFragment
import com.valmerix.fragment.SearchAllFragment
import com.valmerix.util.CourseNavigator
import java.util.function.IntConsumer

class q0(@JvmField val target: Any?, @JvmField val kind: Int) : ItemClickCallback, IntConsumer {
    /**
     * Kind 2: a test on the search All page opens its instructions, as on the Tests page;
     * kind 1: a course on the search page of a question opens that course.
     */
    override fun accept(position: Int) {
        if (kind == 2) {
            val test = (target as SearchAllFragment).testList!![position]
            CourseNavigator.openQuiz(target.activity, test.quizId, test.quizGuid, test.courseId)
        }
        if (kind == 1) {
            val course = (target as QuestionSearchResultFragment).courseList[position]
            CourseNavigator.openCourse(target.activity, course.courseId)
        }
    }

    override fun onItemClick(position: Int, view: View?) {
        accept(position)
    }
}
