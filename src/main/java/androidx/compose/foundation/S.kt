package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.modifier.ModifierLocalMap
import androidx.compose.ui.modifier.ModifierLocalModifierNode
import androidx.compose.ui.modifier.SingleLocalMap

internal class S(
  var onPositioned: (LayoutCoordinates) -> Unit
) : Modifier.Node(), ModifierLocalModifierNode, (LayoutCoordinates) -> Unit {
  /** Provides this node under [a_4] so that nested nodes forward positions to it. */
  val o: ModifierLocalMap = SingleLocalMap(a_4).also { map ->
    check(a_4 === map.b)
    map.c.value = this
  }

  override fun invoke(layoutCoordinates: LayoutCoordinates) {
    // Positions arriving while this node is detached are dropped and not forwarded.
    if (isAttached) {
      // This node's own callback runs first, then the enclosing one, so inner nodes report before
      // outer ones.
      onPositioned(layoutCoordinates)
      // Forward to the callback provided by an enclosing node, if any.
      val parent: ((LayoutCoordinates) -> Unit)? = if (isAttached) k(a_4)
      else null
      parent?.invoke(layoutCoordinates)
    }
  }

  override fun j0(): ModifierLocalMap = o
}
