/*
 * On success of "RemoveFromUsersSavedList", deletes the preference keyed by the content id and
 * shows a toast only while the activity is alive. On error the preference stays.
 */
package com.valmerix.activity

import android.widget.Toast
import com.valmerix.datamodels.WebUrlResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

class RemoveFromSavedListResolver(
    private val activity: DocViewerActivity,
    requestParam: String
) : ResponseResolver<WebUrlResponse>(activity, false, true, "RemoveFromUsersSavedList", requestParam) {

    override fun success(d: WebUrlResponse?) {
        activity.mContVModel.defaultPreferences.edit().remove(activity.mContVModel.conId.toString()).apply()
        if (!activity.isFinishing && !activity.isDestroyed) {
            Toast.makeText(activity, "Removed from Saved List", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onError(error: APIError) {
    }
}
