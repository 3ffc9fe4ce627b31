/*
 * Builds a parameter map from the shown userId (key UserId), the session token and the fixed
 * apiKey, and starts CommonCountsCall with it in the activity view model's scope. Each execute
 * call launches a new coroutine, with no check for one already running.
 */
package com.valmerix.ui.activities

import androidx.lifecycle.viewModelScope
import com.valmerix.retrofit2.CommonParams
import com.valmerix.viewholderk.CommonCountsCall
import kotlinx.coroutines.launch

/**
 * Requests the counts shared with the shown user through the view model.
 */
class CommonCountsApiCall(
    private val activity: NewCompProfileActivity
) {
    fun execute() {
        val builder = CommonParams.Builder()
        builder.add(activity.userId, "UserId")
        builder.add(activity.userCacheManager.token, "token")
        builder.add("YOUR_API_KEY", "apiKey")
        val params = CommonParams(builder)
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch(block = CommonCountsCall(viewModel, params.map, null))
    }
}
