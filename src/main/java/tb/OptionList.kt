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
 * An answer list: a button per option of [items], the chosen ones (at first those whose key is the first of a
 * pair of [selectedItems]) filled. A tap chooses the option and hands its key to [onClick]; with [multiSelect] a
 * tap toggles the option and hands the list of keys now chosen. [disabled] locks the list.
 */
@Composable
fun OptionList(
    modifier: Modifier, items: List<ItemModel>, selectedItems: List<Pair<*, *>>, disabled: Boolean = false, multiSelect: Boolean = false,
    onClick: (Any) -> Unit,
) {
    val context = LocalContext.current
    // The initial choice is read only on first composition; later changes to selectedItems do not
    // reset it. Pairs whose first is null are dropped, and a first that is not a String throws
    // ClassCastException.
    var chosen by remember { mutableStateOf(selectedItems.mapNotNull { it.first as String? }) }
    Column(modifier) {
        for (option in items) {
            val colors = if (option.key in chosen) ButtonDefaults.buttonColors() else ButtonDefaults.outlinedButtonColors()
            Button({
                if (multiSelect) {
                    // A tap on a chosen option removes its key and any other tap adds it, so
                    // onClick gets the whole list of chosen keys rather than one key.
                    chosen = if (option.key in chosen) chosen - option.key else chosen + option.key
                    onClick(chosen)
                } else {
                    // Single choice always replaces the list, so exactly one key stays chosen.
                    chosen = listOf(option.key)
                    onClick(option.key)
                }
            }, Modifier.fillMaxWidth(), enabled = !disabled, colors = colors) { Text(option.label.localized(context)) }
        }
    }
}
