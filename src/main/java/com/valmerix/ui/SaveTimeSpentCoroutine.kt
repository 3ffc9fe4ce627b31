/*
 * Records the string form of the parameter map on the activity, then launches saveTimeSpent in the
 * view model's scope with a HashMap copy of the same parameters.
 */
package com.valmerix.ui

import androidx.lifecycle.viewModelScope
import com.valmerix.retrofit2.CommonParams
import com.valmerix.viewmodels.saveTimeSpent
import kotlinx.coroutines.launch

fun saveTimeSpentCoroutine(flashCardActivity: FlashCardActivityNew, commonParams: CommonParams) {
    val s = commonParams.map.toString()
    flashCardActivity.timeSpentParams = s
    val viewModel = flashCardActivity.viewModel
    viewModel.viewModelScope.launch {
        viewModel.saveTimeSpent(HashMap<String, String?>(commonParams.map))
    }
}
