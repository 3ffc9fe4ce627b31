/*
 * Sends a request to the endpoint chosen by the caller and discards both the WebUrlResponse and
 * any APIError, so success and failure have no visible effect.
 */
package com.valmerix.activity

import android.app.Activity
import com.valmerix.datamodels.WebUrlResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

class SilentResponseResolver(activity: Activity, endpoint: String, requestParam: String) :
    ResponseResolver<WebUrlResponse>(activity, endpoint, requestParam) {

    override fun success(response: WebUrlResponse?) {
        // Silent: no action taken
    }

    override fun onError(error: APIError) {
    }
}
