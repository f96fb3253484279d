/*
 * A no-argument callback whose kind picks both the job and what first and second must hold: kind 0
 * and unknown kinds run perform and return Unit, kind 1 closes an ActionHolder and may run it, and
 * kind 2 returns a new ActionHolder built from a state and a predicate. A field of the wrong type
 * fails at its cast.
 */
package app.ui.share

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ActionLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                perform()
                Unit
            }
            1 -> {
                val actionHolder = first as ActionHolder
                // run is launched in the given scope only if confirmChange accepts Closed; true is
                // returned either way.
                if (actionHolder.state.confirmChange(ConnectState.Closed)) {
                    (second as CoroutineScope).launch {
                        actionHolder.run()
                    }
                }
                true
            }
            2 -> ActionHolder(first as ConnectState, second as (ConnectState) -> Boolean)
            else -> {
                perform()
                Unit
            }
        }
    }

    fun perform() {
        // Kind 0 snaps progress; every other kind reaching here (3 and up, or negative) drops
        // snackbar entries.
        when (kind) {
            0 -> {
                val progressState = first as ProgressHolder
                val valueEffect = progressState.progressAnimator
                val targetProgress = progressState.anchors.positionOf(second)
                // A NaN position skips the snap, but cancel below still runs.
                if (!targetProgress.isNaN()) {
                    val animatable = valueEffect.animatable
                    animatable.targetValue.set(targetProgress)
                    animatable.snapshotValue.set(0f)
                    progressState.updateVisuals(null)
                }
                progressState.cancel(second)
            }
            else -> {
                val listener = first as SnackbarData?
                val state = second as LinkState
                // Pruning and invalidation happen only when listener differs from state.current.
                if (listener != state.current) {
                    state.items.removeAll(SnackbarKeyFilter(listener, 1))
                    state.scope?.invalidate()
                }
            }
        }
    }
}
