/*
 * Forwards a tap on option C to selectFlashCardOption with the letter "c", plus the adapter, type,
 * holder and item captured at construction.
 */
package com.valmerix.adapterk

import android.view.View
import com.valmerix.model.FlashCardSlidesRecord

/** Option C of a flash card question (see selectFlashCardOption). */
class OptionCClickListener(
    private val adapter: FlashCardAdapter,
    private val type: Int?,
    private val holder: FlashCardAdapter.QuestionViewHolder,
    private val item: FlashCardSlidesRecord
) : View.OnClickListener {
    override fun onClick(v: View?) = selectFlashCardOption(adapter, type, holder, item, "c")
}
