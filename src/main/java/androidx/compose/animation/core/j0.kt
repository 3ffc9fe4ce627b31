package androidx.compose.animation.core

import android.view.View
import androidx.appcompat.widget.O
import com.valmerix.callback.CourseSelectionCallback
import com.valmerix.callback.ItemClickCallback
import com.valmerix.fragment.ExploreCourseFragment

class j0(@JvmField val target: Any?) : CourseSelectionCallback, ItemClickCallback {
    /**
     * A picked explore category: as in text.input.D, the sub-categories are cleared for a new top
     * category and, when all courses are shown, paging restarts for the selection.
     */
    override fun onCategoryClick(position: Int, catId: String?, catName: String?) {
        val f = target as ExploreCourseFragment
        f.mainCatName = "Entrance Exams"
        f.binding.mScroll.visibility = View.VISIBLE
        if (position != f.topCategoryAdapter.selectedPosition) {
            f.subCategories.clear()
            f.subCategoryAdapter.notifyDataSetChanged()
        }
        f.analytics.logEvent("LearnScr_headerCourseScr_exploreAll", O.bundleOfString("Cat_Name", catName))
        if (f.showAllCourses) {
            f.subCategoryId = catId
            f.lastCategoryId = catName
            f.sortOrder = position
            f.currentPage = 0
            ExploreCourseFragment.loadCoursesPage(f)
        }
    }

    /**
     * The content list opens a tapped item itself.
     */
    override fun onItemClick(position: Int, view: View?) {
    }
}
