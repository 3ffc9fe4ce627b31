/*
 * Handles the reply to a course rating request from CourseActivity. A failure clears isRated. A
 * success sets it and then either signals a five-star rating through ratingLiveData or briefly
 * shows a thank-you sheet.
 */
package com.valmerix.Course

import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.valmerix.R
import com.valmerix.databinding.ThankYouDialogBinding
import com.valmerix.datamodels.WebUrlResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.google.android.material.bottomsheet.BottomSheetDialog

class CourseRatingCallback(val activity: CourseActivity, val rating: Float, s: String) :
    ResponseResolver<WebUrlResponse>(activity, "UpdateCourseRating", s) {

    override fun onError(error: APIError?) {
        activity.isRated = false
    }

    override fun success(webUrlResponse: WebUrlResponse?) {
        // The reset to 0 means a 5.0 rating always ends at 1 and any other rating ends at 0.
        activity.viewModel().ratingLiveData.value = 0
        activity.isRated = true
        if (rating == 5.0f) {
            activity.viewModel().ratingLiveData.value = 1
        } else {
            var dialog: BottomSheetDialog = BottomSheetDialog(activity.getDialogContext())
            val binding = ThankYouDialogBinding.inflate(activity.getDialogContext().layoutInflater)
            val textView = binding.childView as TextView
            textView.visibility = View.VISIBLE
            textView.text =
                activity.getDialogContext().resources.getString(R.string.your_feedback_matters_to_us2)
            dialog.setContentView(binding.rootView)
            // The sheet is shown only while the activity is alive. It is dismissed after 2000 ms
            // by a Handler on the current thread's looper.
            if (!activity.isFinishing && !activity.isDestroyed) {
                dialog.show()
                Handler().postDelayed({ ->
                    dialog.dismiss()
                }, 2000)
            }
        }
    }
}
