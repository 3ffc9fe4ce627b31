package com.valmerix.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valmerix.datamodels.WebUrlResponse
import com.valmerix.retrofit2.RestClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The gifting screen's data: the gift link the backend builds for the chosen category and bundle. */
class GiftViewModel : ViewModel() {
    val giftResponse = MutableLiveData<WebUrlResponse?>()

    fun fetchData(params: Map<String, String>) {
        viewModelScope.launch {
            giftResponse.value = try {
                withContext(Dispatchers.IO) { RestClient.getApiService().createWebUrl(params).execute().body() }
            } catch (e: Exception) {
                null
            }
        }
    }
}
