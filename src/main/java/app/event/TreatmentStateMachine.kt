package app.event

import android.app.Application
import app.telrofen.storage.SettingsStore
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import survey.event.QnDependencies

/**
 * The app's state machine. [state] is the phase the screens show (Init, Idle, InsertDevice, a
 * treatment, Settings, ...); [effects] carries one-off side effects (popups, toasts, notifications,
 * events to store) to whoever collects them, the last one replayed to a collector that starts late.
 * Screen actions come in through [handleAction], device outcomes through [handleDeviceEvent],
 * survey outcomes through [handleSurveyEvent] and background-job results through [handleEvent].
 */
class TreatmentStateMachine(@JvmField val dependencies: QnDependencies) {
    private val application: Application = dependencies.application

    @JvmField
    val environment = Environment(Config(SettingsStore(application)))

    @JvmField
    val state = MutableStateFlow<TreatmentPhaseEvent>(Init.INSTANCE)

    @JvmField
    val effects = MutableSharedFlow<SideEffect>(replay = 1, extraBufferCapacity = 64)

    /** What the machine reads its settings from. */
    class Environment(@JvmField val config: Config)

    /** The settings store the activity applies (theme mode, volume keys). */
    class Config(@JvmField val settingsStore: SettingsStore)

    /** A user action from a screen. */
    infix fun handleAction(action: Action) {
    }

    /** An outcome of device work, handed on by the device timers and the controller. */
    fun handleDeviceEvent(event: DeviceEvent?) {
    }

    /** What a survey screen or the survey controller reports. */
    fun handleSurveyEvent(event: SurveyAction) {
    }

    /** A background job's result. */
    fun handleEvent(result: TaskResult) {
    }
}
