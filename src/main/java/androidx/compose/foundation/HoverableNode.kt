/*
 * Turns pointer Enter and Exit events into HoverInteraction.Enter and HoverInteraction.Exit
 * emitted on n_3, and launches one coroutine per event from onPointerEvent. The field o holds the
 * Enter that is still open, so each Exit is paired with it, and repeated Enters or Exits emit
 * nothing. e1 closes an open hover without suspending, and W and W0 both go through it.
 */
package androidx.compose.foundation

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.launch

internal class HoverableNode : PointerInputModifierNode, Modifier.Node() {

  /**
   * Null while not hovered; set only after its Enter has been emitted.
   */
  var o: HoverInteraction.Enter? = null

  override fun E0(): Boolean = false

  /**
   * Must be assigned before the first Enter event reaches emitEnter.
   */
  lateinit var n_3: MutableInteractionSource

  override fun onPointerEvent(
    pointerEvent: PointerEvent,
    pass: PointerEventPass,
    bounds: IntSize
  ) {
    // Only the Main pass is handled, so an event delivered in several passes emits once; other
    // event types are ignored.
    if (pass == PointerEventPass.Main) {
      when (pointerEvent.type) {
        PointerEventType.Enter -> {
          R0().launch {
            emitEnter()
          }
        }
        PointerEventType.Exit -> {
          R0().launch {
            emitExit()
          }
        }
      }
    }
  }

  suspend fun emitEnter() {
    if (o == null) {
      val interaction = HoverInteraction.Enter()
      n_3.emit(interaction)
      o = interaction
    }
  }

  suspend fun emitExit() {
    o?.let { oldValue ->
      val interaction = HoverInteraction.Exit(oldValue)
      n_3.emit(interaction)
      o = null
    }
  }

  // Emits the exit interaction without suspending.
  fun e1() {
    o?.let { oldValue ->
      val interaction = HoverInteraction.Exit(oldValue)
      n_3.tryEmit(interaction)
      o = null
    }
  }

  override fun W() {
    e1()
  }

  override fun W0() {
    e1()
  }

  override fun c0() { }

  override fun k0() = W()

  override fun K0() = W()
}
