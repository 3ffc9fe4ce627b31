package com.valmerix.Course.ui

import android.view.View
import com.valmerix.Course.CourseViewModeln
import com.valmerix.adapter.CourseVerticalAdapter

// kind 0 reports to the course view model; any other kind forwards to the adapter's listener.
class AttemptEasyOrAdapterClickListener(
    private val target: Any,
    private val position: Int,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // Throws ClassCastException when kind is 0 but target is not a CourseViewModeln.
                val viewModel = target as CourseViewModeln
                viewModel.clickCallbackSub.onResult(position, "Attempt_Easy")
            }
            else -> {
                // Any nonzero kind needs a CourseVerticalAdapter target, or this cast throws.
                val adapter = target as CourseVerticalAdapter
                adapter.itemClickListener?.onItemClick(position, view)
            }
        }
    }
}
