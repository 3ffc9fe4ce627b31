/*
 * Composable wrapper that calls RatingPromptDialog with its saved flags, bit 1 forced on, passed
 * through updateChangedFlags.
 */
package com.valmerix.Course.ui

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

class ComposeFlagsLambda(
    private val flags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, unused: Int) {
        RatingPromptDialog(
            updateChangedFlags(flags or 1),
            composer
        )
    }
}
