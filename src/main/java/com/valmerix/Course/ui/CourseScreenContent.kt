/*
 * Composes CourseScreen and then MainScreen for the given view model, in that order, unless the
 * composer is allowed to skip.
 */
package com.valmerix.Course.ui

import androidx.compose.runtime.Composer
import com.valmerix.Course.CourseViewModeln

class CourseScreenContent(private val viewModel: CourseViewModeln) : Function2<Composer, Int, Unit> {
    override operator fun invoke(f: Composer, i: Int) {
        // Skips only when i masked by 0xb equals exactly 2 and the composer is skipping; i = 0
        // gives 0, so both screens are composed.
        if (i and 0xb == 2 && f.skipping) {
            f.skipToGroupEnd()
        } else {
            CourseScreen(viewModel, f, 8)
            MainScreen(viewModel, f, 8)
        }
    }
}
