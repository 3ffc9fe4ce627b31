package androidx.compose.animation.core

import android.view.View
import com.valmerix.callback.ItemClickCallback
import com.valmerix.fragment.SearchAllFragment
import com.valmerix.util.CourseNavigator
import java.util.function.IntConsumer

class q0(@JvmField val target: Any?, @JvmField val kind: Int) : ItemClickCallback, IntConsumer {
    /**
     * Kind 2: a test on the search All page opens its instructions, as on the Tests page.
     */
    override fun accept(position: Int) {
        if (kind == 2) {
            val test = (target as SearchAllFragment).testList!![position]
            CourseNavigator.openQuiz(target.activity, test.quizId, test.quizGuid, test.courseId)
        }
    }

    override fun onItemClick(position: Int, view: View?) {
        accept(position)
    }
}
