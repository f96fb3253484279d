/*
 * Turns a Boolean answer from the UI into an event for the MainActivity state machine, then clears
 * the shared Component state so the held component is dropped after one answer. The id picks the
 * branch in handle. invoke only forwards to handle, so one class serves as several
 * Function1<Boolean, Unit> callbacks.
 */
package app.koin

import app.event.BackPressed
import app.event.PrivacyPolicyAnswer
import app.event.SurveyBoolean as SurveyBooleanAnswer
import app.event.SurveyRequestPainCalibrationTreatment as SurveyPainAnswer
import app.event.SurveyQ0WithoutPain
import app.event.SurveyUnderageAnswer
import de.ka.kamedi.heat_it.android.MainActivity
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.MutableState
import app.ui.Component

/**
 * 布尔结果回调：向 [MainActivity] 发送相应事件并清空状态
 */
class ActivityStateCallback(
    @JvmField val activity: MainActivity,
    @JvmField val state: MutableState<Component?>,
    @JvmField val id: Int
) : Lambda<Unit>(1), Function1<Boolean, Unit> {

    /**
     * Fixes id 7, so this callback ignores its Boolean and always clears the state and sends
     * BackPressed.
     */
    constructor(state: MutableState<Component?>, activity: MainActivity) : this(activity, state, 7)

    /**
     * Every branch sets state.value to null. The id picks the event, and for ids 2, 4, 5, 8 and
     * any unlisted id the value also decides whether one is sent. For example, id 2 with true only
     * clears the state, while id 2 with false first sends SurveyPainAnswer.
     */
    fun handle(value: Boolean) {
        val withoutPain = SurveyQ0WithoutPain.INSTANCE
        val backPressed = BackPressed.INSTANCE
        when (id) {
            0 -> {
                activity.stateMachine.onEvent(SurveyUnderageAnswer(value))
                state.value = null
            }
            1 -> {
                activity.stateMachine.onEvent(SurveyBooleanAnswer(value))
                state.value = null
            }
            2 -> {
                if (!value) {
                    activity.stateMachine.onEvent(SurveyPainAnswer.INSTANCE)
                }
                state.value = null
            }
            3 -> {
                activity.stateMachine.onEvent(SurveyBooleanAnswer(value))
                state.value = null
            }
            4 -> {
                if (!value) {
                    activity.stateMachine.onEvent(withoutPain)
                }
                state.value = null
            }
            5 -> {
                if (!value) {
                    activity.stateMachine.onEvent(backPressed)
                }
                state.value = null
            }
            6 -> {
                activity.stateMachine.onEvent(PrivacyPolicyAnswer(value))
                state.value = null
            }
            7 -> {
                // Only this branch clears the state before sending its event.
                state.value = null
                activity.stateMachine.onEvent(backPressed)
            }
            8 -> {
                if (!value) {
                    activity.stateMachine.onEvent(backPressed)
                }
                state.value = null
            }
            else -> {
                // Any id outside 0 to 8 behaves like id 4.
                if (!value) {
                    activity.stateMachine.onEvent(withoutPain)
                }
                state.value = null
            }
        }
    }

    override operator fun invoke(value: Boolean) {
        handle(value)
    }
}
