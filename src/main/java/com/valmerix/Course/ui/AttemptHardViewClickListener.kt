/*
 * Each click sends the fixed position to the view model's click callback with the "Attempt_Hard"
 * tag; the clicked view is ignored.
 */
package com.valmerix.Course.ui

import android.view.View
import com.valmerix.Course.CourseViewModeln

class AttemptHardViewClickListener(
    private val viewModel: CourseViewModeln,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        viewModel.clickCallbackSub.onResult(position, "Attempt_Hard")
    }
}
