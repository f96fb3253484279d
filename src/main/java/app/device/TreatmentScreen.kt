/*
 * Composes the treatment view: it collects the TreatmentStateMachine's effects, runs a
 * TreatmentStateObserver that writes into two remembered states, and renders TreatmentBody from
 * them with childMode.
 */
package app.device

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.event.TreatmentState
import app.event.TreatmentStateMachine
import cafe.adriel.voyager.core.screen.Screen
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.KoinComponent

data class TreatmentScreen(val childMode: Boolean) : Screen, KoinComponent {

    @Composable
    override fun Content() {
            val stateMachine = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<TreatmentStateMachine>() }
            // Both states start from INIT_EMPTY and 0 and are written by the observer built below.
            val stateHandle = remember { mutableStateOf(TreatmentState.INIT_EMPTY) }
            val telroFenTimer = remember { mutableStateOf(0) }
            // The device's treatment events (UpdateTreatmentState) come on the machine's effects.
            val machineState = stateMachine.value.effects.collectAsState(null)
            val value = machineState.value
            @Suppress("UNCHECKED_CAST")
            val effectBlock = remember(machineState) { TreatmentStateObserver(machineState, stateHandle, telroFenTimer, null) as suspend CoroutineScope.() -> Unit }
            // Keying the effect on the latest collected effect value restarts effectBlock on each
            // new value; effectBlock itself is rebuilt only when the machineState object changes.
            LaunchedEffect(value, effectBlock)
            TreatmentBody(stateHandle.value, telroFenTimer.value, childMode)
    }

    override val key: String
        get() = "TREATMENT"
}
