/*
 * Builds the parameters for a user's timeline request. They are an apiKey entry, the cached token,
 * the activity's userId and its lastActiveDate sent as EndDate. It then launches
 * UserTimelineRequest in the activity's view model scope with the resulting map.
 */
package com.valmerix.ui.activities

import androidx.compose.foundation.V
import com.valmerix.retrofit2.CommonParams
import com.valmerix.viewholderk.UserTimelineRequest
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class UserTimelineCoroutine(private val activity: NewCompProfileActivity) {
    suspend operator fun invoke() {
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(activity.userCacheManager.getToken(), "token")
        builder.add(activity.userId, "userid")
        val params = V.addParamAndBuild(builder, "EndDate", activity.lastActiveDate, builder)
        // The token is read again; the value is not used.
        activity.userCacheManager.getToken()
        val model = activity.viewModel
        val map = params.map
        model.viewModelScope.launch(block = UserTimelineRequest(model, map, null))
    }
}
