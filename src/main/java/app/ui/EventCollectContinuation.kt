/*
 * Detects taps in this scope, wrapping the callback in a CoroutineAction for onPress.
 */
package app.ui

import app.gesture.Collector
import app.pointer.CoroutineScope2

suspend fun CoroutineScope2.EventCollectContinuation(callback: () -> Unit) {
    Collector.detectTaps(this, onPress = CoroutineAction(0, null, callback))
}
