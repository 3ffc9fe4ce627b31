/*
 * Builds the request for another user's profile from the launching intent's user_id extra, the
 * cached token and an apiKey entry. It then launches OtherProfileTopResultRequest in the
 * activity's view model scope with the built map.
 */
package com.valmerix.ui.activities

import com.valmerix.retrofit2.CommonParams
import com.valmerix.viewholderk.OtherProfileTopResultRequest
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class OtherProfileTopCoroutine(private val activity: NewCompProfileActivity) {
    suspend operator fun invoke() {
        val builder = CommonParams.Builder()
        builder.add(activity.intent?.getStringExtra("user_id"), "UserId")
        builder.add(activity.userCacheManager.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        val params = CommonParams(builder)
        val model = activity.viewModel
        val map = params.map
        // launch returns at once, and the request runs until it ends or the view model is cleared.
        model.viewModelScope.launch(block = OtherProfileTopResultRequest(model, map, null))
    }
}
