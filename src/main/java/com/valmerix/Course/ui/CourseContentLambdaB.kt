/*
 * Composable lambda that renders the viewed filter row for the stored variant, view model and
 * inflater inside composeWith, using the saved changed flags.
 */
package com.valmerix.Course.ui

import android.view.LayoutInflater
import androidx.compose.runtime.Composer
import com.valmerix.Course.CourseViewModeln
import kotlin.jvm.functions.Function2

class CourseContentLambdaB(
    private val variant: Int,
    private val changedFlags: Int,
    private val inflater: LayoutInflater,
    private val viewModel: CourseViewModeln
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, unused: Int) {
        // The low bit is forced on before the flags pass through updateChangedFlags; the incoming
        // Int argument is ignored.
        val changed = updateChangedFlags(changedFlags or 1)
        composeWith(composer, changed) { CourseComposables.renderViewedFilterRow(variant, viewModel, inflater) }
    }
}
