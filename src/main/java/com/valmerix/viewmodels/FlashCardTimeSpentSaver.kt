/*
 * Passes the map to saveTimeSpentRepo and stores the response in timeSpentResponse.
 */
package com.valmerix.viewmodels

suspend fun FlashCardViewModel.saveTimeSpent(
    hashMap: HashMap<String, String?>
) {
    val response = mainRepository.saveTimeSpentRepo(hashMap)
    timeSpentResponse.value = response
}
