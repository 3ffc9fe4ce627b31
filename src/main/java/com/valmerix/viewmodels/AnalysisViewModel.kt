package com.valmerix.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valmerix.model.LearnTabBannerDataModel
import com.valmerix.retrofit2.RestClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

/** View model of the demo screens (ui/TabLayout, ui/TestKotActivity): loads the banner list. */
class AnalysisViewModel : ViewModel() {
    val getBannersListLiveData = MutableLiveData<Response<LearnTabBannerDataModel>?>()

    /** Fetches the banners off the main thread and posts the response; a failed call posts null. */
    suspend fun getBannerListVm(params: Map<String, String>) {
        getBannersListLiveData.value = withContext(Dispatchers.IO) {
            runCatching { RestClient.getApiService().getBannerList(params).execute() }.getOrNull()
        }
    }
}
