/*
 * Composes renderSectionContent with the captured flags after "or 1" sets their lowest bit, so 6
 * becomes 7.
 */
package com.valmerix.Course.ui

import androidx.compose.runtime.Composer

class SectionContentWrapper(private val flags: Int) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        renderSectionContent(updateChangedFlags(flags or 1), composer)
    }
}
