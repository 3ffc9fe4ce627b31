/*
 * Handles the response to a request for a user-specific install link and shares it. When the url
 * is non-empty, it appends the url to the invite_link string as a referrer parameter and opens the
 * system share sheet. Otherwise it shows a generic error toast.
 */
package com.valmerix.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.widget.Toast

import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.datamodels.WebUrlResponse
import com.valmerix.StringRes

class CouponLinkResolver(val activity: Activity, typeLoader: String) :
    ResponseResolver<WebUrlResponse>(activity, true, true,
        "GetUserSpecificCouponInstallLink", typeLoader) {
    override fun success(body: WebUrlResponse?) {
        if (!TextUtils.isEmpty(body?.url)) {
            // Example: a url of abc gives the invite_link text followed by &referrer=abc, with the
            // url appended as it is, unencoded.
            val webLink = activity.getString(StringRes.invite_link) + "&referrer=" + body?.url

            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, webLink)
            activity.startActivity(Intent.createChooser(intent, "Share using"))
        } else {
            Toast.makeText(activity, StringRes.something_went_wrong, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onError(apiError: APIError) {
    }
}
