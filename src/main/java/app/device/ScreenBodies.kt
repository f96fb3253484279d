package app.device

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material.AlertDialog
import androidx.compose.material.TextButton
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import app.koin.OpenExternalLinkCallback
import survey.event.AppResources
import app.event.TreatmentStateMachine
import de.ka.kamedi.heat_it.R

/** The treatment programmes the home screen offers, by treatment id. */
private val treatmentPrograms = listOf(R.string.home_buttons_short, R.string.home_buttons_middle, R.string.home_buttons_long, R.string.home_buttons_sensitive)

/**
 * The home screen's body: the treatment programme choice ([onTreatmentSelected] with its id), the
 * start button ([onStart]; its label says when no device is attached), the flash light switch when
 * the device has one, and the after-treatment slides button while there are shown screens to show again.
 */
@Composable
fun HomeContent(
    treatmentId: Int,
    onTreatmentSelected: (Int) -> Unit,
    onStart: () -> Unit,
    telroFenAvailable: Boolean,
    surveyModeEnabled: Boolean,
    flashLightEnabled: Boolean,
    deviceHasFlashLightFeature: Boolean,
    onFlashLightToggle: (Boolean) -> Unit,
    onShowAfterTreatmentScreens: () -> Unit,
    numberOfAfterTreatmentScreens: Int,
) {
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // A programme's index in treatmentPrograms is its treatment id, so reordering or inserting
        // entries changes which programme a stored id selects.
        treatmentPrograms.forEachIndexed { id, label ->
            Row(Modifier.fillMaxWidth().selectable(id == treatmentId) { onTreatmentSelected(id) }, verticalAlignment = Alignment.CenterVertically) {
                // The radio button takes no clicks of its own; the selectable row handles the tap,
                // so the whole row is the target.
                RadioButton(id == treatmentId, null)
                Text(stringResource(label))
            }
        }
        // The start button is enabled with or without a device; only its label differs, and
        // onStart decides what happens.
        Button(onStart, Modifier.fillMaxWidth()) {
            Text(stringResource(if (telroFenAvailable) R.string.home_buttons_start_enabled else R.string.home_buttons_start_missing_heat_it))
        }
        if (deviceHasFlashLightFeature) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The weight pushes the switch to the row's end.
                Text(stringResource(R.string.settings_user_interactions_bitelight_headline), Modifier.weight(1f))
                Switch(flashLightEnabled, onFlashLightToggle)
            }
        }
        // Zero or a negative count hides the button.
        if (numberOfAfterTreatmentScreens > 0) {
            Button(onShowAfterTreatmentScreens, Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.survey_aquiration_after_treatment_button))
            }
        }
    }
}

/** Device info: serial number, UDI, manufacturing date and lot of the attached device (a dash when unknown). */
@Composable
fun InfoContent(serialNumber: String?, telroFenUdi: String?, manufacturingDate: String?, telroFenLotNumber: String?, showIfu: Boolean) {
    Column(Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.contact_imprint_dongle_version_information_title), style = MaterialTheme.typography.h6)
        for ((label, value) in listOf(R.string.ifu_signs_serial to serialNumber, R.string.ifu_signs_udi to telroFenUdi, R.string.ifu_signs_date to manufacturingDate, R.string.ifu_signs_lot to telroFenLotNumber)) {
            // A null value shows as a dash; an empty string shows as nothing after the colon.
            Text(stringResource(label) + ": " + (value ?: "-"))
        }
        if (showIfu) Text(stringResource(R.string.ifu_device_description))
    }
}

/** Usage information (the instructions' sections); OK dismisses it through the machine. */
@Composable
fun UsageInfoContent(stateMachine: TreatmentStateMachine) {
    Column(Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        for ((title, body) in listOf(
            R.string.ifu_inteded_use_title to R.string.ifu_inteded_use_body,
            R.string.ifu_application_title to R.string.ifu_application_body,
            R.string.ifu_contraindications_title to R.string.ifu_contraindications_body,
            R.string.ifu_side_effects_title to R.string.ifu_side_effects_body,
        )) {
            Text(stringResource(title), style = MaterialTheme.typography.h6)
            Text(stringResource(body))
        }
        Button(ClickActionLambda(stateMachine, 2), Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.general_ok))
        }
    }
}

/**
 * No device plugged in: the request to connect one, with the connect-device prompt over it while it is open; the
 * prompt's shop button opens the shop (OpenExternalLinkCallback's shop branch), either answer closes it.
 */
@Composable
fun InsertDeviceContent() {
    // Remembered, so once an answer sets it to anything but true the prompt stays closed across
    // recompositions; only the value true shows it.
    val promptVisible = remember { mutableStateOf<Any?>(true) }
    // The callback gets the visibility state so that answering can close the prompt, and the
    // current URI handler and context for opening the shop.
    val answer = OpenExternalLinkCallback(promptVisible, LocalUriHandler.current, LocalContext.current, 1)
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(AppResources.stringConnectDeviceConnectionRequest.resourceId), style = MaterialTheme.typography.h6)
    }
    // Dismissing the dialog from outside counts as the OK answer, answer(false), not as the shop
    // answer.
    if (promptVisible.value == true) AlertDialog(
        onDismissRequest = { answer(false) },
        title = { Text(stringResource(AppResources.stringConnectDeviceInfoTitle.resourceId)) },
        text = { Text(stringResource(AppResources.stringConnectDeviceInfoText.resourceId)) },
        confirmButton = { TextButton({ answer(true) }) { Text(stringResource(AppResources.stringConnectDeviceInfoButtonToShop.resourceId)) } },
        dismissButton = { TextButton({ answer(false) }) { Text(stringResource(R.string.general_ok)) } },
    )
}
