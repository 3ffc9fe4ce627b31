@file:JvmName("P")

package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.modifier.modifierLocalOf

/** Lets a node reach the position callback provided by an enclosing [S]. */
internal val a_4 = modifierLocalOf<((LayoutCoordinates) -> Unit)?> { null }

/** Appends a [FocusedBoundsObserverElement] that reports positions to [onPositioned]. */
fun Modifier.a(
  onPositioned: (LayoutCoordinates) -> Unit
): Modifier = this then FocusedBoundsObserverElement(onPositioned)
