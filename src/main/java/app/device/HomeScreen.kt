/*
 * Composes the home view: it looks up the TreatmentStateMachine through Koin, seeds remembered
 * states from the constructor fields, copies device fields from any Idle state the machine emits,
 * and passes them with four callbacks to HomeContent. Each callback updates local state where
 * needed and then sends one action to the machine, so user input flows out as actions and device
 * status flows back through state.
 */
package app.device

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.event.EnableFlashLight
import app.event.Idle
import app.event.SaveTreatmentSettings
import app.event.ShowAfterTreatmentSlides
import app.event.StartTreatment
import app.event.TreatmentStateMachine
import cafe.adriel.voyager.core.screen.Screen
import org.koin.core.component.KoinComponent

/**
 * Screen entry for the home view; it is a data class, so two instances with equal fields compare
 * equal, and that equality drives the skip check in Content.
 */
data class HomeScreen(
    val treatmentId: Int,
    val telroFenInitiallyAvailable: Boolean,
    val numberOfAfterTreatmentScreensAvailable: Int,
    val surveyModeEnabled: Boolean,
    val deviceHasFlashLightFeatureInitial: Boolean,
    val flashLightEnabledInitial: Boolean
) : Screen, KoinComponent {

    @Composable
    override fun Content() {
            // The lookup runs on the first .value read, at the latest when state is collected
            // below.
            val stateMachine = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<TreatmentStateMachine>() }
            // remember seeds these once from the constructor fields; later recompositions keep
            // their current values.
            val telroFenAvailable = remember { mutableStateOf(telroFenInitiallyAvailable) }
            val flashLightFeature = remember { mutableStateOf(deviceHasFlashLightFeatureInitial) }
            val flashLightEnabled = remember { mutableStateOf(flashLightEnabledInitial) }
            val treatmentIdState = remember { mutableIntStateOf(treatmentId) }
            // The id is stored first so the SaveTreatmentSettings action carries the new value,
            // and HomeContent sees it on the next recomposition.
            val treatmentIdAction = { id: Int -> treatmentIdState.intValue = id; stateMachine.value handleAction SaveTreatmentSettings(treatmentIdState.intValue) }
            val firstCallback = { stateMachine.value handleAction StartTreatment.instance }
            val secondCallback = { stateMachine.value handleAction ShowAfterTreatmentSlides.INSTANCE }
            // The three biteLite values come from environment.sender at tap time, so only the on
            // flag changes; the last argument is always false here.
            val toggleCallback = { on: Boolean -> flashLightEnabled.value = on; val stored = stateMachine.value.environment.sender; stateMachine.value handleAction EnableFlashLight(on, stored.biteLiteRed, stored.biteLiteBlue, stored.biteLiteGreen, false) }
            val machineState = stateMachine.value.state.collectAsState()
            val value = machineState.value
            // The effect is keyed on the current machine state value and restarts whenever that
            // value changes: an Idle phase hands its device fields to the remembered states.
            LaunchedEffect(value) {
                (value as? Idle)?.let {
                    telroFenAvailable.value = it.telroFenAvailable
                    flashLightFeature.value = it.deviceHasFlashLightFeature
                    flashLightEnabled.value = it.flashLightEnabled
                }
            }
            // Arguments are positional, so the order must match HomeContent's parameters; survey
            // mode and screen count come straight from the fields, not from state.
            HomeContent(
                treatmentIdState.intValue,
                treatmentIdAction,
                firstCallback,
                telroFenAvailable.value,
                surveyModeEnabled,
                flashLightEnabled.value,
                flashLightFeature.value,
                toggleCallback,
                secondCallback,
                numberOfAfterTreatmentScreensAvailable,
            )
    }

    override val key: String
        get() = "HOME"
}
