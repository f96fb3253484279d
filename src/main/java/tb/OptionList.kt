package tb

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
import app.settings2.ItemModel

/**
 * A single-choice answer list: a button per option, the last one tapped (at first the one of
 * [selected], if any) filled; a tap hands the option's key to [onClick]. [disabled] locks the list.
 */
@Composable
fun OptionList(modifier: Modifier, options: List<ItemModel>, selected: List<String>, disabled: Boolean = false, onClick: (String) -> Unit) {
    val context = LocalContext.current
    var chosen by remember { mutableStateOf(selected.firstOrNull()) }
    Column(modifier) {
        for (option in options) {
            val colors = if (option.key == chosen) ButtonDefaults.buttonColors() else ButtonDefaults.outlinedButtonColors()
            Button({
                chosen = option.key
                onClick(option.key)
            }, Modifier.fillMaxWidth(), enabled = !disabled, colors = colors) { Text(option.label.localized(context)) }
        }
    }
}
