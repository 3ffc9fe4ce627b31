package androidx.compose.ui.graphics.colorspace

import android.view.View
import com.valmerix.activity.EnrolledCoursesResolver
import com.valmerix.callback.ItemClickCallback
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.hbb20.CountryCodePicker

class q(@JvmField val target: Any?, @JvmField val kind: Int) : () -> Unit, ItemClickCallback,
    CountryCodePicker.PhoneNumberValidityChangeListener, TabLayoutMediator.TabConfigurationStrategy {

    /**
     * A closed quiz sheet needs nothing more.
     */
    override fun invoke() {
    }

    /**
     * The number is checked when Continue is tapped, so a change of validity changes nothing here.
     */
    override fun onValidityChanged(isValidNumber: Boolean) {
    }

    /**
     * Tab titles follow the page order: analysis, unattempted, attempted, recommended.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = arrayOf("Analysis", "Unattempted", "Attempted", "Recommended")[position]
    }

    /**
     * A tapped course loads its videos from the first chapter on.
     */
    override fun onItemClick(position: Int, view: View?) {
        if (kind == 5) {
            val recommended = target as com.valmerix.fragment.RecommendedTestFragment
            openRecommendedTest(recommended, recommended.oldRecommendedTests, position)
            return
        }
        val fragment = (target as EnrolledCoursesResolver).courses
        if (position > -1 && position < fragment.courses.size) {
            fragment.chapters.clear()
            fragment.lastChapterId = "0"
            fragment.fetchAllVideos(fragment.courses[position].getCourseId())
        }
    }
}
