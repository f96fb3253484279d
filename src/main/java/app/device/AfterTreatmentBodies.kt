package app.device

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.event.GenericMiniSurveyNumberRating
import app.event.GenericMiniSurveySelection
import app.event.GenericRatingScreenInteraction
import app.event.Q0SurveyAcquisition
import app.event.QFSurveyAcquisition
import app.event.ShowAfterTreatmentFollowUpScreen
import app.event.ShowNextAfterTreatmentScreen
import app.event.TreatmentStateMachine
import de.ka.kamedi.heat_it.R

/*
 * The after-treatment screens' bodies (the AfterTreatment*Screen classes call them). An answer goes to
 * the machine as the action its after-treatment process stores (a rating, a yes/no, a selection) with
 * the time since the screen showed; leaving without an answer is ShowNextAfterTreatmentScreen.
 */

/** Time the screen has been shown, for the answer's interaction time. */
@Composable
private fun shownSince(): () -> Long {
    // remember keeps the first composition's time across recompositions. Without it every
    // recomposition would restart the clock.
    val shownAt = remember { System.currentTimeMillis() }
    // The clock is read when the lambda is called, which is the tap, not when it is composed.
    return { System.currentTimeMillis() - shownAt }
}

@Composable
private fun AfterTreatmentColumn(headline: String?, description: String?, content: @Composable () -> Unit) {
    Column(Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Null and empty texts are both left out, so no blank line shows.
        if (!headline.isNullOrEmpty()) Text(headline, style = MaterialTheme.typography.h6)
        if (!description.isNullOrEmpty()) Text(description)
        content()
    }
}

/** "Not now": the screen is left without an answer. */
@Composable
private fun NotNowButton(stateMachine: TreatmentStateMachine) {
    // false moves forward. The slide-show "<" passes true to go back.
    TextButton({ stateMachine handleAction ShowNextAfterTreatmentScreen(false) }, Modifier.fillMaxWidth()) {
        Text(stringResource(R.string.post_treat_nps_general_button_not_now))
    }
}

/** A yes/no question: the answer is a GenericRatingScreenInteraction of [screenType]. */
@Composable
private fun YesNoButtons(stateMachine: TreatmentStateMachine, screenType: String, yes: Int, no: Int, onYes: (Long) -> Unit = {}) {
    val elapsed = shownSince()
    // elapsed is read once, so the rating and onYes get the same time. The rating action is always
    // sent before onYes.
    Button({ elapsed().let { stateMachine handleAction GenericRatingScreenInteraction(screenType, true, it); onYes(it) } }, Modifier.fillMaxWidth()) { Text(stringResource(yes)) }
    // "No" only records the answer and never calls onYes.
    OutlinedButton({ stateMachine handleAction GenericRatingScreenInteraction(screenType, false, elapsed()) }, Modifier.fillMaxWidth()) { Text(stringResource(no)) }
}

/**
 * A number rating: [numberCountInRatingBar] choices; send reports the chosen one as the share of the
 * bar it fills (the n-th: n/[numberCountInRatingBar], 0..1 as the rating is stored; nothing chosen: no value).
 */
@Composable
fun AfterTreatmentNumberRatingBody(
    screenId: String, topImageName: String, headlineDescriptionText: String, headlineText: String?, sendString: String?,
    timeoutDuration: Int, isAdvertisement: Boolean, maximumRating: Int, numberCountInRatingBar: Int,
    stateMachine: TreatmentStateMachine, bottomText: String,
) {
    val elapsed = shownSince()
    // Keyed by screenId, so a different screen in the same place starts with nothing chosen. null
    // means no choice.
    val chosen = remember(screenId) { mutableStateOf<Int?>(null) }
    AfterTreatmentColumn(headlineText, headlineDescriptionText) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            // With a count of 0 there are no choices, and send always reports no value.
            for (n in 1..numberCountInRatingBar) {
                Column(Modifier.selectable(chosen.value == n) { chosen.value = n }, horizontalAlignment = Alignment.CenterHorizontally) {
                    RadioButton(chosen.value == n, null)
                    Text("$n")
                }
            }
        }
        Button({
            // For example, 4 chosen out of 5 gives 0.8. The division is by the count, so n itself
            // always yields 1.0.
            val value = chosen.value?.let { it.toFloat() / numberCountInRatingBar }
            // Send is enabled with nothing chosen as well and then reports a null value. The time
            // is milliseconds as an Int.
            stateMachine handleAction GenericMiniSurveyNumberRating("number", value, elapsed().toInt())
        }, Modifier.fillMaxWidth()) {
            Text(sendString ?: stringResource(R.string.post_treat_generic_minisurvey_send))
        }
        if (bottomText.isNotEmpty()) Text(bottomText, style = MaterialTheme.typography.caption)
    }
}

