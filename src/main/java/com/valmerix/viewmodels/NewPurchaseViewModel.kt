/*
 * getMyExams builds its parameters from the cached user's token. It runs the blocking call on the
 * IO dispatcher inside viewModelScope and sets bundles once the call returns.
 */
package com.valmerix.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valmerix.datamodels.BundleResponse
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.UserCacheManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

/** The purchases screen's bundles ("my exams"), loaded for the signed-in user. */
class NewPurchaseViewModel(application: Application) : AndroidViewModel(application) {
    val bundles = MutableLiveData<Response<BundleResponse>?>()

    fun getMyExams() {
        val params = hashMapOf(
            "token" to UserCacheManager(getApplication()).token,
            "apiKey" to "YOUR_API_KEY"
        )
        viewModelScope.launch {
            // Any exception, such as a network failure, becomes null, so observers get null
            // instead of no update. An HTTP error status still arrives as a Response.
            val response = try {
                withContext(Dispatchers.IO) { RestClient.getApiService().getMyExams(params).execute() }
            } catch (e: Exception) {
                null
            }
            // Setting value directly works because viewModelScope resumes on the main thread after
            // withContext.
            bundles.value = response
        }
    }
}
