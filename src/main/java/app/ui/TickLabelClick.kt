/*
 * Turns a numeric argument into a TextTooLong action with that length and sends it to the state
 * machine. It returns Unit once the action is sent.
 */
package app.ui

import app.event.TextTooLong
import app.event.TreatmentStateMachine
import kotlin.jvm.internal.Lambda

class TickLabelClick(
    private val environment: TreatmentStateMachine?,
    private val mode: Int
) : Lambda<Unit?>(1), Function1<Any?, Unit?> {
    override fun invoke(p1: Any?): Unit? {
        // The argument must be a Number, and toInt truncates, so 12.9 becomes 12.
        val maximumLength = (p1 as Number).toInt()
        return when (mode) {
            // Only this variant tolerates a missing state machine and then yields null.
            0 -> if (environment != null) {
                environment.handleAction(TextTooLong(maximumLength))
                Unit
            } else {
                null
            }
            else -> {
                // In every mode other than 0, a null state machine throws a NullPointerException
                // here.
                environment!!.handleAction(TextTooLong(maximumLength))
                Unit
            }
        }
    }
}
