/*
 * Reacts to edited text, with the variant choosing both the target and the reaction. Variant 0
 * recolours the submit button of ContentPageActivity_Depricated, 1 may hide the related-question
 * dialog's overlay, and any other value enables the feedback dialog's submit button for any
 * non-empty text, spaces included. Only afterTextChanged does any work, and the target must be the
 * type its variant casts to or the cast throws.
 */
package com.valmerix.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.valmerix.DrawableRes2
import com.valmerix.databinding.DialogFeedbackNewBinding
import com.valmerix.databinding.DialogRelatedQuestionBinding

class MultiTextWatcher(private val target: Any, private val variant: Int) : TextWatcher {
    override fun afterTextChanged(editable: Editable) {
        when (variant) {
            0 -> {
                // The length is counted after trimming, so whitespace-only text keeps the grey
                // background.
                val length: Int = editable.toString().trim().length
                val contentPageActivity_Depricated: ContentPageActivity_Depricated = target as ContentPageActivity_Depricated
                if (length > 0) {
                    contentPageActivity_Depricated.submitText.background = ContextCompat.getDrawable(contentPageActivity_Depricated, DrawableRes2.btn_common_rounded_corner_blue_4)
                    return
                } else {
                    contentPageActivity_Depricated.submitText.background = ContextCompat.getDrawable(contentPageActivity_Depricated, DrawableRes2.btn_common_rounded_corner_grey_4)
                    return
                }
            }
            1 -> {
                // The overlay is left alone only when the text is longer than three characters and
                // ends with a space. "abcd " keeps it, while "ab " or "abcd" hides it.
                if (editable.length > 0 && editable.length > 3 && editable[editable!!.length - 1] == ' ') {
                    return
                } else {
                    (target as DialogRelatedQuestionBinding).transOverlay.setVisibility(View.GONE)
                    return
                }
            }
            else -> {
                (target as DialogFeedbackNewBinding).submitText.setEnabled(editable.toString().isNotEmpty())
                return
            }
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
    }
}
