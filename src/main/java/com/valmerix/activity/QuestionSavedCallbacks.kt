package com.valmerix.activity

import android.app.Activity
import android.widget.Toast
import com.valmerix.R
import com.valmerix.datamodels.WebUrlResponse
import com.valmerix.retrofit2.ResponseResolver

/**
 * The question was taken off the saved list: its bookmark shows empty again.
 */
class RemoveSavedCallback(val activity: QuestionActivity, context: Activity, params: String) :
    ResponseResolver<WebUrlResponse>(context, false, true, "removeFromSavedList", params) {
    override fun success(response: WebUrlResponse) {
        activity.isSaved = false
        activity.saveImage.setImageResource(R.drawable.ic_bookmark)
        Toast.makeText(activity, "Removed from your saved list", Toast.LENGTH_SHORT).show()
    }
}

/**
 * The question was put on the saved list: its bookmark shows filled.
 */
class AddSavedCallback(val activity: QuestionActivity, context: Activity, params: String) :
    ResponseResolver<WebUrlResponse>(context, false, true, "addToSavedList", params) {
    override fun success(response: WebUrlResponse) {
        activity.isSaved = true
        activity.saveImage.setImageResource(R.drawable.ic_bookmark_filled_20dp)
        Toast.makeText(activity, activity.getString(R.string.saved_to_my_list), Toast.LENGTH_SHORT).show()
    }
}
