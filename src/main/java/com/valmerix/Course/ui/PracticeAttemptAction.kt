/*
 * Action that reports its stored position to the view model's click callback, tagged
 * "Practice_Attempt".
 */
package com.valmerix.Course.ui

import com.valmerix.Course.CourseViewModeln

class PracticeAttemptAction(
    private val viewModel: CourseViewModeln,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        viewModel.clickCallbackSub.onResult(position, "Practice_Attempt")
    }
}
