/*
 * Wraps three ApiService endpoints as suspending functions. Each one passes the caller's
 * form-field map to the matching endpoint and suspends until Retrofit's awaitResponse resumes with
 * the Response. An HTTP error status therefore comes back as a Response to inspect, while a
 * transport failure is thrown to the calling coroutine.
 */
package com.valmerix.remote.repository

import com.valmerix.datamodels.ViewMorePlansModel
import com.valmerix.remote.api.ApiService
import com.valmerix.retrofit2.RestClient
import retrofit2.Response
import retrofit2.awaitResponse

/** Suspending access to the endpoints the view models use. */
class MainRepository(private val apiService: ApiService = RestClient.getApiService()) {

    suspend fun getSusbscriptionPlans(params: HashMap<String, String?>): Response<ViewMorePlansModel> =
        apiService.getSusbscriptionPlans(params).awaitResponse()

    suspend fun getContentPage_old(params: HashMap<String, String?>): Response<com.valmerix.datamodels.FlashCardContentResponse> =
        apiService.getContentPage_old(params).awaitResponse()

    suspend fun saveTimeSpentRepo(params: HashMap<String, String?>): Response<com.valmerix.datamodels.WebUrlResponse> =
        apiService.saveTimeSpent(params).awaitResponse()
}
