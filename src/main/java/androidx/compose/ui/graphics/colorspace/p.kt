/*
 * Handles taps on two lists, chosen by kind. Kind 5 passes the position to openRecommendedTest,
 * while any other kind opens the enrolled course from the explore fragment by its course id.
 * openRecommendedTest checks the index itself, so callers may pass any position. It then starts
 * the instructions screen with the test's quiz, course and sub-course ids as extras.
 */
package androidx.compose.ui.graphics.colorspace

import android.content.Intent
import android.view.View
import com.valmerix.activity.TestInstructionsActivity
import com.valmerix.datamodels.Test
import com.valmerix.fragment.RecommendedTestFragment
import com.valmerix.callback.ItemClickCallback
import com.valmerix.fragment.ExploreCourseFragment
import com.valmerix.util.CourseNavigator

class p(@JvmField val target: Any?, @JvmField val kind: Int) : ItemClickCallback {
    /**
     * Opens the tapped course of the explore list; taps outside the list are ignored.
     */
    override fun onItemClick(position: Int, view: View?) {
        if (kind == 5) {
            val recommended = target as RecommendedTestFragment
            openRecommendedTest(recommended, recommended.recommendedTests, position)
            // The return stops the tap from falling through to the ExploreCourseFragment cast,
            // which would throw ClassCastException for this target.
            return
        }
        val fragment = target as ExploreCourseFragment
        val courses = fragment.enrolledCourses
        if (position > -1 && position < courses.size) {
            CourseNavigator.openCourse(fragment.requireActivity(), courses[position].getCourseId().toString())
        }
    }
}

/** A tapped recommended test opens its instructions. */
internal fun openRecommendedTest(fragment: RecommendedTestFragment, tests: List<Test>, position: Int) {
    if (position < 0 || position >= tests.size) return
    val test = tests[position]
    fragment.startActivity(Intent(fragment.requireActivity(), TestInstructionsActivity::class.java)
        .putExtra("quizId", test.getQuizId()).putExtra("quizGuid", test.getQuizGuid())
        .putExtra("courseId", test.getCourseId()).putExtra("subCourseId", test.getSubCourseId()))
}
