/*
 * Hides the related-question overlay after edits but never shows it.
 */
package com.valmerix.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.valmerix.databinding.DialogRelatedQuestionBinding

class RelatedQuestionTextWatcher(
    val dialogBinding: DialogRelatedQuestionBinding
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // The overlay stays as it is only when the text is longer than three characters and ends
        // in a space. Example: "abc " keeps it, while "abcd" or "ab " hides it. s must be
        // non-null.
        if (s!!.length <= 0 || s.length <= 3 || s[s.length - 1] != ' ') {
            dialogBinding.transOverlay.visibility = View.GONE
        }
    }
}
