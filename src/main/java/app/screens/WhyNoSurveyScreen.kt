/*
 * Shows, with Voyager, the question of why no survey was taken. The screen stacks a progress
 * header with back navigation, a card of selectable reasons, and a continue button that a weighted
 * spacer pushes to the bottom. The chosen options and free text live in remembered states seeded
 * from the constructor values. Those states are passed to `SelectorContent` for display and
 * editing, and `WhyNoSurveySubmit` reads them when the button is clicked. The button's enabled
 * state, fill and variant depend only on whether any option list is set.
 */
package app.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.actions.NavigationAction
import app.actions.WhyNoSurveySubmit
import app.event.TreatmentStateMachine
import app.model.ReasonOptions
import survey.event.AppResources
import app.settings2.ItemModel
import app.screens.dimens as dimensions
import app.screens.AppButton as ActionButton
import app.screens.SurveyProgressHeader
import app.screens.settingsSheetState as rememberInputState
import app.ui.selectableItem
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.screen.ScreenKey
import app.resources.colorResource
import app.resources.desc
import androidx.compose.foundation.layout.wrapContentHeight
import app.resources.Res
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

data class QFWhyNoSurveyScreen(
    val displayTime: Long,
    val initialString: List<String>?,
    val initialFreeText: String?,
) : Screen, KoinComponent {

    /**
     * The getter returns the same constant on every read, so all instances share one key.
     */
    override val key: ScreenKey
        get() = "QF_WHY_NO_SURVEY"

    @Composable
    override fun Content() {
        val stateMachine = inject<TreatmentStateMachine>()

        Column(modifier = Modifier.fillMaxSize()) {
            val context = LocalContext.current
            val inputState = rememberInputState()

            // The constructor values are read only on first composition; after that these states
            // hold the answers, and recompositions keep them.
            val selectedOptions = remember { mutableStateOf(initialString) }
            val freeText = remember { mutableStateOf(initialFreeText) }

            SurveyProgressHeader(4, 2, onBack = NavigationAction(stateMachine))

            // Rebuilt on each recomposition, with one selectable item per title in
            // `ReasonOptions.reasonOptions`.
            val items = ReasonOptions.reasonOptions.map { selectableItem(ItemModel(title = it)) }
            Card(
                modifier = Modifier.fillMaxWidth().wrapContentHeight()
                    .padding(dimensions().screenPadding),
                shape = MaterialTheme.shapes.large,
                backgroundColor = colorResource(Res.colorCardBackground),
            ) {
                SelectorContent(context, selectedOptions, items, freeText, inputState, stateMachine)
            }

            // Weight 1 takes up all the leftover height, which keeps the button column at the
            // bottom however tall the card is.
            Spacer(Modifier.weight(1f))

            Column(
                modifier = Modifier.padding(
                    start = dimensions().screenPadding,
                    end = dimensions().screenPadding,
                    bottom = dimensions().screenPadding,
                ),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // All three flags test only for a non-null list, so an empty list still enables
                // the button. For example, null gives variant 2, disabled and unfilled, while any
                // list, even an empty one, gives variant 0, enabled and filled.
                ActionButton(
                    text = AppResources.stringGeneralContinue.desc().toString(LocalContext.current),
                    modifier = Modifier.wrapContentHeight()
                        .defaultMinSize(minHeight = dimensions().buttonHeight)
                        .fillMaxWidth(),
                    onClick = WhyNoSurveySubmit(selectedOptions, freeText, this@QFWhyNoSurveyScreen, stateMachine),
                    filled = selectedOptions.value != null,
                    variant = if (selectedOptions.value != null) 0 else 2,
                    enabled = selectedOptions.value != null,
                )
            }
        }
    }

}
