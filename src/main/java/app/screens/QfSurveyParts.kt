package app.screens

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Checkbox
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.event.SurveyBoolean
import app.event.SurveyScreen
import app.model.GamificationConcept
import app.model.QFActiveOverall
import app.model.QFInactive
import app.model.QFStatisticsConcept
import app.resource.StringResource
import app.settings2.ItemModel
import app.ui.KeyboardState
import app.ui.components.InputField
import app.ui.selectableItem
import app.ui.share.PrimaryButton
import kotlinx.coroutines.flow.Flow
import survey.event.AppResources
import text.StringResolver

/** The follow-up survey's overall rating answered with the screen's [rating] and [freeText]. */
fun ImmediateCallbacks.submitOverall(screen: QFActiveOverallScreen, rating: Short?, freeText: String?) =
    handleAction(SurveyScreen(QFActiveOverall(screen.displayTime, rating, freeText)))

/** The gamification question answered with the screen's choice and free text. */
fun ImmediateCallbacks.submitConcept(screen: QFGamificationConceptScreen, selected: String?, freeText: String?) =
    handleAction(SurveyScreen(GamificationConcept(screen.displayTime, selected, freeText)))

/** The statistics question answered with the screen's choice and free text. */
fun ImmediateCallbacks.submit(screen: QFStatisticsConceptScreen, selected: String?, freeText: String?) =
    handleAction(SurveyScreen(QFStatisticsConcept(screen.displayTime, selected, freeText)))

/** The inactive user's question answered with the screen's choice and free text. */
fun ImmediateCallbacks.submit(screen: QFInactiveUserScreen, selected: String?, freeText: String?) =
    handleAction(SurveyScreen(QFInactive(screen.displayTime, freeText, listOfNotNull(selected))))

/** A free text's Done: the text is answered through the screen's button, so nothing goes to the machine (the field closes the keyboard). */
fun ImmediateCallbacks.onFreeTextDone() = Unit

/** An entry field's Done: as [onFreeTextDone]. */
fun ImmediateCallbacks.onInputDone() = Unit

/** The follow-up survey's base screen text: its introduction, whether feedback is open, the raffle, the outcomes and how to leave the surveys. */
@Composable
fun QfBaseBody(screen: QfBaseScreen, context: Context) {
    val texts = listOf(
        AppResources.stringSurveyQfFurtherInfoIntroduction,
        if (screen.requestFeedback) AppResources.stringSurveyQfFurtherInfoInfoFeedbackOpen else AppResources.stringSurveyQfFurtherInfoInfoFeedbackClosed,
        AppResources.stringSurveyQfFurtherInfoInfoRaffleText,
        AppResources.stringSurveyQfFurtherInfoInfoSurveyOutcomesText,
        AppResources.stringSurveyQfFurtherInfoInfoSurveyDeactivation,
    )
    Column(Modifier.padding(16.dp)) {
        for (text in texts) Text(StringResolver.resolve(text).localized(context), Modifier.padding(vertical = 4.dp))
    }
}

/** The base screen's button: on to the feedback questions (the base screen's only answer). */
@Composable
fun QfBaseActions(screen: QfBaseScreen, context: Context, feedbackViewModel: ImmediateCallbacks) {
    Column(Modifier.padding(16.dp)) {
        PrimaryButton(
            StringResolver.resolve(AppResources.stringSurveyQfFurtherInfoInfoToFeedback).localized(context),
            Modifier.defaultMinSize(minHeight = dimens().buttonHeight).fillMaxWidth(),
            { feedbackViewModel handleAction SurveyBoolean(true) },
            0,
            true,
        )
    }
}

/**
 * The gamification question's choices, one option of the list per flow of [options], picked into [selected],
 * and its free text. [machine] is the screen's machine; the answer goes through the screen's button.
 */
@Composable
fun ConceptOptionsContent(
    context: Context,
    selected: MutableState<String?>,
    options: List<Flow<Any?>>,
    freeText: MutableState<String?>,
    keyboard: State<KeyboardState>,
    machine: ImmediateCallbacks,
) {
    val items = options.mapNotNull { it.collectAsState(null).value }.map { selectableItem(ItemModel(it)) }
    QfChoices(context, AppResources.stringSurveyQfFeedbackActiveUsersGamificationConceptText, items, listOfNotNull(selected.value), { selected.value = it }, freeText, keyboard)
}

/** The statistics question's choices [options], one picked into [selected], and its free text; as [ConceptOptionsContent]. */
@Composable
fun QFConceptInputList(
    context: Context,
    selected: MutableState<String?>,
    options: List<Pair<String, String>>,
    freeText: MutableState<String?>,
    keyboard: State<KeyboardState>,
    machine: ImmediateCallbacks,
) = QfChoices(context, AppResources.stringSurveyQfFeedbackActiveUsersStatisticsConceptText, options, listOfNotNull(selected.value), { selected.value = it }, freeText, keyboard)

/** The inactive user's choices [options], one picked into [selected], and the free text; as [ConceptOptionsContent]. */
@Composable
fun QFOptionList(
    context: Context,
    options: List<Pair<String, String>>,
    selected: MutableState<String?>,
    freeText: MutableState<String?>,
    keyboard: State<KeyboardState>,
    machine: ImmediateCallbacks,
) = QfChoices(context, AppResources.stringSurveyQfFeedbackInactiveUsersWhyInactiveText, options, listOfNotNull(selected.value), { selected.value = it }, freeText, keyboard)

/** The why-no-survey reasons [options], any number toggled in [selected] (null: none chosen yet), and the free text; as [ConceptOptionsContent]. */
@Composable
fun WhyNoSurveyOptions(
    context: Context,
    selected: MutableState<List<String>?>,
    options: List<Pair<String, String>>,
    freeText: MutableState<String?>,
    keyboard: State<KeyboardState>,
    machine: Lazy<ImmediateCallbacks>,
) {
    val chosen = selected.value.orEmpty()
    QfChoices(context, AppResources.stringSurveyQfFeedbackActiveUsersWhyNoSurveyText, options, chosen, { key ->
        selected.value = if (key in chosen) chosen - key else chosen + key
    }, freeText, keyboard)
}

/**
 * A question [text] over its options (key and text) with a check box each, [chosen] checked, a tap handing the
 * key to [onToggle]; under them a comment field for [freeText]. The options hide while the keyboard is open.
 */
@Composable
private fun QfChoices(
    context: Context,
    text: StringResource,
    options: List<Pair<String, String>>,
    chosen: List<String>,
    onToggle: (String) -> Unit,
    freeText: MutableState<String?>,
    keyboard: State<KeyboardState>,
) {
    Column(Modifier.padding(16.dp)) {
        Text(StringResolver.resolve(text).localized(context), Modifier.padding(vertical = 8.dp))
        if (keyboard.value == KeyboardState.Closed) {
            for ((key, label) in options) {
                Row(Modifier.fillMaxWidth().toggleable(key in chosen) { onToggle(key) }, verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(key in chosen, null)
                    Text(label)
                }
            }
        }
        Divider(Modifier.padding(vertical = 8.dp))
        InputField(
            null,
            StringResolver.resolve(AppResources.stringSurveyGeneralComment).localized(context),
            Modifier.fillMaxWidth(),
            freeText.value ?: "",
            1000,
            onDone = {},
            onValueChange = { freeText.value = it },
        )
    }
}
