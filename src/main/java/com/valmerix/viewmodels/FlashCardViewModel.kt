/*
 * Holds the LiveData a flash-card screen observes: the content response, the time-spent response
 * and the current slide number, plus the slide list itself. loadContent runs fetchContent in
 * viewModelScope, so the work is cancelled when the view model is cleared. Any exception is
 * printed rather than allowed to propagate.
 */
package com.valmerix.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valmerix.datamodels.FlashCardContentResponse
import com.valmerix.datamodels.WebUrlResponse
import com.valmerix.model.FlashCardSlidesRecord
import com.valmerix.remote.repository.MainRepository
import kotlinx.coroutines.launch
import retrofit2.Response

/** The slides of one flash-card content, the slide shown, and the time spent saved on leaving. */
class FlashCardViewModel(val mainRepository: MainRepository = MainRepository()) : ViewModel() {
    val contentResponse = MutableLiveData<Response<FlashCardContentResponse>>()
    val timeSpentResponse = MutableLiveData<Response<WebUrlResponse>>()
    val slideNumber = MutableLiveData<Int?>()
    var flashCardSlides: List<FlashCardSlidesRecord>? = null

    fun loadContent(params: HashMap<String, String?>) {
        viewModelScope.launch {
            try {
                fetchContent(params)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
