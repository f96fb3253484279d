@file:JvmName("ComposeHelpers")

package tb

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Button
import androidx.compose.material.RadioButton
import androidx.compose.material.Slider
import androidx.compose.material.Switch
import androidx.compose.material.TextButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import app.event.EnableFlashLight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import app.device.ClickActionLambda
import app.event.CrmScreen
import app.model.CrmContactScreenDefinition
import app.model.UserReport
import app.event.SafeSettings
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.event.TreatmentStateMachine
import de.ka.kamedi.heat_it.R

/** The contact tab: the imprint (company, manufacturer, contact), the app version and the button that opens the contact form. */
@Composable
fun ContactContent(stateMachine: TreatmentStateMachine) {
    // The scroll lets the imprint run past the screen height.
    Column(Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.contact_title), style = MaterialTheme.typography.h6)
        // The lines show in this list's order, one Text each.
        for (line in listOf(
            R.string.contact_imprint_contact_name, R.string.contact_imprint_contact_street, R.string.contact_imprint_contact_city,
            R.string.contact_imprint_contact_email, R.string.contact_imprint_contact_web,
            R.string.contact_imprint_manufacturer_title, R.string.contact_imprint_manufacturer_name,
            R.string.contact_imprint_manufacturer_street, R.string.contact_imprint_manufacturer_city,
        )) Text(stringResource(line))
        Text(stringResource(R.string.contact_imprint_app_version_information_title), style = MaterialTheme.typography.h6)
        Text(stringResource(R.string.contact_imprint_app_version))
        Button(ClickActionLambda(stateMachine, 0)) { Text(stringResource(R.string.help_send_message_to_support)) }
    }
}

/**
 * The contact form of [definition] (the CRM phase): its texts, then the name, e-mail and message of its user
 * report; send hands the definition with the report as filled in to the machine as CrmScreen, which stores it
 * (or, incomplete, keeps the form open with a hint).
 */
@Composable
fun ContactFormContent(definition: CrmContactScreenDefinition, stateMachine: TreatmentStateMachine) {
    val context = LocalContext.current
    val report = definition.userReport
    // The fields are seeded once from the report, empty where the report or one of its values is
    // null. A later definition does not reset what was typed while the form stays composed.
    var name by remember { mutableStateOf(report?.contactInfoName ?: "") }
    var email by remember { mutableStateOf(report?.contactInfoEmail ?: "") }
    var message by remember { mutableStateOf(report?.reportMessage ?: "") }
    Column(Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        definition.upperText?.let { Text(it.localized(context), style = MaterialTheme.typography.h6) }
        definition.upperText2?.let { Text(it.localized(context)) }
        OutlinedTextField(name, { name = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.contact_report_fields_name_title)) },
            placeholder = { Text(stringResource(R.string.contact_report_fields_name_content_hint)) })
        OutlinedTextField(email, { email = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.contact_report_fields_email_title)) },
            placeholder = { Text(stringResource(R.string.contact_report_fields_email_content_hint)) })
        OutlinedTextField(message, { message = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.contact_report_fields_message_title)) },
            placeholder = { Text(stringResource(R.string.contact_report_fields_message_content_hint)) })
        Button({
            // Arguments are positional and email comes before name, so swapping them stores each
            // in the other's field. Address, title and purchase data carry over from the report,
            // or are null without one.
            val filled = UserReport(report?.address, email, name, message, report?.reportTitle, report?.purchaseLocation, report?.purchaseTime)
            // A new definition is sent rather than the shown one being altered. Its texts and
            // types pass through unchanged.
            stateMachine handleAction CrmScreen(CrmContactScreenDefinition(definition.upperText, definition.upperText2, definition.contactFormType, definition.screenType, filled))
        }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.contact_report_send)) }
    }
}

/**
 * The settings tab: a switch per setting and the theme choice (0 light, 1 dark, 2 system, as the
 * activity reads it); each change hands the whole set, with that one value changed, to the machine
 * as SafeSettings (the push-notification flag is not on this screen and goes as off). The
 * notification link opens the app's notification settings through [openNotificationSettings]; with
 * a flash light the device's colours can be set and saved.
 */
