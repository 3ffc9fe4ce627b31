/*
 * Clears the view model's attempted filter, flips its unattempted filter from the nested state,
 * and reports the change tagged "UnAttempted".
 */
package com.valmerix.Course.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.valmerix.Course.CourseViewModeln

class UnAttemptedToggleAction(
    private val viewModel: CourseViewModeln,
    private val unattempted: State<State<Boolean?>>
) : () -> Unit {
    override fun invoke() {
        viewModel.isAttemptedSelected.setValue(false)
        // The double-bang throws NullPointerException if the nested value is null.
        viewModel.isUnattemptedSelected.setValue(!unattempted.value.value!!)
        // Reports 1 when the re-read value is false or null, otherwise 0.
        viewModel.clickCallbackSub.onResult(if (unattempted.value.value != true) 1 else 0, "UnAttempted")
    }
}
