@file:JvmName("ComposeHelpers")

package tb

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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

/** The contact tab: the imprint (company, manufacturer, contact) and the app version. */
@Composable
fun ContactContent(stateMachine: TreatmentStateMachine) {
    Column(Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.contact_title), style = MaterialTheme.typography.h6)
        for (line in listOf(
            R.string.contact_imprint_contact_name, R.string.contact_imprint_contact_street, R.string.contact_imprint_contact_city,
            R.string.contact_imprint_contact_email, R.string.contact_imprint_contact_web,
            R.string.contact_imprint_manufacturer_title, R.string.contact_imprint_manufacturer_name,
            R.string.contact_imprint_manufacturer_street, R.string.contact_imprint_manufacturer_city,
        )) Text(stringResource(line))
        Text(stringResource(R.string.contact_imprint_app_version_information_title), style = MaterialTheme.typography.h6)
        Text(stringResource(R.string.contact_imprint_app_version))
    }
}
