package app.common

import androidx.compose.runtime.MutableState
import app.event.StartTreatment2
import app.ui.Component
import de.ka.kamedi.heat_it.android.MainActivity

/**
 * Result of the too-early treatment popup (id 19): the popup closes; with "continue" a ticked
 * "don't show again" box is remembered and the treatment starts after all, with "cancel" nothing
 * is sent and the box is not stored.
 */
class ActivityDialogCallback(
    private val activity: MainActivity,
    private val state: MutableState<Boolean>,
    private val dialogState: MutableState<Component?>,
    private val id: Int,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // Cleared first, so the popup closes for both continue and cancel.
        dialogState.value = null
        if (value) {
            // The ticked box counts only with continue. It is stored before StartTreatment2 is
            // sent.
            if (state.value) {
                activity.stateMachine.environment.sender.tooEarlyWarningDismissed = true
            }
            activity.stateMachine.onEvent(StartTreatment2(null))
        }
    }
}
