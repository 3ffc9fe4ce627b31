package androidx.profileinstaller

import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.fragment.ExploreCourseFragment

class i(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // Enrolment waits 2 s when no token was stored at the tap.
            4 -> (target as ExploreCourseFragment).enrollCourses("Setting up your courses...")
            // The picture is resized: its loading message ends.
            5 -> ProgressDialogHelper.dismiss()
            // The home screen's refresh has settled: nothing is left to do.
            else -> {}
        }
    }
}
