/*
 * Handles the partner-courses API response by rebuilding the fragment's recommended list from
 * unpurchased courses. It picks a single-column or two-column layout and shows or hides the
 * section and its header.
 */
package com.valmerix.fragment

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmerix.datamodels.Course
import retrofit2.Response

class PartnerCoursesResponseHandler(
    val fragment: LearnFragmentNew
) : (Response<ArrayList<Course>>) -> Unit {

    override fun invoke(response: Response<ArrayList<Course>>) {
        // A non-200 code or an empty or null body leaves the previous list and all visibility
        // unchanged.
        if (response.code() == 200) {
            response.body()?.takeIf { it.isNotEmpty() }?.let { responseBody ->
                fragment.recommendedCourses?.clear()

                for (course in responseBody) {
                    // Purchased courses are skipped, so the list can end up empty even when the
                    // body was not.
                    if (!course.isPurchased && fragment.recommendedCourses != null) {
                        fragment.recommendedCourses?.add(course)
                    }
                }

                // Exactly one course uses a single-column list. Zero or two or more use a
                // two-column grid.
                val layoutManager = if (fragment.recommendedCourses?.size == 1) {
                    LinearLayoutManager(fragment.activity)
                } else {
                    GridLayoutManager(fragment.activity, 2) // 2 columns for the grid
                }

                fragment.binding!!.recyclerViewOne.layoutManager = layoutManager

                // The adapter is notified only after the new layout manager is set.
                fragment.purchaseAdapter?.notifyDataSetChanged()
                fragment.binding!!.titleView.text = "${fragment.catName} Partner Courses"
                // Visibility logic based on data
                if (fragment.recommendedCourses!!.isNotEmpty()) {
                    fragment.firebaseAnalytics!!.logEvent("LearnScr_PartnerCourses_View", null)
                    fragment.binding!!.recyclerViewOne.visibility = View.VISIBLE
                    fragment.binding!!.titleView.visibility = View.VISIBLE

                    // The partner header shows only when none of the five other content blocks is
                    // visible, so the section never adds a second heading under them.
                    if (fragment.binding!!.statsBlock.root.visibility == View.VISIBLE
                        || fragment.binding!!.analyticsBlock.root.visibility == View.VISIBLE
                        || fragment.binding!!.adBlock.root.visibility == View.VISIBLE
                        || fragment.binding!!.testBlock.root.visibility == View.VISIBLE
                        || fragment.binding!!.streakBlock.root.visibility == View.VISIBLE) {
                        fragment.binding!!.partnerHeader.visibility = View.GONE
                    } else {
                        fragment.binding!!.partnerHeader.visibility = View.VISIBLE
                    }

                    fragment.binding!!.footer.visibility = View.VISIBLE
                } else {
                    fragment.binding!!.recyclerViewOne.visibility = View.GONE
                    fragment.binding!!.titleView.visibility = View.GONE
                    fragment.binding!!.partnerHeader.visibility = View.GONE
                    fragment.binding!!.footer.visibility = View.GONE
                }
            }
        }
    }
}
