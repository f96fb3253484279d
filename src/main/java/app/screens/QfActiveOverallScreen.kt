/*
 * Shows the overall-rating step of a questionnaire as a Voyager screen: a header, a card holding
 * QfOverallContent, and a submit button pinned to the bottom. The rating and free text passed in
 * seed two Compose states that QfOverallContent edits. The submit button reads those states when
 * clicked and hands them, together with this screen, to the view model's submitOverall. The view
 * model is fetched from Koin lazily and shared by the header, the card body and the button.
 */
package app.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.resources.MR
import app.screens.AppButton as PrimaryButton
import app.screens.SurveyProgressHeader as QuestionnaireHeader
import app.screens.dimens as appDimensions
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.screen.ScreenKey
import app.resources.colorResource
import app.resources.desc
import app.event.TreatmentStateMachine as QuestionnaireViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

data class QFActiveOverallScreen(
    val displayTime: Long,
    val rating: Short?,
    val freeText: String?
) : Screen, KoinComponent {

    /**
     * Every instance returns this same key, whatever its displayTime, rating or freeText.
     */
    override val key: ScreenKey
        get() = "QF_ACTIVE_OVERALL"

    @Composable
    override fun Content() {
        // The Koin lookup runs only when a callback first reads value, not while the screen is
        // being composed.
        val viewModel = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<QuestionnaireViewModel>() }
        Column(modifier = Modifier.fillMaxSize()) {
            val context = LocalContext.current
            // With no key, remember keeps the user's edits across recompositions and ignores later
            // changes to the rating and freeText constructor values.
            val ratingState = remember { mutableStateOf(rating) }
            val freeTextState = remember { mutableStateOf(freeText) }
            QuestionnaireHeader(4, 1, onBack = { viewModel.value.onBack() })
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
                    .padding(appDimensions().screenPadding),
                shape = MaterialTheme.shapes.large,
                backgroundColor = colorResource(MR.colors.card_background)
            ) {
                QfOverallContent(context, ratingState, freeTextState, viewModel)
            }
            // Takes all leftover height, so the button column sits at the bottom of the screen.
            Spacer(Modifier.weight(1f))
            Column(
                modifier = Modifier.padding(
                    start = appDimensions().screenPadding,
                    end = appDimensions().screenPadding,
                    bottom = appDimensions().screenPadding
                ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The fourth, fifth and sixth arguments all switch on whether a rating is set.
                // With a null rating, as on a fresh screen, they are false, 2 and false until the
                // slider first writes a value into ratingState.
                PrimaryButton(
                    MR.strings.qf_submit.desc().toString(LocalContext.current),
                    Modifier
                        .height(IntrinsicSize.Min)
                        .defaultMinSize(minHeight = appDimensions().buttonHeight)
                        .fillMaxWidth(),
                    {
                        // The states are read at click time, so the latest slider and text edits
                        // are the ones submitted.
                        viewModel.value.submitOverall(
                            this@QFActiveOverallScreen,
                            ratingState.value,
                            freeTextState.value
                        )
                    },
                    ratingState.value != null,
                    if (ratingState.value != null) 0 else 2,
                    ratingState.value != null
                )
            }
        }
    }
}
