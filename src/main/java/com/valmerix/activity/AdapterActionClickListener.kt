package com.valmerix.activity

import android.view.View
import com.valmerix.adapterk.FlashCardAdapter

/** kind 5: a tap on a flash card question's body, logged for the card's analytics. */
class AdapterActionClickListener(private val target: Any?, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 5) (target as FlashCardAdapter).analytics.logEvent("FlashCard_question_click", null)
    }
}
