/*
 * Defines a Voyager screen that asks the user to pick one option from a fixed list, with optional
 * free text, and hands both to an injected repository on submit. Constructor values seed local
 * selection and free-text state. That state is passed as mutable holders to ConceptOptionsContent,
 * which can update it. The submit button reads the holders at click time. The header's back action
 * and the submit both go through the same repository obtained from Koin.
 */
package app.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.screens.ImmediateCallbacks as GamificationRepository
import survey.event.AppResources
import app.resources.desc
import app.model.FeedbackReasons2.reasons as conceptOptions
import app.screens.AppButton as ActionButton
import app.screens.SurveyProgressHeader as SurveyHeader
import app.screens.dimens as appDimens
import app.screens.settingsSheetState as rememberScreenState
import app.resources.colorResource as resolveColor
import app.resources.Res
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.screen.ScreenKey
import kotlinx.coroutines.flow.flow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * As a data class, equality and hashing cover all three constructor values.
 */
data class QFGamificationConceptScreen(
    val displayTime: Long,
    val initialString: String?,
    val initialFreeText: String?
) : Screen, KoinComponent {

    /**
     * The key is a constant, so every instance of this screen has the same key whatever its
     * constructor values.
     */
    override val key: ScreenKey
        get() = "QF_INACTIVE_USER"

    @Composable
    override fun Content() {
        // Resolved lazily through Koin's inject delegate, so a missing binding fails only when
        // repository is first read during composition.
        val repository: GamificationRepository by inject()
        val screenState = rememberScreenState()

        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val context = LocalContext.current
            // remember keeps these holders across recompositions. They take their constructor
            // seeds only on first composition, and later changes come from writes into the
            // holders.
            val selectedOption = remember { mutableStateOf(initialString) }
            val freeText = remember { mutableStateOf(initialFreeText) }

            SurveyHeader(4, 3) { repository.onBack() }

            // Each option is wrapped in a single-value flow, and this list is rebuilt on every
            // recomposition of the column.
            val options = conceptOptions.map { option -> flow { emit(option) } }
            Card(
                modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(appDimens().screenPadding),
                shape = MaterialTheme.shapes.large,
                backgroundColor = resolveColor(Res.colorCardBackground)
            ) {
                ConceptOptionsContent(context, selectedOption, options, freeText, screenState, repository)
            }
            // A weight of 1 on the spacer takes all leftover height of the full-size column,
            // pushing the button block to the bottom edge.
            Spacer(modifier = Modifier.weight(1f))
            Column(
                modifier = Modifier.padding(
                    start = appDimens().screenPadding,
                    end = appDimens().screenPadding,
                    bottom = appDimens().screenPadding
                )
            ) {
                // Submitting is only possible once an option has been picked
                ActionButton(
                    AppResources.stringContactTitle.desc().toString(LocalContext.current),
                    Modifier.wrapContentHeight().defaultMinSize(minHeight = appDimens().buttonHeight).fillMaxWidth(),
                    {
                        // The screen instance is passed along with the current selection and free
                        // text, read when tapped so they reflect the latest edits. The three
                        // trailing button arguments all follow the selection: with nothing picked
                        // they are false, 2, false, and after a pick they become true, 0, true.
                        repository.submitConcept(
                            this@QFGamificationConceptScreen,
                            selectedOption.value,
                            freeText.value
                        )
                    },
                    selectedOption.value != null,
                    if (selectedOption.value != null) 0 else 2,
                    selectedOption.value != null
                )
            }
        }
    }
}