@Composable
fun SettingsContent(
    allowSpecialOffers: Boolean, interestedInGeneralInformation: Boolean, interestedInSpecialOffers: Boolean, enableSound: Boolean,
    enableVibration: Boolean, enableKidsMode: Boolean, startTreatmentVolume: Boolean, darkModeSettings: Short, participateSurvey: Boolean,
    allowSurveyParticipation: Boolean, allowSendingUsageData: Boolean, stateMachine: TreatmentStateMachine, openNotificationSettings: (Any?) -> Any?,
    deviceHasFlashLightFeature: Boolean, biteLightRed: Float, biteLightGreen: Float, biteLightBlue: Float,
) {
    // Each parameter defaults to the shown value, so a call naming one argument changes only that
    // setting and resends the rest. The push-notification flag always goes as false.
    fun save(offers: Boolean = allowSpecialOffers, general: Boolean = interestedInGeneralInformation, special: Boolean = interestedInSpecialOffers,
             sound: Boolean = enableSound, vibration: Boolean = enableVibration, kids: Boolean = enableKidsMode, survey: Boolean = participateSurvey,
             usage: Boolean = allowSendingUsageData, dark: Short = darkModeSettings, volume: Boolean = startTreatmentVolume) =
        stateMachine handleAction SafeSettings(offers, general, special, sound, vibration, kids, survey, usage, false, dark, volume)

    @Composable
    fun SettingSwitch(label: Int, checked: Boolean, onChange: (Boolean) -> Unit) = Row(Modifier.toggleable(checked, onValueChange = onChange), verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(label), Modifier.weight(1f))
        Switch(checked, null)
    }

    Column(Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.settings_user_interaction_title), style = MaterialTheme.typography.h6)
        // The switches hold no state of their own. A change shows only once the caller passes the
        // new value back in.
        SettingSwitch(R.string.settings_user_interaction_sound, enableSound) { save(sound = it) }
        SettingSwitch(R.string.settings_user_interaction_vibration, enableVibration) { save(vibration = it) }
        SettingSwitch(R.string.settings_user_interaction_child_animation, enableKidsMode) { save(kids = it) }
        SettingSwitch(R.string.settings_user_interaction_start_with_volume, startTreatmentVolume) { save(volume = it) }
        Text(stringResource(R.string.settings_user_interaction_dark_mode))
        // The index is the stored theme code: 0 light, 1 dark, 2 system. Reordering this list
        // changes which code each label saves.
        for ((mode, label) in listOf(R.string.settings_user_interaction_dark_mode_light, R.string.settings_user_interaction_dark_mode_dark, R.string.settings_user_interaction_dark_mode_system).withIndex()) {
            // The RadioButton has no handler, so the row's selectable takes the tap.
            Row(Modifier.selectable(darkModeSettings.toInt() == mode) { save(dark = mode.toShort()) }, verticalAlignment = Alignment.CenterVertically) {
                RadioButton(darkModeSettings.toInt() == mode, null)
                Text(stringResource(label))
            }
        }
        // When participation is not allowed the switch is hidden, but every other save still
        // resends participateSurvey unchanged.
        if (allowSurveyParticipation) {
            Text(stringResource(R.string.settings_survey_mode_title), style = MaterialTheme.typography.h6)
            SettingSwitch(R.string.settings_survey_mode_activate, participateSurvey) { save(survey = it) }
        }
        Text(stringResource(R.string.settings_special_offers_title), style = MaterialTheme.typography.h6)
        SettingSwitch(R.string.settings_special_offers_advertisement, allowSpecialOffers) { save(offers = it) }
        SettingSwitch(R.string.settings_special_offers_general, interestedInGeneralInformation) { save(general = it) }
        SettingSwitch(R.string.settings_special_offers_interests, interestedInSpecialOffers) { save(special = it) }
        // The handler is called with null as its argument.
        TextButton({ openNotificationSettings(null) }) { Text(stringResource(R.string.settings_special_offers_notifications)) }
        Text(stringResource(R.string.settings_privacy_title), style = MaterialTheme.typography.h6)
        SettingSwitch(R.string.settings_privacy_activate, allowSendingUsageData) { save(usage = it) }
        if (deviceHasFlashLightFeature) {
            Text(stringResource(R.string.settings_user_interactions_bitelight_title), style = MaterialTheme.typography.h6)
            // These values are remembered only while the flash-light section is shown. The
            // parameters seed them once, so later values from the caller do not move the sliders.
            var red by remember { mutableFloatStateOf(biteLightRed) }
            var green by remember { mutableFloatStateOf(biteLightGreen) }
            var blue by remember { mutableFloatStateOf(biteLightBlue) }
            // The sliders use Compose's default range of 0 to 1. Moving them sends nothing until
            // the save button is pressed.
            Slider(red, { red = it })
            Slider(green, { green = it })
            Slider(blue, { blue = it })
            // Colours go as red, blue, green, in that order. The sliders' current values are sent,
            // with both flags true.
            Button({ stateMachine handleAction EnableFlashLight(true, red, blue, green, true) }) {
                Text(stringResource(R.string.settings_user_interactions_bitelight_save))
            }
        }
    }
}
