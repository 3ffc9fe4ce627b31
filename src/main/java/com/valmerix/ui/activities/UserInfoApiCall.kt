/*
 * Builds the parameter map for the profile request from the fixed apiKey, the shown userId under
 * the key userid, the session token and the activity's sourceUrl. It then starts UserInfoCall with
 * it in the activity view model's scope, where clearing the view model cancels it.
 */
package com.valmerix.ui.activities

import androidx.lifecycle.viewModelScope
import com.valmerix.retrofit2.CommonParams
import com.valmerix.viewholderk.UserInfoCall
import kotlinx.coroutines.launch

/**
 * Requests the profile information of the shown user through the view model.
 */
class UserInfoApiCall(
    private val activity: NewCompProfileActivity
) {
    fun execute() {
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(activity.userId, "userid")
        builder.add(activity.userCacheManager.token, "token")
        builder.add(activity.sourceUrl, "sourceUrl")
        val params = CommonParams(builder)
        params.toString()
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch(block = UserInfoCall(viewModel, params.map, null))
    }

}
