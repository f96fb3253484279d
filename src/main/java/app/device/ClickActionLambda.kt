/*
 * A zero-argument callback that sends one fixed event to a TreatmentStateMachine, chosen by the
 * orientation given at construction: 0 sends StartCrmPressed, 1 sends ContinueEvent, and any other
 * value sends DismissUsageInfo.
 */
package app.device

import app.event.ContinueEvent
import app.event.DismissUsageInfo
import app.event.StartCrmPressed
import app.event.TreatmentStateMachine
import kotlin.jvm.internal.Lambda

class ClickActionLambda(
    val onClick: TreatmentStateMachine?,
    val orientation: Int
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        when (orientation) {
            0 -> {
                // Unlike the other two cases, a null onClick throws here instead of being skipped.
                onClick!!.handleAction(StartCrmPressed.INSTANCE)
            }
            1 -> {
                if (onClick != null) {
                    onClick.handleAction(ContinueEvent)
                }
            }
            else -> {
                if (onClick != null) {
                    onClick.handleAction(DismissUsageInfo.INSTANCE)
                }
            }
        }
    }
}
