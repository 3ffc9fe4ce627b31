/*
 * Handles one explore-category emission. It detaches the activity's observers, then shows the
 * response when no last-call time is stored or that time is under six hours old. Otherwise it
 * refetches for the selected exam, as it also does for a null response.
 */
package com.valmerix.activity

import androidx.lifecycle.Observer
import com.valmerix.datamodels.ExploreCategoryResponse
import com.valmerix.viewmodels.DiscussTabViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class ExploreCategoryObserver (val target: JoinNewCourseActivity, val viewModel: DiscussTabViewModel, val selectedExamId: String) : Observer<ExploreCategoryResponse?> {
    override fun onChanged(response: ExploreCategoryResponse?) {
        // Removes all observers this activity owns on that LiveData, so later emissions do not
        // reach this handler.
        viewModel.exploreCategories.removeObservers(target)
        if (response != null) {
            val date = target.preferences.getString("EXPLORESCREENCATEGORY_API_CALL_DATE",
                "").toString()
            if (date.isEmpty()) {
                target.showExploreCategories(response)
            } else {
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH)
                val apiCallDate = sdf.parse(date)
                val dateDiff = Date().time - apiCallDate.time
                // toHours truncates, so 5 h 59 min counts as 5 and the response is shown, while
                // exactly 6 h triggers a fetch.
                val hours = TimeUnit.MILLISECONDS.toHours(dateDiff)
                // Data from the last API call is reused for 6 hours
                if (hours < 6) target.showExploreCategories(
                    response)
                else target.fetchExploreCategories(selectedExamId)
            }
        } else {
            target.fetchExploreCategories(selectedExamId)
        }
    }
}
