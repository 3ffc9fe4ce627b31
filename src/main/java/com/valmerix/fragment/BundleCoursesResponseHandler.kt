/*
 * Handles the bundle-courses API response for LearnFragmentNew. When a 200 response carries a
 * non-empty course list, it stores the list on the fragment, caches it as JSON and records the
 * fetch time in shared preferences. It then sets the unlock headline and the per-category course
 * count, and builds the course grid. An empty list hides the bundle section. Any other status or a
 * null body leaves the fragment unchanged.
 */
package com.valmerix.fragment

import android.view.View
import com.valmerix.databinding.ActivityBaseBinding
import com.valmerix.datamodels.BundleCourseResponse
import com.valmerix.sqlite.saveList
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import retrofit2.Response

class BundleCoursesResponseHandler(private val fragment: LearnFragmentNew) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        val response = it as Response<*>
        // Only status 200 is handled; other codes fall through without touching the fragment.
        if (response.code() == 200) {
            val noOfCoursesResponse =
                response.body() as BundleCourseResponse?
            if (noOfCoursesResponse != null) {
                if (noOfCoursesResponse.bundlecourselist.size != 0) {
                    // currentPage holds the number of returned courses. The headline below depends
                    // on it, and it is also what gets saved as the count.
                    fragment.currentPage = noOfCoursesResponse.bundlecourselist.size
                    fragment.courseList = noOfCoursesResponse.bundlecourselist

                    // The list is cached as JSON so it can be read back without another call; the
                    // timestamp below goes with this cache.
                    saveList(fragment.requireActivity(), "get_cat_course_for_user", Gson().toJson(fragment.courseList))
                    val c = Date()
                    // Minute precision. For example, a response at 9:05:41 stores "2024-03-07
                    // 09:05".
                    val df = SimpleDateFormat("yyyy-MM-dd HH:mm")
                    val formattedDate = df.format(c)
                    fragment.sharedPreferences!!.edit().putString("GET_CAT_COURSE_FOR_USER_API_CALL_DATE", formattedDate).apply()
                    // One course takes the singular text. Any other count, such as 6, gives
                    // "Unlock 6+ courses for <catName> with one plan".
                    if (fragment.currentPage == 1) {
                        (fragment.getBinding() as ActivityBaseBinding).layoutBundleCourses.tvUnlockCourses.text = String.format(
                            "Unlock 1 course for %s with one plan",
                            fragment.catName
                        )
                    } else (fragment.getBinding() as ActivityBaseBinding).layoutBundleCourses.tvUnlockCourses.text = String.format(
                        "Unlock %s+ courses for %s with one plan",
                        fragment.currentPage,
                        fragment.catName
                    )
                    // The key is prefixed with catId, so each category keeps its own count.
                    fragment.sharedPreferences!!.edit()
                        .putString(
                            fragment.catId + "includedCoursesSize",
                            fragment.currentPage.toString()
                        )
                        .apply()
                    val bundleCoursesList = noOfCoursesResponse.bundlecourselist
                    // The grid gets the same list assigned to courseList above.
                    LearnFragmentNew.setupCourseGrid(fragment, bundleCoursesList)
                }
                else
                    (fragment.getBinding() as ActivityBaseBinding).layoutBundleCourses.bundleCoursesContainer.visibility = View.GONE
            }
        }
    }
}
