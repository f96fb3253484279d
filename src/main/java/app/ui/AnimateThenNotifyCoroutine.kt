package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationEndReason
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import app.event.ActionMessage
import app.event.TreatmentStateMachine

/**
 * Coroutine that animates [other] to 1f over [suffix] milliseconds and, when the
 * animation finishes, sends an [ActionMessage] with [content] to [guid] if there is one.
 */
class AnimateThenNotifyCoroutine(
    val other: Animatable<Float, AnimationVector1D>,
    val suffix: Int,
    val guid: TreatmentStateMachine?,
    val content: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val bins = other.animateTo(
            1f,
            tween(suffix, easing = androidx.compose.animation.core.LinearEasing),
        )

        // The state machine is notified only when the animation ran to its target; when it is
        // interrupted by another animation or hits a bound, no message is sent.
        if (bins.endReason == AnimationEndReason.Finished) {
            // A null state machine means the animation still runs but nothing is notified.
            this.guid?.dispatch(ActionMessage(this.content))
        }
    }
}
