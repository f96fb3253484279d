/*
 * Runs drag detection in the receiver scope, giving it a StateCollectLambda built from both float
 * states and the callback.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.gesture.DraggableCoroutines
import app.pointer.CoroutineScope2

suspend fun CoroutineScope2.StateCollectContinuation(
    mutableFloatState: MutableState<Float>,
    mutableFloatState2: MutableState<Float>,
    callback: () -> Unit,
) {
    DraggableCoroutines.detectDrags(this, StateCollectLambda(mutableFloatState, mutableFloatState2, callback))
}
