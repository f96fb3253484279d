/*
 * Keeps ten untyped slots plus step, and invoke casts each slot back according to which public
 * constructor filled it. The first constructor sets step 1 and stores states, a
 * QnFurtherInfoScreen and a Lazy. The second sets step 0 and stores list states, one Function1 and
 * three Function0. Because the second constructor's parameter order differs from the slot order,
 * the slot named onSubmit holds the Function1 and onCheck, settings and stateHolder hold the
 * Function0 values at step 0, so each cast must be read against the constructor that built the
 * object.
 */
package app.device

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.model.QnFurtherInfo
import app.screens.QnFurtherInfoScreen
import app.event.SurveyScreen as QnFurtherInfoAction
import app.event.TreatmentStateMachine

/**
 * Mode 0 combines the current selections into an index and refreshes the dependent states;
 * mode 1 submits the entered further information.
 */
@Suppress("UNCHECKED_CAST")
internal class StateUpdater private constructor(
    private val step: Int,
    private val isLoading: Any?,
    private val isValid: Any?,
    private val hasError: Any?,
    private val title: Any?,
    private val message: Any?,
    private val link: Any?,
    private val onSubmit: Any?,
    private val onCheck: Any?,
    private val settings: Any?,
    private val stateHolder: Any?,
) : Function0<Unit> {

    constructor(
        isLoading: MutableState<*>,
        isValid: MutableState<*>,
        hasError: MutableState<*>,
        title: MutableState<*>,
        message: MutableState<*>,
        link: MutableState<*>,
        onSubmit: MutableState<*>,
        onCheck: MutableState<*>,
        settings: QnFurtherInfoScreen,
        stateHolder: Lazy<*>
    ) : this(1, isLoading, isValid, hasError, title, message, link, onSubmit, onCheck, settings, stateHolder)

    constructor(
        isLoading: MutableState<*>,
        isValid: MutableState<*>,
        hasError: MutableState<*>,
        onSubmit: Function1<*, *>,
        title: MutableState<*>,
        onCheck: Function0<*>,
        message: MutableState<*>,
        settings: Function0<*>,
        link: MutableState<*>,
        stateHolder: Function0<*>
    ) : this(0, isLoading, isValid, hasError, title, message, link, onSubmit, onCheck, settings, stateHolder)

    override fun invoke() {
        when (step) {
            0 -> {
                val loading = isLoading as State<*>
                // Element 0 of isLoading and isValid is read directly and throws on an empty list,
                // whereas hasError uses getOrNull and so tolerates an empty list.
                val firstValue = ((loading.value as List<*>)[0] as Number).toInt()
                val valid = isValid as State<*>
                val errors = hasError as State<*>
                // index = (valid*2 + (errors empty or first element null ? 1 : 0))*3 + firstValue.
                // For example, valid 1, an empty errors list and firstValue 2 give (2+1)*3+2 = 11.
                val index = ((((valid.value as List<*>)[0] as Number).toInt() * 2 +
                        (if ((errors.value as List<*>).getOrNull(0) as Int? == null) 1 else 0)) * 3 + firstValue)
                val check = onSubmit as Function1<Int, Any?>
                // The three Function0 slots are invoked only after check, and their results are
                // stored into title, message and link in that order.
                check.invoke(index)
                (title as MutableState<Any?>).value = (onCheck as () -> Any?).invoke()
                (message as MutableState<Any?>).value = (settings as () -> Any?).invoke()
                (link as MutableState<Any?>).value = (stateHolder as () -> Any?).invoke()
            }

            else -> {
                val loading = (isLoading as State<*>).value as Boolean
                // A true isLoading only sets isValid to true and sends nothing; a submission needs
                // isLoading false and hasError true.
                if (loading) {
                    val existsState = isValid as MutableState<Boolean>
                    existsState.value = true
                } else {
                    val valid = (hasError as State<*>).value as Boolean
                    if (valid) {
                        val holder = stateHolder as Lazy<*>
                        // The Lazy is resolved only on this path, so stateHolder is never touched
                        // when isLoading is true or hasError is false.
                        val viewModel = holder.value as TreatmentStateMachine
                        QnFurtherInfo.Companion

                        val titleState = title as State<*>
                        // title, message, link and onCheck are unwrapped with !!, so a null in any
                        // of them throws NullPointerException before anything is sent; only
                        // onSubmit may be null.
                        val resolvedTitle = titleState.value!! as String

                        val messageState = message as State<*>
                        val resolvedMessage = messageState.value!! as String

                        val linkState = link as State<*>
                        val resolvedLink = linkState.value!! as String

                        val onTimerState = onSubmit as State<*>
                        val resolvedOnTimer = onTimerState.value as String?

                        val primaryState = onCheck as State<*>
                        val resolvedPrimary = primaryState.value!! as Boolean

                        // The remaining six QnFurtherInfo fields are copied unchanged from the
                        // screen passed to the step 1 constructor.
                        val source = settings as QnFurtherInfoScreen
                        val payload = QnFurtherInfo(
                            resolvedTitle,
                            resolvedMessage,
                            resolvedLink,
                            resolvedOnTimer,
                            resolvedPrimary,
                            source.numberOfScreens,
                            source.filledElements,
                            source.isDelayedTreatment,
                            source.displayTime,
                            source.repeatedTreatmentCounter,
                            source.treatmentTimestamp
                        )
                        // The payload is wrapped in SurveyScreen, imported here as
                        // QnFurtherInfoAction, and sent to the machine obtained from the Lazy.
                        viewModel.send(QnFurtherInfoAction(payload))
                    }
                }
            }
        }
    }
}
