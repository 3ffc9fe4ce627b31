/*
 * Builds a parameter map from the shown userId (key UserId), a token from a UserCacheManager made
 * on the activity and the fixed apiKey. It then starts CreatedCoursesCall with it in the activity
 * view model's scope, so the coroutine is cancelled along with the view model.
 */
package com.valmerix.ui.activities

import androidx.lifecycle.viewModelScope
import com.valmerix.retrofit2.CommonParams
import com.valmerix.util.UserCacheManager
import com.valmerix.viewholderk.CreatedCoursesCall
import kotlinx.coroutines.launch

/**
 * Requests the courses created by the shown user through the view model.
 */
class CreatedCoursesApiCall(
    private val activity: NewCompProfileActivity
) {
    fun execute() {
        val builder = CommonParams.Builder()
        builder.add(activity.userId, "UserId")
        builder.add(UserCacheManager(activity).token, "token")
        builder.add("YOUR_API_KEY", "apiKey")
        val params = CommonParams(builder)
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch(block = CreatedCoursesCall(viewModel, params.map, null))
    }
}
