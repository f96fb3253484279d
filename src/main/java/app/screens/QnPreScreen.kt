/*
 * Renders one pre-questionnaire step in one of two modes chosen by isSelectionScreenInitial:
 * picking a body location from locationsToEvaluate, or answering four inquiries. Mode, selected
 * location and answers are held in local Compose state. The mode flag is forced back to the
 * constructor value on each recomposition, so changing modes takes a new instance. The bottom
 * button hands the current state plus this screen instance to the injected ImmediateCallbacks,
 * through confirmLocation in selection mode or submitInquiries otherwise. An info dialog is
 * composed after the content while the header's info callback has set the flag.
 */
package app.screens

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import cafe.adriel.voyager.core.screen.Screen
import app.ui.share.InfoDialog
import app.ui.share.PrimaryButton
import app.resources.colorResource
import app.resources.desc
import app.screens.SurveyProgressHeader as QuestionnaireHeader
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.resources.MR
import app.screens.spacing as appDimens

@Immutable
data class QnPreScreen(
    val isSelectionScreenInitial: Boolean,
    val locationsToEvaluate: List<String>,
    val currentLocation: String?,
    val numberOfScreens: Int,
    val currentScreenNumber: Int,
    val displayTime: Long,
    val requestedTreatmentId: Short,
    val locationsEvaluated: List<String>,
    val treatmentType: String,
): Screen, KoinComponent {

    @Composable
    override fun Content() {
        val navigator: ImmediateCallbacks by inject()

        // CONTEXT
        val context = LocalContext.current
        // Set true by the header's info callback and false by the dialog's dismiss callback.
        var showInfoDialog by remember { mutableStateOf(false) }
        // remember without keys keeps only the first value, so the check further down copies
        // isSelectionScreenInitial back in whenever the two differ.
        val isSelectionScreen = remember { mutableStateOf(isSelectionScreenInitial) }

        // SCREEN
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = appDimens().spacingLarge),
            verticalArrangement = Arrangement.spacedBy(appDimens().spacingMedium),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // STATE VARIABLES
            val firstAnswer = remember { mutableStateOf<Int?>(null) }
            // Only the first and third answers are required to continue; the second and fourth may
            // still be null when submitted.
            val secondAnswer = remember { mutableStateOf<Int?>(null) }
            val thirdAnswer = remember { mutableStateOf<Int?>(null) }
            val fourthAnswer = remember { mutableStateOf<Int?>(null) }
            // Seeded from currentLocation, which may be null; both the title and the button state
            // read it.
            val selectedLocation = remember { mutableStateOf(currentLocation) }

            // Keep the mode in sync with the screen's arguments
            if (isSelectionScreen.value != isSelectionScreenInitial) {
                isSelectionScreen.value = isSelectionScreenInitial
            }

            // Follows the constructor flag directly, 0 in selection mode and 1 otherwise. The
            // subtitle scales it by 0.1, so it takes at most a tenth of the available height.
            val subtitleHeight by animateFloatAsState(
                targetValue = if (isSelectionScreenInitial) 0f else 1f,
                animationSpec = spring(dampingRatio = Spring.DampingRatioNoBouncy, stiffness = Spring.StiffnessMedium),
            )

            // The third argument is true only outside selection mode; the fourth opens the info
            // dialog and the fifth forwards back navigation.
            QuestionnaireHeader(
                numberOfScreens,
                currentScreenNumber,
                !isSelectionScreen.value,
                { showInfoDialog = true },
                { navigator.onBack() },
            )

            val title = if (selectedLocation.value == null) {
                MR.strings.qn_pre_title.desc().toString(context)
            } else {
                // Every selected location must be a key of bodyMap, because the !! throws on a
                // missing entry. Its localized name replaces the {BODY_SITE} placeholder in the
                // title template.
                val bodySite = bodyMap[selectedLocation.value]!!.stringDesc.localized(context)
                MR.strings.qn_pre_title_body_site.desc().toString(context).replace("{BODY_SITE}", bodySite)
            }

            // The appended newline with maxLines 2 makes a one-line title still take two lines.
            Text(
                text = title + "\n",
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = appDimens().spacingLarge),
                color = colorResource(MR.colors.text),
                textAlign = TextAlign.Center,
                maxLines = 2,
                style = MaterialTheme.typography.displayMedium,
            )

            // In selection mode the text is just a newline, and its height fraction animates
            // toward 0.
            Text(
                text = (if (isSelectionScreen.value) "" else MR.strings.qn_pre_subtitle.desc().toString(context)) + "\n",
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(subtitleHeight * 0.1f)
                    .padding(horizontal = appDimens().spacingLarge),
                color = colorResource(MR.colors.text),
                textAlign = TextAlign.Center,
                maxLines = 2,
                style = MaterialTheme.typography.titleSmall,
            )

            // weight(1f) gives this area all the height left over after the header, both texts and
            // the button row.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(horizontal = appDimens().spacingLarge)
            ) {
                if (isSelectionScreen.value) {
                    QnLocationSelection(
                        locationsToEvaluate = locationsToEvaluate,
                        locationsEvaluated = locationsEvaluated,
                        selectedLocation = selectedLocation.value,
                        onLocationSelected = { selectedLocation.value = it },
                    )
                } else {
                    // Receives the state holders themselves, so answers written inside feed
                    // canContinue and the submit call below.
                    QnInquiries(firstAnswer, secondAnswer, thirdAnswer, fourthAnswer)
                }
            }

            Row(modifier = Modifier.fillMaxWidth()) {
                // Example: in inquiries mode with first and third answered but second and fourth
                // empty, this is true.
                val canContinue = if (isSelectionScreen.value) {
                    selectedLocation.value != null
                } else {
                    thirdAnswer.value != null && firstAnswer.value != null
                }
                // Checked in order: 3 when neither the constructor nor the user has supplied a
                // location, in either mode; else 0 when continuing is allowed; else 2. Example:
                // selection mode, currentLocation null and nothing picked gives 3; picking a
                // location turns it into 0.
                val buttonState = if (currentLocation == null && selectedLocation.value == null) {
                    3
                } else if (canContinue) {
                    0
                } else {
                    2
                }

                if (isSelectionScreen.value) {
                    // The label asks for a location until one is selected, then switches to
                    // continue.
                    val buttonText = if (selectedLocation.value == null) {
                        MR.strings.button_select_location.desc()
                    } else {
                        MR.strings.button_continue.desc()
                    }
                    // Its last argument is buttonState != 2, which is also true in the state-3
                    // case where selectedLocation is still null.
                    PrimaryButton(
                        buttonText.toString(context),
                        Modifier
                            .wrapContentHeight()
                            .defaultMinSize(minHeight = appDimens().buttonHeight)
                            .fillMaxWidth()
                            .padding(horizontal = appDimens().spacingLarge),
                        { navigator.confirmLocation(selectedLocation.value, this@QnPreScreen) },
                        buttonState,
                        buttonState != 2,
                    )
                } else {
                    // Here the last argument comes straight from the two required answers rather
                    // than from buttonState.
                    PrimaryButton(
                        MR.strings.button_next.desc().toString(context),
                        Modifier
                            .height(appDimens().buttonHeight)
                            .fillMaxWidth()
                            .padding(horizontal = appDimens().spacingLarge),
                        {
                            // Arguments are passed in the order third, first, second and fourth
                            // answer, then this screen.
                            navigator.submitInquiries(
                                thirdAnswer.value,
                                firstAnswer.value,
                                secondAnswer.value,
                                fourthAnswer.value,
                                this@QnPreScreen,
                            )
                        },
                        buttonState,
                        thirdAnswer.value != null && firstAnswer.value != null,
                    )
                }
            }
        }

        // Dismissing clears the flag, which removes the dialog on the next recomposition.
        if (showInfoDialog) {
            InfoDialog(
                MR.strings.qn_info_title,
                { QnPreInfoContent() },
                MR.strings.button_close,
                onDismiss = { showInfoDialog = false },
            )
        }
    }
}
