package app.ui.components

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Slider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction

/**
 * A rating from [min] to [max] as a slider over 0 to 1 that hands the position to [onValueChange];
 * [value] null (not rated yet) puts the thumb at the start. With [showSteps] it snaps to [steps] positions.
 */
@Composable
fun RatingSlider(onValueChange: (Float) -> Unit, modifier: Modifier, value: Float?, min: Int, max: Int, steps: Int, showSteps: Boolean) {
    // Slider steps counts the positions between the ends, so steps - 2 gives steps positions in
    // all. For example, 11 gives 9 between, i.e. 0, 0.1 … 1. Slider requires steps >= 0, so
    // showSteps needs steps >= 2.
    Slider(value ?: 0f, onValueChange, modifier, steps = if (showSteps) steps - 2 else 0)
}

/**
 * A text field showing [text] under the label [hint] (after [title], if any); edits up to [maxLength] characters go
 * to [onValueChange]. Its keyboard's Done closes the keyboard and calls [onDone].
 */
@Composable
fun InputField(
    title: String?,
    hint: String,
    modifier: Modifier,
    text: String,
    maxLength: Int = Int.MAX_VALUE,
    readOnly: Boolean = false,
    enabled: Boolean = true,
    onDone: () -> Unit,
    onValueChange: (String) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    OutlinedTextField(
        text,
        { if (it.length <= maxLength) onValueChange(it) },
        modifier,
        enabled = enabled,
        readOnly = readOnly,
        label = { Text(if (title == null) hint else "$title: $hint") },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = {
            focusManager.clearFocus()
            onDone()
        }),
    )
}

/** A button showing only [icon], calling [onClick] while [enabled]. */
@Composable
fun IconActionButton(modifier: Modifier, icon: Painter, enabled: Boolean, onClick: () -> Unit) {
    // The icon carries no content description.
    IconButton(onClick, modifier, enabled) { Icon(icon, null) }
}