/**
 * A selection of the [textAnswerMapping] answers (answer key to its text), one or several
 * ([isMultipleChoice]), with a free text when [withFreeText]; send reports the chosen keys.
 */
@Composable
fun AfterTreatmentSelectionBody(
    screenId: String, headlineDescriptionText: String, headlineText: String?, topImageName: String?, textAnswerMapping: List<*>,
    timeoutDuration: Int, isAdvertisement: Boolean, isMultipleChoice: Boolean, elementsPerRow: Int,
    stateMachine: TreatmentStateMachine, withFreeText: Boolean,
) {
    val elapsed = shownSince()
    // Selection and free text are both reset when screenId changes. Keys are kept in tap order and
    // sent in that order.
    val selected = remember(screenId) { mutableStateListOf<String>() }
    val freeText = remember(screenId) { mutableStateOf("") }
    AfterTreatmentColumn(headlineText, headlineDescriptionText) {
        for (answer in textAnswerMapping) {
            // Each entry must be a Pair whose key is a String, or composition or the tap throws
            // ClassCastException.
            val (key, text) = answer as Pair<*, *>
            // Taken at composition. The list is observed state, so a change recomposes and
            // recomputes it.
            val on = key in selected
            Row(Modifier.fillMaxWidth().selectable(on) {
                // In single choice the list is cleared first. Tapping the chosen answer then
                // leaves nothing chosen, and tapping another replaces it.
                if (!isMultipleChoice) selected.clear()
                if (on) selected.remove(key) else selected.add(key as String)
            }, verticalAlignment = Alignment.CenterVertically) {
                if (isMultipleChoice) Checkbox(on, null) else RadioButton(on, null)
                Text(text.toString())
            }
        }
        if (withFreeText) OutlinedTextField(freeText.value, { freeText.value = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.survey_general_comment)) })
        Button({
            // Free text is sent only when enabled and non-empty, otherwise null. An empty
            // selection is sent as an empty list.
            stateMachine handleAction GenericMiniSurveySelection("selection", selected.toList(), freeText.value.takeIf { withFreeText && it.isNotEmpty() }, elapsed().toInt())
        }, Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.post_treat_generic_minisurvey_send))
        }
    }
}

/**
 * A request for feedback: the positive one opens [ratingLink] (the store page) and counts as yes; the
 * negative one asks for contact (the contact screen follows); "not now" leaves it.
 */
@Composable
fun AfterTreatmentFeedbackBody(
    screenId: String, headlineDescriptionText: String, headlineText: String?, ratingString: String, ratingLink: String,
    timeoutDuration: Int, bottomText: String, isPositiveFeedback: Boolean, headlinePicture: String?, isAdvertisement: Boolean,
    stateMachine: TreatmentStateMachine,
) {
    val elapsed = shownSince()
    val uriHandler = LocalUriHandler.current
    AfterTreatmentColumn(headlineText, headlineDescriptionText) {
        Button({
            if (isPositiveFeedback) {
                // The yes is recorded before the link opens, so it stands even if opening fails.
                stateMachine handleAction GenericRatingScreenInteraction("feedback", true, elapsed())
                // A failure to open the link is swallowed and the screen does not change because
                // of it.
                runCatching { uriHandler.openUri(ratingLink) }
            } else {
                // No rating interaction is recorded on this path.
                stateMachine handleAction ShowAfterTreatmentFollowUpScreen(false, true)
            }
        }, Modifier.fillMaxWidth()) { Text(ratingString) }
        NotNowButton(stateMachine)
        if (bottomText.isNotEmpty()) Text(bottomText, style = MaterialTheme.typography.caption)
    }
}

