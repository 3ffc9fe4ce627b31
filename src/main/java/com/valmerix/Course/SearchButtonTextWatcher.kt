/*
 * Switches the feedback dialog's submit button between a blue and a grey rounded background as the
 * user types. The button looks active only while the text holds something other than whitespace.
 */
package com.valmerix.Course

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.valmerix.R
import com.valmerix.databinding.FeedbackDialogBinding

internal class SearchButtonTextWatcher(
    private val binding: FeedbackDialogBinding,
    private val activity: CourseActivity
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable) {
        // Whitespace-only input, such as three spaces, trims to empty and gets the grey
        // background.
        if (s.toString().trim().isNotEmpty()) {
            binding.tvSubmit.background =
                ContextCompat.getDrawable(
                    activity.activity,
                    R.drawable.btn_common_rounded_corner_blue_4
                )
        } else {
            binding.tvSubmit.background =
                ContextCompat.getDrawable(
                    activity.activity,
                    R.drawable.btn_common_rounded_corner_grey_4
                )
        }
    }
}
