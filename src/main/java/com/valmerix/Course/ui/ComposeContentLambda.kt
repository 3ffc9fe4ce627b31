/*
 * Recomposes ThankYouDialog with the stored flags, forcing bit 0 on through updateChangedFlags;
 * the Int argument is ignored.
 */
package com.valmerix.Course.ui

import androidx.compose.runtime.Composer

class ComposeContentLambda(val changedFlags: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, unused: Int) {
        ThankYouDialog(updateChangedFlags(changedFlags or 1), composer)
    }
}