/** A gift: its name and code (selectable to copy); OK goes on. */
@Composable
fun AfterTreatmentRewardBody(
    screenId: String, headlineDescriptionText: String, headlineText: String?, timeoutDuration: Int, bottomText: String,
    giftCode: String, isAdvertisement: Boolean, giftName: String, stateMachine: TreatmentStateMachine,
) {
    // The fallback headline only replaces null. An empty headline still shows nothing.
    AfterTreatmentColumn(headlineText ?: stringResource(R.string.post_treat_nps_reward_reward_headline), headlineDescriptionText) {
        Text(giftName, style = MaterialTheme.typography.subtitle1)
        // SelectionContainer lets the user select and copy the code.
        SelectionContainer { Text(giftCode, style = MaterialTheme.typography.h5) }
        if (bottomText.isNotEmpty()) Text(bottomText, style = MaterialTheme.typography.caption)
        Button({ stateMachine handleAction ShowNextAfterTreatmentScreen(false) }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.general_ok)) }
    }
}

/** The end of the survey: whether the user takes the follow-up survey ([isActiveUser] and [requestFeedback] pass on to it). */
@Composable
fun AfterTreatmentEndSurveyBody(requestFeedback: Boolean, screenId: String, isActiveUser: Boolean, timeoutDuration: Int, isAdvertisement: Boolean, stateMachine: TreatmentStateMachine) {
    AfterTreatmentColumn(stringResource(R.string.survey_general_qn_completed_title), stringResource(R.string.survey_general_qn_completed_sub_text)) {
        // an "end_survey" screen: yes starts the follow-up survey (QF) with this screen's settings
        YesNoButtons(stateMachine, "end_survey", R.string.general_yes, R.string.post_treat_nps_general_button_not_now) {
            // The interaction time in milliseconds, cut to Int.
            stateMachine handleAction QFSurveyAcquisition(it.toInt(), screenId, isActiveUser, requestFeedback)
        }
    }
}

/** Whether the user takes part in the survey. */
@Composable
fun AfterTreatmentParticipateSurveyBody(screenId: String, timeoutDuration: Int, isAdvertisement: Boolean, stateMachine: TreatmentStateMachine) {
    AfterTreatmentColumn(null, stringResource(R.string.survey_aquiration_after_treatment_text)) {
        // a "request_q0" screen: yes starts the survey it acquires the user for (named by the screen)
        YesNoButtons(stateMachine, "participate_survey", R.string.survey_aquiration_after_treatment_button, R.string.survey_general_not_participate) {
            // Runs after the "participate_survey" yes has been recorded.
            stateMachine handleAction Q0SurveyAcquisition(it.toInt(), screenId)
        }
    }
}

/** After a poor rating: whether the user wants to tell what went wrong (yes: the contact screen). */
@Composable
fun AfterTreatmentSadFaceBody(screenId: String, timeoutDuration: Int, isAdvertisement: Boolean, stateMachine: TreatmentStateMachine) {
    AfterTreatmentColumn(stringResource(R.string.post_treat_nps_negative_title), stringResource(R.string.post_treat_nps_negative_text)) {
        // The same action as negative feedback, with no yes/no recorded first.
        Button({ stateMachine handleAction ShowAfterTreatmentFollowUpScreen(false, true) }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.post_treat_nps_positive_button_feedback)) }
        NotNowButton(stateMachine)
    }
}

/** A saying; OK goes on. */
@Composable
fun AfterTreatmentSayingBody(screenId: String, isAdvertisement: Boolean, timeoutDuration: Int, saying: String, stateMachine: TreatmentStateMachine) {
    AfterTreatmentColumn(null, saying) {
        Button({ stateMachine handleAction ShowNextAfterTreatmentScreen(false) }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.general_ok)) }
    }
}

/**
 * In a slide show, at the foot of the screen: back to the previous screen (not on the first) and on
 * to the next (not on the last).
 */
@Composable
fun AfterTreatmentSlideShowControls(stateMachine: TreatmentStateMachine, isFirstScreen: Boolean, isLastScreen: Boolean) {
    Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Bottom) {
        Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            // true steps back to the previous screen.
            if (!isFirstScreen) TextButton({ stateMachine handleAction ShowNextAfterTreatmentScreen(true) }) { Text("<") }
            if (!isLastScreen) TextButton({ stateMachine handleAction ShowNextAfterTreatmentScreen(false) }) { Text(">") }
        }
    }
}
