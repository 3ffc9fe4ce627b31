/*
 * Flips the view model's attempted filter from the nested state, clears the unattempted filter,
 * then reports the change tagged "Attempted".
 */
package com.valmerix.Course.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.valmerix.Course.CourseViewModeln

class AttemptedToggleAction(
    private val viewModel: CourseViewModeln,
    private val attempted: State<State<Boolean?>>
) : () -> Unit {
    override fun invoke() {
        // The double-bang throws NullPointerException if the nested value is null.
        viewModel.isAttemptedSelected.setValue(!attempted.value.value!!)
        viewModel.isUnattemptedSelected.setValue(false)
        // Reports 1 when the re-read value is false or null, otherwise 0.
        viewModel.clickCallbackSub.onResult(if (attempted.value.value != true) 1 else 0, "Attempted")
    }
}
