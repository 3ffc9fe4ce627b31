/*
 * Handles the GetUserSpecificCouponCode reply requested by ProfileClickListener. It saves the
 * returned code in the activity's default preferences and opens a share chooser with a referral
 * message built from it, so later invites find the saved code and need no new request.
 */
package com.valmerix.ui.activities

import android.content.Intent
import android.text.TextUtils
import android.widget.Toast
import com.valmerix.StringRes
import com.valmerix.datamodels.WebUrlResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

class CouponCodeResponseHandler(private val activity: NewCompProfileActivity) :
    ResponseResolver<WebUrlResponse>(activity, "GetUserSpecificCouponCode") {

    override fun success(response: WebUrlResponse) {
        // The fetched code is stored as "user_coupon_code", and the share text comes from that
        // preference. An empty value shows a toast instead.
        activity.defaultSharedPref.edit().putString("user_coupon_code", response.data).apply()
        if (!TextUtils.isEmpty(activity.defaultSharedPref.getString("user_coupon_code", ""))) {
            val couponCode = activity.defaultSharedPref.getString("user_coupon_code", "")
            val shareText =
                "Hey, I am using the StudyNest app for learning videos, tests & discussions. I am sure you would love it too! It will be fun together, just try it out: https://play.google.com/store/apps/details?id=com.example.studynest&referrer=" + couponCode
            val myIntent = Intent(Intent.ACTION_SEND)
            myIntent.setType("text/plain")
            myIntent.putExtra(Intent.EXTRA_TEXT, shareText)
            activity.startActivity(Intent.createChooser(myIntent, "Share using"))
        } else {
            Toast.makeText(activity.baseContext, StringRes.something_went_wrong, Toast.LENGTH_SHORT)
                .show()
        }
    }

    override fun onError(error: APIError) {
    }
}
