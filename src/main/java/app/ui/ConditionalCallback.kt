/*
 * Wraps a callback as a one-argument function whose kind picks the behaviour. Kinds 0 and 1 take
 * an Offset and fire only when the two shared flags allow. Other kinds store a number and always
 * fire.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

class ConditionalCallback(
  val kind: Int,
  val value1: MutableState<Any?>,
  val value2: MutableState<Any?>,
  val callback: () -> Unit
) : Function1<Any?, Unit> {

  // Kind 0 needs both flags set; any other kind needs the first set and the second cleared.
  fun runCallbackIfReady() {
    when (kind) {
      0 -> if (value1.value as Boolean && value2.value as Boolean) {
        callback()
      }
      else -> if (value1.value as Boolean && !(value2.value as Boolean)) {
        callback()
      }
    }
  }

  override fun invoke(p1: Any?) {
    when (kind) {
      0 -> {
        // The cast only checks the argument type. The Offset itself is unused, and any other type
        // throws ClassCastException.
        p1 as Offset
        runCallbackIfReady()
      }
      1 -> {
        p1 as Offset
        runCallbackIfReady()
      }
      else -> {
        // Here value1 receives a Float and value2 becomes true, so no flag check happens before
        // firing.
        value1.value = (p1 as Number).toFloat()
        value2.value = true
        callback()
      }
    }
  }
}
