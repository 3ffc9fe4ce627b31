/*
 * Handles taps on several Learn screens through one View.OnClickListener, choosing the action by
 * the type code given at construction. Types 0 to 2 open a payment screen from a learn or test
 * fragment and log an analytics event. Type 3 sends a sign-out request and logs the user out. Any
 * other type handles an app-update prompt. The meaning of owner, arg and value changes with type,
 * and each branch casts them, so a type that does not match the objects passed fails with a
 * ClassCastException on click.
 */
package com.valmerix.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.preference.PreferenceManager
import com.valmerix.R
import com.valmerix.activity.DownloadApkActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.SubscriptionPaymentActivity_Depricated
import com.valmerix.datamodels.AppUpdateInfo
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.SignOutCallback
import com.valmerix.util.UserCacheManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.Serializable

/**
 * Fields by type: for 0–2 owner is the fragment, arg the category id and value its name. For 3
 * (the secondary constructor) owner is the dialog, arg the phone number and value the activity.
 * Otherwise owner is FirebaseAnalytics, arg an AppUpdateInfo and value the activity.
 */
class LearnClickListener(
    val owner: Any,  // Fragment, BottomSheetDialog or FirebaseAnalytics
    val arg: Serializable?,
    val value: Any?,
    val type: Int
) : View.OnClickListener {

    // Constructor for BottomSheetDialog
    constructor(btmSheetDialog: BottomSheetDialog, activity: Activity, phoneNumber: String) : this(
        btmSheetDialog,
        phoneNumber,
        activity,
        3
    )

    override fun onClick(view: View) {
        when (type) {
            // LearnFragment banner: the ad text is read from the view before the activity starts,
            // and the same text is sent with the analytics event.
            0 -> {
                var fragment = owner as LearnFragment
                CommonUtil.logScreenEvent(fragment.activity, "Learn Tab old Ad")

                val bundle = Bundle().apply {
                    putString("catId", arg as String?)
                    putString("catName", value as String?)
                    putString("courseId", "0")
                    putString("source", "Learn Tab old Ad")
                    putString("ad_text", fragment.binding.infinityOld.adMainText.text.toString())
                }

                val intent = Intent(fragment.activity, SubscriptionPaymentActivity_Depricated::class.java).apply {
                    putExtras(bundle)
                }

                fragment.startActivity(intent)

                val jsonObject = Bundle().apply {
                    putString("Ad_Text_old", fragment.binding.infinityOld.adMainText.text.toString())
                }
                fragment.firebaseAnalytics.logEvent("Learn_Tab_Infinity_old_Ad_Click", jsonObject)
            }
            // LearnFragmentNew banner: unlike type 0, the ids are cast to non-null String, so a
            // null arg or value throws here. binding and firebaseAnalytics are force-unwrapped, so
            // the click assumes the fragment's view still exists.
            1 -> {
                var fragment = owner as LearnFragmentNew
                val catId = arg as String
                val catName = value as String
                CommonUtil.logScreenEvent(fragment.activity, "Learn Tab old Ad")

                val bundle = Bundle().apply {
                    putString("catId", catId)
                    putString("catName", catName)
                    putString("courseId", "0")
                    putString("source", "Learn Tab old Ad")
                    putString("ad_text", fragment.binding!!.adBlock.adText.text.toString())
                }

                val intent = Intent(fragment.activity, PaymentBaseActivity::class.java).apply {
                    putExtras(bundle)
                }

                fragment.startActivity(intent)

                val jsonObject = Bundle().apply {
                    putString("Ad_Text_old", fragment.binding!!.adBlock.adText.text.toString())
                }
                fragment.firebaseAnalytics!!.logEvent("Learn_Tab_Infinity_old_Ad_Click", jsonObject)
                // Runs after the payment screen is started and passes the banner's title text back
                // to the fragment.
                fragment.onBannerSelected((fragment.binding!!.adBlock.adTitleText as TextView).text.toString())
            }
            // Header banner on RecommendedTestFragment; it logs under a separate event name and
            // uses the "Ad_Text" key instead of "Ad_Text_old".
            2 -> {
                var fragment = owner as RecommendedTestFragment
                CommonUtil.logScreenEvent(fragment.activity, "LearnTab Header Test")

                val bundle = Bundle().apply {
                    putString("catId", arg as String?)
                    putString("catName", value as String?)
                    putString("courseId", "0")
                    putString("source", "LearnTab Header Test")
                    putString("ad_text", fragment.binding.infinityBanner.adMainText.text.toString())
                }

                val intent = Intent(fragment.activity, PaymentBaseActivity::class.java).apply {
                    putExtras(bundle)
                }

                fragment.startActivity(intent)

                val jsonObject = Bundle().apply {
                    putString("Ad_Text", fragment.binding.infinityBanner.adMainText.text.toString())
                }
                fragment.firebaseAnalytics.logEvent("LearnScr_headerTestScr_Infinity_Ad_c", jsonObject)
            }
            // Sign-out: the sheet is dismissed before any network or preference work.
            3 -> {
                var btmSheet = owner as BottomSheetDialog
                var activity = value as Activity
                var phoneNumber = arg as String
                btmSheet.dismiss()

                // The carrier name and connection mode are collected only to be sent as request
                // parameters.
                val networkOperator = (activity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkOperatorName
                val connectionMode = CommonUtil.connectionMode(activity)
                val user = UserCacheManager(activity)
                val sp = PreferenceManager.getDefaultSharedPreferences(activity)
                // Each add call takes the value first and the parameter name second; the
                // advertiser id falls back to an empty string when it was never stored.
                val paramsBuilder = CommonParams.Builder().apply {
                    add(user.token, "token")
                    add("YOUR_API_KEY", "apiKey")
                    add(sp?.getString("AndroidAdvertiserId", ""), "androidId")
                    add(Build.VERSION.RELEASE, "androidVersion")
                    add("4.7.9_crackupscbook", "appVersion")
                    add(networkOperator, "carrierName")
                    add(connectionMode, "connectionMode")
                    add(Build.BRAND, "brand")
                    add(Build.MODEL, "model")
                    add(Build.MANUFACTURER, "manufacturer")
                }
                val commonParams = CommonParams(paramsBuilder)

                // The request is queued asynchronously. SignOutCallback gets the string form of
                // the parameters.
                val call = RestClient.getApi().signOut(commonParams.map)
                val reqObj = commonParams.toString()
                call.enqueue(SignOutCallback(activity, "SignOut", reqObj))

                // Runs right after enqueueing and does not wait for the server reply, so local
                // logout happens whatever the network result.
                CommonUtil.logout(activity, phoneNumber)
            }
            else -> {
                // App-update prompt: the click is logged first, so it is recorded even when arg is
                // null and nothing else happens.
                var firebaseAnalytics = owner as FirebaseAnalytics
                firebaseAnalytics.logEvent("App_update_popup_click", null)
                var item = arg as AppUpdateInfo?
                item?.let { appUpdateInfo ->
                    val activity = value as Activity

                    // If playStoreVersionUrl has text, the branch below picks the store or a
                    // direct APK download. If it is empty, a fixed store page is opened.
                    if (!TextUtils.isEmpty(appUpdateInfo.playStoreVersionUrl)) {
                        val packageManager = activity.packageManager
                        // The check is case-sensitive, so a URL with the host in other letter case
                        // goes to the APK download path.
                        if (appUpdateInfo.playStoreVersionUrl.contains("play.google.com", ignoreCase = false)) {
                            val playIntent = Intent(Intent.ACTION_VIEW).apply {
                                // The referrer suffix is added only when the URL equals the app's
                                // own store string resource, ignoring case. Any other store URL is
                                // used unchanged.
                                val url = appUpdateInfo.playStoreVersionUrl + if (appUpdateInfo.playStoreVersionUrl.equals(activity.getString(R.string.valmerix_play_store), ignoreCase = true)) "&referrer=GOTIT" else ""
                                data = Uri.parse(url)
                            }

                            if (playIntent.resolveActivity(packageManager) != null) {
                                activity.startActivity(playIntent)
                            } else {
                                Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_LONG).show()
                            }
                            // The activity finishes whether or not a handler for the intent was
                            // found, so on failure the user sees only the toast.
                            activity.finish()
                        } else {
                            // Non-store URLs go to DownloadApkActivity with apkUrl, not the store
                            // URL that was checked.
                            val intent = Intent(activity, DownloadApkActivity::class.java).apply {
                                putExtra("url", appUpdateInfo.apkUrl)
                            }
                            activity.startActivity(intent)
                            activity.finish()
                        }
                    } else {
                        val playIntent = Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse("https://play.google.com/store/apps/details?id=com.example.prepapp")
                        }
                        if (playIntent.resolveActivity(activity.packageManager) != null) {
                            activity.startActivity(playIntent)
                        } else {
                            Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_LONG).show()
                        }
                        activity.finish()
                    }
                }

            }

        }
    }
}
