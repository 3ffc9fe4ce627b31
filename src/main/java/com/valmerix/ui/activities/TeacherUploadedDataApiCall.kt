/*
 * Builds a parameter map from the fixed apiKey, the session token and the shown user's id under
 * the key userId. It then starts TeacherUploadedDataCall with it in the activity view model's
 * scope, which cancels the call when the view model is cleared.
 */
package com.valmerix.ui.activities

import androidx.lifecycle.viewModelScope
import com.valmerix.retrofit2.CommonParams
import com.valmerix.viewholderk.TeacherUploadedDataCall
import kotlinx.coroutines.launch

/**
 * Requests the content uploaded by the shown user through the view model.
 */
class TeacherUploadedDataApiCall(
    private val activity: NewCompProfileActivity
) {
    fun execute() {
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(activity.userCacheManager.token, "token")
        builder.add(activity.userId, "userId")
        val params = CommonParams(builder)
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch(block = TeacherUploadedDataCall(viewModel, params.map, null))
    }
}
