/*
 * Toggles the viewed video filter, clears not-viewed, and reports to the view model tagged
 * "Viewed_Vid".
 */
package com.valmerix.Course.ui

import androidx.compose.runtime.MutableState
import com.valmerix.Course.CourseViewModeln

class ViewedVideoToggleAction(
    private val viewModel: CourseViewModeln,
    private val viewed: MutableState<Boolean>,
    private val notViewed: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        viewed.value = !viewed.value
        notViewed.value = false
        // Reports 1 when viewed was just turned off, and 0 when it was turned on.
        viewModel.clickCallbackSub.onResult(if (!viewed.value) 1 else 0, "Viewed_Vid")
    }
}
