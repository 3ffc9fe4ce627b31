/*
 * Ends the "getSubscriptionDetails" request started from the search screen. Either outcome closes
 * CustomProgressDialog; success opens the course whose id was given at construction, and failure
 * shows a short toast.
 */
package com.valmerix.fragment

import android.app.Activity
import android.widget.Toast
import com.valmerix.customViews.CustomProgressDialog
import com.valmerix.datamodels.SubscriptionPlansResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.util.CourseNavigator

/** Plans of a related exam: closes the loading dialog and opens the exam's course. */
class SearchSubscriptionCallback(
    val fragment: SearchAllFragment,
    val activity: Activity?,
    params: String,
    val courseId: String?
) : ResponseResolver<SubscriptionPlansResponse>(activity, "getSubscriptionDetails", params) {
    override fun success(response: SubscriptionPlansResponse?) {
        // The dialog is dismissed before the isAdded check, so it closes even when the fragment
        // has already left.
        CustomProgressDialog.dismiss()
        if (!fragment.isAdded) return
        CourseNavigator.openCourse(activity, courseId)
    }

    override fun onError(error: APIError?) {
        CustomProgressDialog.dismiss()
        if (fragment.isAdded) Toast.makeText(activity, "Could not load this exam", Toast.LENGTH_SHORT).show()
    }
}
