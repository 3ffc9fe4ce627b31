/*
 * Retrofit callback for the leave-category request. On success it clears the stored category data
 * and restarts HomeActivity in a fresh task. An unsuccessful HTTP code is sent to onFailure, which
 * shows a toast and dismisses the progress dialog.
 */
package com.valmerix.fragment

import android.content.Intent
import android.util.Log
import android.widget.Toast
import com.valmerix.activity.HomeActivity
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.datamodels.WebUrlResponse
import com.valmerix.util.CommonUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LeaveCategoryCallback(private val fragment: LearnFragmentNew) : Callback<WebUrlResponse> {
    override fun onResponse(call: Call<WebUrlResponse>, response: Response<WebUrlResponse>) {
        // A response that is not successful is handled as a failure: a message, then the progress
        // dialog is dismissed.
        if (response.isSuccessful) {
            // Category data is cleared from preferences and the content resolver before the new
            // activity starts.
            CommonUtil.clearCategoryData(fragment.sharedPreferences!!, fragment.mContext?.contentResolver!!)

            val intent = Intent(
                fragment.requireActivity(),
                HomeActivity::class.java
            )
            intent.putExtra(
                "showInfinityPopup", false
            )
            // NEW_TASK together with CLEAR_TASK starts HomeActivity as the root of a new task and
            // removes the activities already in it.
            intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                    or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            fragment.startActivity(intent)
        } else {
            // The throwable carries only the status code, for example "HTTP 500", so the log line
            // shows which code failed.
            onFailure(call, Throwable("HTTP " + response.code()))
        }
    }

    override fun onFailure(call: Call<WebUrlResponse>, t: Throwable) {
        Log.e("lllll", t.localizedMessage + "")
        Toast.makeText(
            fragment.activity,
            "Failed to leave category, Try again!",
            Toast.LENGTH_SHORT
        )
            .show()
        // The dialog is dismissed only on this path.
        ProgressDialogHelper.dismiss()
    }
}
