/*
 * Records the first positive vertical position in the root in dividerHeight and ignores every
 * later position.
 */
package com.valmerix.Course.ui

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot

object MeasureWidthCallback : (LayoutCoordinates) -> Unit {
    override operator fun invoke(coordinates: LayoutCoordinates) {
        // Store the first non-zero value only.
        if (dividerHeight == 0f && coordinates.positionInRoot().y > 0f) {
            dividerHeight = coordinates.positionInRoot().y
        }
    }
}
