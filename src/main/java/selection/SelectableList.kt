package selection

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import text.OtgLink

/**
 * A list of [options] of which one is picked (at first those of [selected], by index): a tap picks
 * the option and hands the picked indexes to [onSelectionChanged].
 */
@Composable
fun SelectableList(modifier: Modifier, options: List<OtgLink>, selected: List<Int>, onSelectionChanged: (List<Int>) -> Unit) {
    val context = LocalContext.current
    // remember keeps the first selected list. A later selected from the caller is not picked up
    // while this stays composed.
    var picked by remember { mutableStateOf(selected) }
    Column(modifier) {
        options.forEachIndexed { index, option ->
            val colors = if (index in picked) ButtonDefaults.buttonColors() else ButtonDefaults.outlinedButtonColors()
            Button({
                // Only one option is picked at a time: the list is replaced, not added to. Tapping
                // the picked option reports it again.
                picked = listOf(index)
                onSelectionChanged(picked)
            }, Modifier.fillMaxWidth(), colors = colors) { Text(option.localized(context)) }
        }
    }
}
