package inputs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.model.AgeGroupOptions
import app.model.GenderOptions
import survey.event.AppResources
import text.OtgLink
import text.StringResolver

/** Key and label of an answer option (a key/label pair of the survey's option lists). */
private val Any?.key: String get() = (this as Pair<*, *>).first as String
/**
 * The casts throw ClassCastException unless each option is a Pair of a String key and an OtgLink
 * label.
 */
private val Any?.label: OtgLink get() = (this as Pair<*, *>).second as OtgLink

/**
 * The age question: the chosen age group ([selectedAge]: a key of [AgeGroupOptions], "won't say"
 * last) or the prompt; a tap opens the groups' list ([onExpandedChange]), a picked group
 * ([onSelected]) closes it.
 */
@Composable
fun AgeInput(modifier: Modifier, selectedAge: String?, onExpandedChange: (Boolean) -> Unit, onSelected: (String) -> Unit) {
    val context = LocalContext.current
    // The open state lives here. onExpandedChange only mirrors each change to the caller and does
    // not control it.
    var expanded by remember { mutableStateOf(false) }
    // The list shows the age groups in their own order, then "won't say".
    val options = AgeGroupOptions.ageOptions + AgeGroupOptions.wontSayOption
    fun expand(open: Boolean) {
        expanded = open
        onExpandedChange(open)
    }
    Column(modifier.verticalScroll(rememberScrollState())) {
        Text(StringResolver.resolve(AppResources.stringSurveyQ0AgeTitle).localized(context), style = MaterialTheme.typography.h6)
        // A null or unknown selectedAge matches no option, so the prompt text shows instead.
        val chosen = options.firstOrNull { it.key == selectedAge }
        OutlinedButton({ expand(!expanded) }, Modifier.fillMaxWidth()) {
            Text(chosen?.label?.localized(context) ?: StringResolver.resolve(AppResources.stringSurveyQ0AgeDropdownInitial).localized(context))
        }
        if (expanded) {
            for (option in options) {
                // A pick closes the list before the choice is reported, and the row of the current
                // key is marked selected.
                Text(option.label.localized(context), Modifier.fillMaxWidth().selectable(option.key == selectedAge) {
                    expand(false)
                    onSelected(option.key)
                }.padding(12.dp))
            }
        }
    }
}

/** The gender question: a button per answer of [GenderOptions] ("won't say" last), the chosen one ([selectedGender]) filled. */
@Composable
fun GenderSelector(modifier: Modifier, selectedGender: String?, onSelected: (String) -> Unit) {
    val context = LocalContext.current
    Column(modifier.clipToBounds()) {
        Text(StringResolver.resolve(AppResources.stringSurveyQ0GenderTitle).localized(context), style = MaterialTheme.typography.h6)
        // Answers go two per row. With an odd count the last row has one button, which its weight
        // stretches to the full width.
        for (row in (GenderOptions.genderOptions + GenderOptions.wontSayOption).chunked(2)) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (option in row) {
                    // Only the colours mark the chosen answer, and a null selectedGender leaves
                    // every button outlined.
                    val colors = if (option.key == selectedGender) ButtonDefaults.buttonColors() else ButtonDefaults.outlinedButtonColors()
                    Button({ onSelected(option.key) }, Modifier.weight(1f), colors = colors) { Text(option.label.localized(context)) }
                }
            }
        }
    }
}
