package androidx.work.impl

import android.view.View
import com.valmerix.activity.AllVediosOfCourses
import com.valmerix.callback.ItemClickCallback

class A(@JvmField val target: Any?, @JvmField val kind: Int) : ItemClickCallback {
    override fun onItemClick(position: Int, view: View?) {
        when (kind) {
            // A tapped course loads its videos from the first chapter on.
            1 -> {
                val fragment = target as AllVediosOfCourses
                if (position > -1 && position < fragment.courses.size) {
                    fragment.chapters.clear()
                    fragment.lastChapterId = "0"
                    fragment.sectionId = fragment.courses[position].getCourseId()
                    fragment.fetchAllVideos(fragment.courses[position].getCourseId())
                }
            }
            // The teacher's course list opens a tapped course itself.
            else -> {}
        }
    }
}
