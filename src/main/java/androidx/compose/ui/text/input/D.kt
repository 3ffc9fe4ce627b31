package androidx.compose.ui.text.input

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.BaseInputConnection
import androidx.appcompat.widget.O
import com.valmerix.activity.CourseAnalysisActivity
import com.valmerix.callback.CourseSelectionCallback
import com.valmerix.fragment.ExploreCourseFragment
import com.valmerix.fragment.ExploreFragmentHolder
import com.valmerix.fragment.ProfileAnalysisFragment
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.google.android.play.core.assetpacks.G0
import com.google.android.play.core.assetpacks.internal.i
import java.lang.ref.WeakReference

/**
 * Each method casts target to the type it expects, so a target of any other type throws
 * ClassCastException.
 */
class D(
    @JvmField var target: Any?,
    // Selects which owner type target holds.
    @JvmField val kind: Int
) : CourseSelectionCallback, IFillFormatter, i {

    /**
     * Leaves target null, so it must be assigned before any method runs.
     */
    constructor() : this(null, 4)

    @Suppress("UNCHECKED_CAST")
    fun dispatchResults(list: ArrayList<*>?) {
        ((target as C).e as (Any?) -> Any?).invoke(list)
    }

    fun dispatchIndex(i: Int) {
        (target as C).f.invoke(k(i))
    }

    fun forwardKeyEvent(event: KeyEvent) {
        ((target as C).j_3.value as BaseInputConnection).sendKeyEvent(event)
    }

    override fun getFillLinePosition(dataSet: ILineDataSet?, dataProvider: LineDataProvider?): Float {
        // Kind 1 reads the activity's chart, and any other kind is treated as a
        // ProfileAnalysisFragment.
        return when (kind) {
            1 -> (target as CourseAnalysisActivity).lineChart.axisLeft.F
            else -> (target as ProfileAnalysisFragment).binding.lineChart.axisLeft.F
        }
    }

    override fun showExploreAll(id: Int, title: String?, name: String?) {
        val holder = target as ExploreFragmentHolder
        val f = holder.fragment
        f.mainCatName = "Entrance Exams"
        f.binding.exploreAllView.visibility = View.VISIBLE
        // Sub-categories are cleared only when a different top category is chosen.
        if (id != f.topCategoryAdapter.selectedId) {
            f.subCategories.clear()
            f.subCategoryAdapter.g()
        }
        f.analytics.logEvent("LearnScr_headerCourseScr_exploreAll", O.g("Cat_Name", name))
        if (f.showAllCourses) {
            f.subCategoryId = title
            f.lastCategoryId = name
            f.sortOrder = id
            // Paging restarts from the first page for the new selection.
            f.currentPage = 0
            ExploreCourseFragment.loadCoursesPage(f)
        }
    }

    override fun b(): Any {
        return G0((target as i).b() as com.google.android.play.core.assetpacks.w)
    }

    fun removeListener(ic: w) {
        val t = target as C
        val i = t.i_3.listIterator()
        while (i.hasNext()) {
            // Removes only the first entry whose referent equals ic, then stops.
            if ((i.next() as WeakReference<*>).get() == ic) {
                i.remove()
                return
            }
        }
    }
}
