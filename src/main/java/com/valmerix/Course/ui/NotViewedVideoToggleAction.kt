/*
 * Toggles the not-viewed video filter, clears the viewed one, and reports to the view model tagged
 * "Not_Viewed_Vid".
 */
package com.valmerix.Course.ui

import androidx.compose.runtime.MutableState
import com.valmerix.Course.CourseViewModeln

class NotViewedVideoToggleAction(
    private val viewModel: CourseViewModeln,
    private val viewed: MutableState<Boolean>,
    private val notViewed: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        viewed.value = false
        notViewed.value = !notViewed.value
        // Reports 1 when not-viewed was just turned off, and 0 when it was turned on.
        viewModel.clickCallbackSub.onResult(if (!notViewed.value) 1 else 0, "Not_Viewed_Vid")
    }
}
