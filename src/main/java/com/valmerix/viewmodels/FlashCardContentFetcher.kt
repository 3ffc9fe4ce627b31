/*
 * Requests a content page with the given map and publishes the response.
 */
package com.valmerix.viewmodels

suspend fun FlashCardViewModel.fetchContent(
    hashMap: HashMap<String, String?>
) {
    val response = mainRepository.getContentPage_old(hashMap)
    contentResponse.value = response
}
