/*
 * Wraps an Int answer in an Impregnable action and passes it to the state machine. Every variant,
 * including the else branch, sends the same action. The Lazy service is read only when the
 * callback is invoked.
 */
package app.screens

import app.event.Impregnable
import app.event.TreatmentStateMachine

class ServiceCallAction(
    private val service: Lazy<TreatmentStateMachine>,
    private val variant: Int
) : (Int) -> Unit {

    override fun invoke(answerType: Int) {
        when (variant) {
            0 -> service.value.handleAction(Impregnable(answerType))
            1 -> service.value.handleAction(Impregnable(answerType))
            2 -> service.value.handleAction(Impregnable(answerType))
            3 -> service.value.handleAction(Impregnable(answerType))
            4 -> service.value.handleAction(Impregnable(answerType))
            5 -> service.value.handleAction(Impregnable(answerType))
            else -> service.value.handleAction(Impregnable(answerType))
        }
    }
}
