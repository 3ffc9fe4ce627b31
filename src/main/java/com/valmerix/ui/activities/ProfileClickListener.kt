/*
 * Handles taps on profile screen buttons, chosen by the action number given at construction.
 * Action 0 only logs an analytics event, while any other action logs an invite event and shares a
 * referral message carrying the user's coupon code. That code is read from the activity's default
 * preferences under user_coupon_code. When it is absent, a Retrofit request fetches it and
 * CouponCodeResponseHandler saves it and opens the share sheet, so only the first invite needs the
 * network.
 */
package com.valmerix.ui.activities

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.valmerix.StringRes
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.google.firebase.analytics.FirebaseAnalytics

class ProfileClickListener(
    private val activity: NewCompProfileActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                FirebaseAnalytics.getInstance(activity).logEvent("OtherProfile_Comparison_click", null)
            }

            else -> {
                FirebaseAnalytics.getInstance(activity).logEvent("Otherprofile_invite_friend_click", null)
                // The request is asynchronous: onClick returns at once, and a second tap before
                // the reply arrives sends another request.
                if (TextUtils.isEmpty(activity.defaultSharedPref.getString("user_coupon_code", ""))) {
                    // No stored coupon code yet: request it, the handler shares it afterwards
                    val builder = CommonParams.Builder()
                    builder.add(activity.userCacheManager.token, "token")
                    builder.add("YOUR_API_KEY", "apiKey")
                    val params = CommonParams(builder)
                    RestClient.retrofitInstance().getUserSpecificCouponCode(params.map)
                        .enqueue(CouponCodeResponseHandler(activity))
                } else if (!TextUtils.isEmpty(
                        activity.defaultSharedPref.getString(
                            "user_coupon_code",
                            ""
                        )
                    )
                ) {
                    val couponCode = activity.defaultSharedPref.getString("user_coupon_code", "")
                    // This text matches the one in CouponCodeResponseHandler; change both together
                    // so first and later shares read the same.
                    val shareText =
                        "Hey, I am using the StudyNest app for learning videos, tests & discussions. I am sure you would love it too! It will be fun together, just try it out: https://play.google.com/store/apps/details?id=com.example.studynest&referrer=" + couponCode
                    val myIntent = Intent(Intent.ACTION_SEND)
                    myIntent.setType("text/plain")
                    myIntent.putExtra(Intent.EXTRA_TEXT, shareText)
                    activity.startActivity(Intent.createChooser(myIntent, "Share using"))
                } else {
                    Toast.makeText(activity, StringRes.something_went_wrong, Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }
}
