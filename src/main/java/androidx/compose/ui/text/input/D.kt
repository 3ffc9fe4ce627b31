/*
 * Supplies a line chart's fill baseline and handles explore-category clicks, with kind deciding
 * how target is cast for the chart. For the fill baseline, kind 1 reads a course-analysis
 * activity's chart and every other kind reads a profile fragment's percentage chart. The click
 * handler casts target to an explore holder whatever kind is.
 */
package androidx.compose.ui.text.input

import android.view.View
import androidx.appcompat.widget.O
import com.valmerix.activity.CourseAnalysisActivity
import com.valmerix.callback.CourseSelectionCallback
import com.valmerix.fragment.ExploreCourseFragment
import com.valmerix.fragment.ExploreFragmentHolder
import com.valmerix.fragment.ProfileAnalysisFragment
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

class D(
    @JvmField var target: Any?,
    // Selects which owner type target holds.
    @JvmField val kind: Int
) : CourseSelectionCallback, IFillFormatter {

    /**
     * Leaves target null, so target must be assigned before either callback runs.
     */
    constructor() : this(null, 4)

    override fun getFillLinePosition(dataSet: ILineDataSet?, dataProvider: LineDataProvider?): Float {
        return when (kind) {
            // Returning the left axis minimum makes the fill run from the line down to the bottom
            // of the axis.
            1 -> (target as CourseAnalysisActivity).lineChart.axisLeft.axisMinimum
            else -> (target as ProfileAnalysisFragment).binding.percentageChart.axisLeft.axisMinimum
        }
    }

    override fun onCategoryClick(id: Int, title: String?, name: String?) {
        val holder = target as ExploreFragmentHolder
        val f = holder.fragment
        f.mainCatName = "Entrance Exams"
        f.binding.cvExploreAllCourses.visibility = View.VISIBLE
        // Clicking the already selected position keeps the current subcategory list.
        if (id != f.topCategoryAdapter.selectedPosition) {
            f.subCategories.clear()
            f.subCategoryAdapter.notifyDataSetChanged()
        }
        f.analytics.logEvent("LearnScr_headerCourseScr_exploreAll", O.bundleOfString("Cat_Name", name))
        if (f.showAllCourses) {
            f.subCategoryId = title
            f.lastCategoryId = name
            f.sortOrder = id
            // Resetting the page to 0 makes the load start from the first page.
            f.currentPage = 0
            ExploreCourseFragment.loadCoursesPage(f)
        }
    }
}
