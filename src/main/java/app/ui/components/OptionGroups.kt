package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.settings2.ItemModel
import text.TextWrapper

/**
 * Answer options in rows, one row per group: a button per option (with its picture, if any), the
 * options whose key is among [selected] filled. A tap hands the option's (key, label) pair to
 * [onSelect], which keeps one or, with [multiSelect], several keys chosen; [locked] disables them.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
@Composable
fun OptionGroups(
    modifier: Modifier, groups: List<List<ItemModel>>, selected: List<Pair<*, *>>, multiSelect: Boolean = false, locked: Boolean = false,
    onSelect: (Pair<String, TextWrapper>) -> Unit,
) {
    // Read here for localizing the option labels.
    val context = LocalContext.current
    Column(modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        for (group in groups) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                for (item in group) {
                    // Matched by key (the pair's first) only; the label plays no part. Options
                    // sharing a key across groups all show filled.
                    val chosen = selected.any { it.first == item.key }
                    val colors = if (chosen) ButtonDefaults.buttonColors() else ButtonDefaults.outlinedButtonColors()
                    // weight(1f) gives every button in a row an equal share of the width. The cast
                    // is unchecked because generics are erased: a title with other element types
                    // passes here and fails only where onSelect reads it.
                    Button({ onSelect(item.title as Pair<String, TextWrapper>) }, Modifier.weight(1f), enabled = !locked, colors = colors) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            // The picture is drawn only when iconRes is non-null, 32dp above the
                            // label.
                            item.iconRes?.let { Image(painterResource(it), null, Modifier.size(32.dp).padding(bottom = 2.dp)) }
                            Text(item.label.localized(context))
                        }
                    }
                }
            }
        }
    }
}

/** A text field with its [label] (and [icon], if any); the keyboard's Done calls [onImeAction]. */
@Composable
fun LabeledTextField(
    icon: Int?, label: String, modifier: Modifier, value: String, enabled: Boolean, onImeAction: () -> Unit, onValueChange: (String) -> Unit,
) {
    // Done only calls onImeAction. Focus and the keyboard stay as they are.
    OutlinedTextField(
        value, onValueChange, modifier, enabled = enabled, label = { Text(label) },
        leadingIcon = icon?.let { { Image(painterResource(it), null, Modifier.size(24.dp)) } },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onImeAction() }),
    )
}
