package com.valmerix.Course.ui

import android.view.View
import com.valmerix.Course.CourseViewModeln
import com.valmerix.adapter.ItemListAdapter

// kind 0 reports to the course view model; any other kind forwards to the adapter's listener.
class CreateTestOrAdapterClickListener(
    private val target: Any,
    private val position: Int,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // Throws ClassCastException when kind is 0 but target is not a CourseViewModeln.
                val viewModel = target as CourseViewModeln
                viewModel.clickCallbackSub.onResult(position, "Create_Test")
            }
            else -> {
                // Any nonzero kind needs an ItemListAdapter target, or this cast throws.
                val adapter = target as ItemListAdapter
                adapter.itemClickListener.onItemClick(position, view)
            }
        }
    }
}
