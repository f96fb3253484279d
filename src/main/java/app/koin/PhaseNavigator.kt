package app.koin

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.device.ContactScreen
import app.device.ContactFormScreen
import app.device.InsertDeviceScreen
import app.event.CRM
import app.event.InsertDevice
import app.model.CrmContactScreenDefinition
import app.device.afterTreatmentScreenOf
import app.device.HomeScreen
import app.device.InfoScreen
import app.device.InitScreen
import app.device.SettingsScreen
import app.device.TreatmentScreen
import app.device.UsageInfoScreen
import app.event.AfterTreatment
import app.event.ChildModeTreatment
import app.event.Contact
import app.event.DeviceInfo
import app.event.Idle
import app.event.Init
import app.event.Settings
import app.event.Stats
import app.event.Survey
import app.event.TreatmentPhaseEvent
import app.event.UsageInfo
import app.database.queries.LocationEvaluation
import app.screens.StatisticsScreen
import app.screens.surveyScreenOf
import app.ui.Component
import app.ui.tabOf
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.CurrentScreen
import cafe.adriel.voyager.navigator.Navigator
import de.ka.kamedi.heat_it.android.MainActivity

/**
 * ScreenContent's scaffold content: a Voyager navigator whose screen follows the state machine's
 * phase, with the open popup of [dialogState] on top. A phase with a screen of its own replaces the shown screen (each screen's constructor takes
 * its phase's fields one for one); the bottom bar shows on the phases that belong to a tab.
 */
@Composable
fun RootContent(activity: MainActivity, barsVisible: MutableState<Boolean>, context: Context, dialogState: MutableState<Component?>, padding: PaddingValues) {
    // The navigator starts on InitScreen. Later phases only replace the top screen, so the stack
    // keeps its starting depth of one.
    Navigator(InitScreen.INSTANCE) { navigator ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            CurrentScreen()
            // The popup is drawn after CurrentScreen so that it sits above it. A null dialogState
            // shows no popup.
            dialogState.value?.let { PopupDialog(it) }
        }
        // The phase is read as state, so each new phase recomposes this block.
        val phase by activity.stateMachine.state.collectAsState()
        // Bars show only on phases that tabOf maps to a tab, and hide on all others.
        barsVisible.value = tabOf(phase) != null
        // screenOf runs on every recomposition, so screens that carry phase fields are built anew
        // each time.
        val screen = screenOf(phase, context)
        // Keyed on the screen, the effect reruns only when screenOf gives a different value.
        LaunchedEffect(screen) {
            // A null screen leaves the shown screen in place. A screen equal to the top one is not
            // replaced again, which avoids a needless swap.
            if (screen != null && navigator.lastItem != screen) navigator.replace(screen)
        }
    }
}

/**
 * The open popup over the screen: its title, body and buttons; confirm hands true to the popup's
 * result action, dismiss (button or outside tap) false. The result action closes the popup.
 */
@Composable
fun PopupDialog(popup: Component) {
    // Component types resultAction loosely, and the popup relies on it taking the confirm answer.
    @Suppress("UNCHECKED_CAST")
    val answer = popup.resultAction as (Boolean) -> Any?
    AlertDialog(
        onDismissRequest = { answer(false) },
        title = { Text(stringResource(popup.title.resourceId)) },
        text = { (popup.content as (@Composable () -> Unit))() },
        confirmButton = { TextButton({ answer(true) }) { Text(stringResource(popup.confirmButton.resourceId)) } },
        dismissButton = popup.dismissButton?.let { { TextButton({ answer(false) }) { Text(stringResource(it.resourceId)) } } },
    )
}

/** The screen of [phase]; null for phases without a screen of their own in the program. */
fun screenOf(phase: TreatmentPhaseEvent, context: Context): Screen? = when (phase) {
    is Init -> InitScreen.INSTANCE
    is Idle -> HomeScreen(phase.treatmentId, phase.telroFenAvailable, phase.numberOfAfterTreatmentScreens, phase.isSurveyModeEnabled, phase.deviceHasFlashLightFeature, phase.flashLightEnabled)
    is DeviceInfo -> InfoScreen(phase.serialNumber, phase.telroFenUdi, phase.manufacturingDate, phase.telroFenLotNumber, phase.showIfu)
    is UsageInfo -> UsageInfoScreen.INSTANCE
    is Settings -> SettingsScreen(
        phase.allowSpecialOffers, phase.interestedInGeneralInformation, phase.interestedInSpecialOffers, phase.enableSound,
        phase.enableVibration, phase.enableKidsMode, phase.startTreatmentVolume, phase.darkModeSetting, phase.participateSurvey,
        phase.allowSurveyParticipation, phase.allowSendingUsageData, phase.deviceHasFlashLightFeature,
        phase.biteLightRed, phase.biteLightGreen, phase.biteLightBlue,
    )
    is Contact -> ContactScreen.INSTANCE
    is CRM -> (phase.screen as? CrmContactScreenDefinition)?.let { ContactFormScreen(it) }
    is InsertDevice -> InsertDeviceScreen(phase.otgLink, phase.smartphoneManufacturer)
    is ChildModeTreatment -> TreatmentScreen(phase.childMode)
    is AfterTreatment -> afterTreatmentScreenOf(phase, context)
    is Stats -> StatisticsScreen(phase.grantedBadges, phase.totalTreatments, phase.currentStreakValue, phase.totalPoints, phase.titleStringDesc.localized(context), phase.locationEvaluation as Map<String, LocationEvaluation>)
    is Survey -> surveyScreenOf(phase.screen, context)
    else -> null
}
