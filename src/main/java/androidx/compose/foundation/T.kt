/*
 * Extends the platform EdgeEffect with a float b, which every overridden pull, release and absorb
 * zeroes before delegating to the superclass, and a, the pixel length of 1 dp at the context's
 * density.
 */
package androidx.compose.foundation

import android.content.Context
import android.widget.EdgeEffect
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

internal class T(context: Context) : EdgeEffect(context) {
  /** Reset to zero whenever the effect is pulled, released or absorbs a velocity. */
  var b: Float = 0f

  /**
   * Computed once at construction; at density 3 this is 3.0.
   */
  val a: Float = with(Density(context)) { 1.dp.toPx() }

  override fun onPull(deltaDistance: Float, displacement: Float) {
    b = 0.0f
    super.onPull(deltaDistance, displacement)
  }

  override fun onPull(deltaDistance: Float) {
    b = 0.0f
    super.onPull(deltaDistance)
  }

  override fun onRelease() {
    b = 0.0f
    super.onRelease()
  }

  override fun onAbsorb(velocity: Int) {
    b = 0.0f
    super.onAbsorb(velocity)
  }
}
