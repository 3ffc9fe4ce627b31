package com.valmerix.Course.ui

import android.view.View
import com.valmerix.Course.CourseViewModeln
import com.valmerix.adapterk.FlashCardAdapter

// kind 0 reports to the course view model; any other kind forwards the position to the adapter.
class AttemptEasyOrAdapterSelectListener(
    private val holder: Any,
    private val position: Int,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val target = holder
        if (kind == 0) {
            // Kind 0 needs a CourseViewModeln holder, or this cast throws.
            val viewModel = target as CourseViewModeln
            viewModel.clickCallbackSub.onResult(position, "Attempt_Easy")
        } else {
            // A nonzero kind needs a FlashCardAdapter holder; the clicked view is not passed on.
            val adapter = target as FlashCardAdapter
            adapter.listener?.onPageSelected(position)
        }
    }
}
