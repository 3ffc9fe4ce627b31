/*
 * Builds a parameter map from the fixed apiKey, the session token and the shown userId under the
 * key PeopleUserId. It then starts FollowUnFollowCall with it in the activity view model's scope,
 * launching one request per execute call, and this class keeps no follow state of its own.
 */
package com.valmerix.ui.activities

import androidx.lifecycle.viewModelScope
import com.valmerix.retrofit2.CommonParams
import com.valmerix.viewholderk.FollowUnFollowCall
import kotlinx.coroutines.launch

/**
 * Toggles following the shown user through the view model.
 */
class FollowUnFollowApiCall(
    private val activity: NewCompProfileActivity
) {
    fun execute() {
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(activity.userCacheManager.token, "token")
        builder.add(activity.userId, "PeopleUserId")
        val params = CommonParams(builder)
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch(block = FollowUnFollowCall(viewModel, params.map, null))
    }
}
