package app.device

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.event.TreatmentState
import de.ka.kamedi.heat_it.R

/** The title and, where there is one, the subtitle of each treatment state. */
private fun treatmentTexts(state: TreatmentState): Pair<Int, Int?> = when (state) {
    // The when covers every TreatmentState, so a new state does not compile until it gets its
    // texts here.
    TreatmentState.INIT_EMPTY -> R.string.treatment_self_check_running_title to R.string.treatment_self_check_running_subtitle
    TreatmentState.PRE_HEATING -> R.string.treatment_heating_title to R.string.treatment_heating_subtitle
    // States mapped to a null subtitle show the title alone.
    TreatmentState.READY_TO_TREAT -> R.string.treatment_apply_title to null
    TreatmentState.TREATMENT -> R.string.treatment_running_title to null
    TreatmentState.FINISHED -> R.string.treatment_finished_title to null
}

/**
 * The treatment screen's body: the state's title and subtitle, and while pre-heating the seconds
 * left that the device reports ([time]); the child variant ([childMode]) shows the seconds large.
 */
@Composable
fun TreatmentBody(state: TreatmentState, time: Int, childMode: Boolean, modifier: Modifier = Modifier) {
    val (title, subtitle) = treatmentTexts(state)
    Column(modifier.fillMaxSize().padding(16.dp), Arrangement.spacedBy(8.dp, Alignment.CenterVertically), Alignment.CenterHorizontally) {
        Text(stringResource(title), style = MaterialTheme.typography.h5)
        subtitle?.let { Text(stringResource(it)) }
        // The time is shown only while pre-heating, as the number given; other states ignore it.
        if (state == TreatmentState.PRE_HEATING) Text(time.toString(), style = if (childMode) MaterialTheme.typography.h2 else MaterialTheme.typography.h4)
    }
}
