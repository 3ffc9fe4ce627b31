/*
 * Builds a parameter map from the session token, the fixed apiKey and the categoryId passed in. It
 * then starts CategoryCoursesCall with the activity's view model in viewModelScope, which cancels
 * it when the view model is cleared.
 */
package com.valmerix.ui.activities

import androidx.lifecycle.viewModelScope
import com.valmerix.retrofit2.CommonParams
import com.valmerix.viewholderk.CategoryCoursesCall
import kotlinx.coroutines.launch

/**
 * Requests the courses of the given category through the view model.
 */
class CategoryCoursesApiCall(
    private val activity: NewCompProfileActivity,
    private val categoryId: Int
) {
    fun execute() {
        val builder = CommonParams.Builder()
        builder.add(activity.userCacheManager.token, "token")
        builder.add("YOUR_API_KEY", "apiKey")
        // One id is sent, under the plural key CategoryIds.
        builder.add(categoryId, "CategoryIds")
        val params = CommonParams(builder)
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch(block = CategoryCoursesCall(viewModel, params.map, null))
    }
}
