/*
 * Provides one callback class that plays two roles, chosen by which public constructor builds it.
 * The private constructor stores a mode number and reuses its last two slots: for mode 0 they hold
 * a form-data state and a submit-flag state, and for mode 1 they hold the screen and the lazy
 * state machine. Mode 0 reads the four answer states and writes derived flags into `enabledState`
 * and the submit-flag state. Any other mode only reads the states and, when they are filled, emits
 * an answer event to the state machine.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.event.SurveyScreen as AnswerEvent
import app.event.TreatmentStateMachine
import app.model.EvaluationOptions
import app.model.QnWhyRetreatBodySite

// Mode 0 recomputes the button states, mode 1 submits the answer.
class SubmitStateUpdater private constructor(
    private val mode: Int,
    private val enabledState: MutableState<Any?>,
    private val answerState: MutableState<Any?>,
    private val ratingState: MutableState<Any?>,
    private val textState: MutableState<Any?>,
    private val selectedState: MutableState<Any?>,
    private val formData: Any?,
    private val submitState: Any?,
) : () -> Unit {

    /**
     * Mode 0 builder. `formData` and `submitState` are stored as plain `Any?` here and cast back
     * to `MutableState` in `invoke`.
     */
    constructor(
        enabledState: MutableState<Any?>,
        answerState: MutableState<Any?>,
        ratingState: MutableState<Any?>,
        textState: MutableState<Any?>,
        selectedState: MutableState<Any?>,
        formData: MutableState<Any?>,
        submitState: MutableState<Any?>,
    ) : this(0, enabledState, answerState, ratingState, textState, selectedState, formData, submitState)

    /**
     * Mode 1 builder. The screen goes into the `formData` slot and the lazy state machine into the
     * `submitState` slot, and `invoke` casts them back to those types.
     */
    constructor(
        enabledState: MutableState<Any?>,
        answerState: MutableState<Any?>,
        screen: QnRetreatBodySiteScreen,
        ratingState: MutableState<Any?>,
        textState: MutableState<Any?>,
        selectedState: MutableState<Any?>,
        stateMachine: Lazy<TreatmentStateMachine>,
    ) : this(1, enabledState, answerState, ratingState, textState, selectedState, screen, stateMachine)

    override fun invoke() {
        when (this.mode) {
            0 -> {
                // True only when all four answer states are non-null and, if `textState` equals
                // the first value of `secondOption` or of `moreOption`, the form-data state is
                // also non-null. For example, a `textState` matching `secondOption.first` with
                // null form data gives false.
                this.enabledState.value =
                    this.answerState.value != null && this.ratingState.value != null &&
                        this.textState.value != null && this.selectedState.value != null &&
                        (!listOf(EvaluationOptions.secondOption.first, EvaluationOptions.moreOption.first)
                            .contains(this.textState.value) ||
                            (this.formData as MutableState<*>).value != null)
                // Set only while none of the four answers has been given; a single non-null answer
                // makes it false.
                @Suppress("UNCHECKED_CAST")
                (this.submitState as MutableState<Any?>).value =
                    this.answerState.value == null && this.ratingState.value == null &&
                        this.textState.value == null && this.selectedState.value == null
            }
            else -> if (this.enabledState.value != null && this.answerState.value != null) {
                // The state machine is resolved from its `Lazy` only when an answer is submitted.
                // Beyond the guard, `ratingState` and `textState` must also hold numbers, because
                // they are unwrapped with `!!` and cast below.
                val stateMachine = (this.submitState as Lazy<*>).value as TreatmentStateMachine
                val screen = this.formData as QnRetreatBodySiteScreen
                // The answer and enabled values are narrowed to `Short` via `toInt().toShort()`,
                // so a value of 70000 becomes 4464. Rating and text are widened to `Long`, and the
                // last argument is always 0.
                stateMachine.emitEvent(
                    AnswerEvent(
                        QnWhyRetreatBodySite(
                            screen.treatmentType,
                            screen.requestedTreatmentId,
                            screen.currentLocation,
                            screen.lastItch,
                            screen.lastPain,
                            screen.treatmentTimestamp,
                            screen.requestTimestamp,
                            screen.stingType,
                            (this.answerState.value!! as Number).toInt().toShort(),
                            (this.enabledState.value!! as Number).toInt().toShort(),
                            this.selectedState.value as String?,
                            screen.displayTime,
                            (this.ratingState.value!! as Number).toLong(),
                            (this.textState.value!! as Number).toLong(),
                            0,
                        )
                    )
                )
            }
        }
    }

}
