package app.survey5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import survey.event.AppResources

/**
 * Body of the "sting already registered" popup: its text with the minutes since that sting's
 * treatment, and the choice between treating the same site again (true) or another one (false),
 * each choice handed to [selectionChanged].
 */
class TimeDeltaSelection(private val timeDeltaInMinutes: Int, private val selectionChanged: (Boolean) -> Unit) : (Composer, Int) -> Unit {
    /**
     * The composable lambda is called as a plain (Composer, Int) function with the caller's
     * arguments.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = ((@Composable {
        // The choice starts as null, so neither button is selected until the user taps one.
        var same by remember { mutableStateOf<Boolean?>(null) }
        Column {
            // The placeholder is replaced by the minutes, for example "42 min".
            Text(stringResource(AppResources.stringSurveyQnPreBodySiteSelectedActivePopupText.resourceId).replace("{TIME_SINCE_TREAT}", "$timeDeltaInMinutes min"))
            for ((value, label) in listOf(true to AppResources.stringSurveyQnPreBodySiteSelectedActivePopupButtonsTreatSame, false to AppResources.stringSurveyQnPreBodySiteSelectedActivePopupButtonsTreatOther)) {
                // Tapping the selected row again still calls selectionChanged.
                Row(Modifier.selectable(same == value) { same = value; selectionChanged(value) }, verticalAlignment = Alignment.CenterVertically) {
                    // No click handler of its own; the selectable row takes the tap.
                    RadioButton(same == value, null)
                    Text(stringResource(label.resourceId))
                }
            }
        }
    }) as (Composer, Int) -> Unit)(composer, changed)
}
