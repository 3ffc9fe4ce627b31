/*
 * Runs CourseInflatedContent again with the captured index, inflater and view model. The captured
 * flags get their lowest bit set by "or 1" and pass through updateChangedFlags, so flags 4 go in
 * as 5.
 */
package com.valmerix.Course.ui

import android.view.LayoutInflater
import androidx.compose.runtime.Composer
import com.valmerix.Course.CourseViewModeln

class GroupRestartBlock(
    private val index: Int,
    private val flags: Int,
    private val inflater: LayoutInflater,
    private val viewModel: CourseViewModeln
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        CourseInflatedContent(index, updateChangedFlags(flags or 1), inflater, composer, viewModel)
    }
}
