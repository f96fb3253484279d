/*
 * Lays out one settings row in a ConstraintLayout: a ChoiceControl pinned to the start edge and a
 * LabelButton pinned to the end edge, both vertically centered. They share the expand state:
 * picking a choice sets it true, clicking the button sets it false, and each then calls onToggleF.
 */
package app.ui

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.event.ItemModel
import r4.ChoiceControl
import v4.LabelButton

// Item layout: a choice control on the start side and a value button on the end side
@Composable
fun ConstraintLayoutScope.SettingsItemContent(
    expand: MutableState<Boolean>,
    onToggleF: () -> Unit,
    name: String,
    last_contact_time: Long?,
    value: String,
    visible: Int,
    colorOnSurf: Int,
    item: ItemModel
){

    val (choiceRef, valueRef) = createRefs()

    val pendingValue = remember { mutableStateOf<Any?>(null) }

    ChoiceControl(
        { selected: Any? ->
            pendingValue.value = selected
            // expand is written before onToggleF runs, so the callback sees the new value; because
            // the button reads expand.value during composition, it recomposes when this changes.
            expand.value = true
            onToggleF()
        },
        Modifier.constrainAs(choiceRef) {
            start.linkTo(parent.start)
            centerVerticallyTo(parent)
        },
        selection = visible,
        optionCount = colorOnSurf,
    )

    // Button style 0 while expanded, 2 otherwise
    LabelButton(
        value,
        Modifier
            .fillMaxWidth(0.5f)
            .aspectRatio(2.1f)
            .constrainAs(valueRef) {
                end.linkTo(parent.end)
                centerVerticallyTo(parent)
            },
        {
            expand.value = false
            onToggleF()
        },
        false,
        if (expand.value) 0 else 2
    )

}
