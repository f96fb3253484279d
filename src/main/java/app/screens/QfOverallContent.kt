/*
 * Composes the editable parts of two questionnaire screens from MutableStates that the caller
 * owns. QfOverallContent converts between a stored Short rating and the slider's fraction, and
 * writes typed free text back to its state. Its Done action goes to the lazily resolved view
 * model. EntryInputContent ties a text field and a delete button to one list state. The field
 * accepts text only while the list is empty, and the button, enabled only while the list has
 * items, empties it and so unlocks the field again.
 */
package app.screens

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources.MR
import androidx.compose.ui.graphics.vector.rememberVectorPainter as ButtonIcon
import app.ui.components.IconActionButton
import app.ui.components.InputField
import app.ui.components.RatingSlider
import androidx.compose.material.icons.Icons.Filled as AppIcons
import androidx.compose.material.icons.filled.Delete
import app.theme.LocalDimensions
import app.screens.dimens as appDimensions
import app.resources.colorResource
import app.resources.desc
import app.event.TreatmentStateMachine as QuestionnaireViewModel
import app.event.TreatmentStateMachine as EntryViewModel
import kotlin.math.roundToInt

// Card body of the overall rating step: question, rating scale and optional free text.
@Composable
internal fun QfOverallContent(
    context: Context,
    ratingState: MutableState<Short?>,
    freeTextState: MutableState<String?>,
    viewModel: Lazy<QuestionnaireViewModel>
) {
    Column(modifier = Modifier.fillMaxSize().padding(appDimensions().screenPadding)) {
        // Limited to 80% of the card width, so the question never spans the full line.
        Text(
            text = MR.strings.qf_overall_question.desc().toString(context),
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .fillMaxWidth(0.8f)
                .padding(bottom = appDimensions().screenPadding),
            color = colorResource(MR.colors.text_primary),
            style = MaterialTheme.typography.body1
        )
        Spacer(Modifier.height(10.dp))
        // Read once per composition; any write to ratingState recomposes this function and
        // recomputes sliderValue.
        val rating = ratingState.value
        // The stored rating runs from 1 upwards, the slider works on a fraction.
        val sliderValue = rating?.let { ((it.toFloat() - 1) / 5.0).toFloat() }
        // The two conversions invert each other: a rating of 4 becomes (4 - 1) / 5 = 0.6, and a
        // slider value of 0.6 gives 0.6 * 5 + 1 = 4. Rounding snaps an in-between value such as
        // 0.45, which gives 3.25, to 3. A null rating passes null as the slider value.
        RatingSlider(
            remember {
                { value: Float ->
                    ratingState.value = (value * 5 + 1).roundToInt().toShort()
                }
            },
            Modifier.fillMaxWidth().aspectRatio(10f, false),
            sliderValue,
            1,
            6,
            6,
            showSteps = false
        )
        Row(modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min)) {
            Text(
                text = MR.strings.qf_overall_scale_low.desc().toString(context),
                modifier = Modifier.weight(1f),
                color = colorResource(MR.colors.text_primary),
                style = MaterialTheme.typography.body1
            )
            // With weights 1, 0.6 and 1, each label gets 1/2.6, about 38% of the row, and the gap
            // gets about 23%.
            Spacer(Modifier.weight(0.6f))
            Text(
                text = MR.strings.qf_overall_scale_high.desc().toString(context),
                modifier = Modifier.weight(1f),
                color = colorResource(MR.colors.text_primary),
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.body1
            )
        }
        Spacer(Modifier.height(20.dp))
        Divider(
            modifier = Modifier.fillMaxWidth().padding(vertical = LocalDimensions.current.padding),
            color = colorResource(MR.colors.divider),
            thickness = 1.dp
        )
        // A null free text shows as an empty field. From the first edit on, the state holds a
        // String, so clearing the field stores an empty string rather than null.
        InputField(
            null,
            MR.strings.qf_free_text_label.desc().toString(context),
            Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = appDimensions().screenPadding + LocalDimensions.current.padding,
                    vertical = appDimensions().screenPadding
                ),
            freeTextState.value ?: "",
            1000,
            false,
            onDone = { viewModel.value.onFreeTextDone() },
            onValueChange = remember {
                { value: String ->
                    freeTextState.value = value
                }
            }
        )
    }
}

// Text input with a button that clears the collected entries.
@Composable
internal fun EntryInputContent(
    context: Context,
    textState: MutableState<String?>,
    itemsState: MutableState<List<Any?>>,
    viewModel: Lazy<EntryViewModel>
) {
    // The field is disabled while items exist. The onValueChange guard below also drops any change
    // that still arrives then, so textState only changes while the list is empty.
    InputField(
        null,
        MR.strings.entry_input_label.desc().toString(context),
        Modifier.fillMaxWidth(),
        textState.value ?: "",
        enabled = itemsState.value.isEmpty(),
        onDone = { viewModel.value.onInputDone() },
        onValueChange = remember {
            { value: String ->
                if (itemsState.value.isEmpty()) {
                    textState.value = value
                }
            }
        }
    )
    // Its boolean argument is the inverse of the input field's enabled value.
    IconActionButton(
        Modifier
            .fillMaxWidth()
            .height(50.dp)
            .padding(LocalDimensions.current.padding),
        ButtonIcon(AppIcons.Delete),
        itemsState.value.isNotEmpty(),
        onClick = remember {
            {
                // Clearing the list re-enables the input field and disables this button on the
                // next recomposition.
                itemsState.value = emptyList()
            }
        }
    )
}
