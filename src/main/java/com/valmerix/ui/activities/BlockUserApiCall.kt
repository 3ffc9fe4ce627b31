/*
 * Builds a parameter map from the session token, the fixed apiKey and the activity's userId under
 * the key RecieverId. It then starts BlockUserCall with that map in the view model's scope, so
 * clearing the view model cancels the call.
 */
package com.valmerix.ui.activities

import androidx.lifecycle.viewModelScope
import com.valmerix.retrofit2.CommonParams
import com.valmerix.viewholderk.BlockUserCall
import kotlinx.coroutines.launch

/**
 * Blocks the shown user through the view model.
 */
class BlockUserApiCall(
    private val activity: NewCompProfileActivity
) {
    fun execute() {
        val builder = CommonParams.Builder()
        builder.add(activity.userCacheManager.token, "token")
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(activity.userId, "RecieverId")
        val params = CommonParams(builder)
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch(block = BlockUserCall(viewModel, params.map, null))
    }
}
