package app.screens

import app.ui.share.o5_2
import app.ui.share.s5_2

class StateCollector(
  private val source: s5_2
) {

  /**
   * Collects the source's flow until the calling coroutine is cancelled.
   */
  suspend fun collectState() {
    // Suspends for as long as the flow emits, so the call returns only when the flow completes or
    // the coroutine is cancelled.
    source.j.collect(o5_2(source, "L"))
  }
}
