package app.screens

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.event.SurveyBoolean
import app.event.SurveyScreen
import app.model.GamificationConcept
import app.model.QFActiveOverall
import app.model.QFInactive
import app.model.QFStatisticsConcept
import app.settings2.ItemModel
import app.ui.KeyboardState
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

/** The inactive user's question answered with the screen's chosen reasons and free text. */
fun ImmediateCallbacks.submit(screen: QFInactiveUserScreen, selected: List<String>?, freeText: String?) =
    handleAction(SurveyScreen(QFInactive(screen.displayTime, freeText, selected)))

/** A free text's Done: the text is answered through the screen's button, so nothing goes to the machine (the field closes the keyboard). */
fun ImmediateCallbacks.onFreeTextDone() = Unit

/** An entry field's Done: as [onFreeTextDone]. */
fun ImmediateCallbacks.onInputDone() = Unit

/** The follow-up survey's base screen text: its introduction, whether feedback is open, the raffle, the outcomes and how to leave the surveys. */
@Composable
fun QfBaseBody(screen: QfBaseScreen, context: Context) {
    // Exactly one of the open and closed feedback texts is shown, chosen by requestFeedback. List
    // order is display order.
    val texts = listOf(
        AppResources.stringSurveyQfFurtherInfoIntroduction,
        if (screen.requestFeedback) AppResources.stringSurveyQfFurtherInfoInfoFeedbackOpen else AppResources.stringSurveyQfFurtherInfoInfoFeedbackClosed,
        AppResources.stringSurveyQfFurtherInfoInfoRaffleText,
        AppResources.stringSurveyQfFurtherInfoInfoSurveyOutcomesText,
        AppResources.stringSurveyQfFurtherInfoInfoSurveyDeactivation,
    )
    Column(Modifier.padding(16.dp)) {
        // These are shown as plain Text rather than Markdown, resolved again on each composition.
        for (text in texts) Text(StringResolver.resolve(text).localized(context), Modifier.padding(vertical = 4.dp))
    }
}

/** The base screen's button: on to the feedback questions (the base screen's only answer). */
@Composable
fun QfBaseActions(screen: QfBaseScreen, context: Context, feedbackViewModel: ImmediateCallbacks) {
    // This is the base screen's only button.
    Column(Modifier.padding(16.dp)) {
        // The button is always enabled with look 0. It sends SurveyBoolean(true), and its minimum
        // height is dimens().buttonHeight, which is 48dp.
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
 * The why-no-survey question's body as its screen composes it: [SelectorContent]'s variant 1 (several reasons, their
 * keys kept in [selected]) with its comment field for [freeText].
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun SelectorContent(
    context: Context,
    selected: MutableState<List<String>?>,
    items: List<ItemModel>,
    freeText: MutableState<String?>,
    keyboard: MutableState<KeyboardState>,
    machine: Lazy<ImmediateCallbacks>,
) = SelectorContent(context, selected as MutableState<Any?>, ArrayList(items), freeText, keyboard, machine.value, 1)()

/** The gamification question's body: [SelectorContent]'s variant 0 (one choice) over the options the flows of [options] give. */
@Suppress("UNCHECKED_CAST")
@Composable
fun ConceptOptionsContent(
    context: Context,
    selected: MutableState<String?>,
    options: List<Flow<Any?>>,
    freeText: MutableState<String?>,
    keyboard: MutableState<KeyboardState>,
    machine: ImmediateCallbacks,
) = SelectorContent(context, selected as MutableState<Any?>, ArrayList(options.mapNotNull { it.collectAsState(null).value }.map { ItemModel(it) }), freeText, keyboard, machine, 0)()

/** The statistics question's body: [SelectorContent]'s variant 2 (one choice). */
@Suppress("UNCHECKED_CAST")
@Composable
fun QFConceptInputList(
    context: Context,
    selected: MutableState<String?>,
    options: List<ItemModel>,
    freeText: MutableState<String?>,
    keyboard: MutableState<KeyboardState>,
    machine: ImmediateCallbacks,
) = SelectorContent(context, selected as MutableState<Any?>, ArrayList(options), freeText, keyboard, machine, 2)()

/** The inactive user's question's body: [SelectorContent]'s variant 3 (several reasons, their keys kept in [selected]). */
@Suppress("UNCHECKED_CAST")
@Composable
fun QFOptionList(
    context: Context,
    options: List<ItemModel>,
    selected: MutableState<List<String>?>,
    freeText: MutableState<String?>,
    keyboard: MutableState<KeyboardState>,
    machine: ImmediateCallbacks,
) = SelectorContent(context, selected as MutableState<Any?>, ArrayList(options), freeText, keyboard, machine, 3)()

/** The comment field's Done on a follow-up question's body ([kind]: which body, 2 to 5): as [onFreeTextDone]. */
fun TextFieldAction(machine: ImmediateCallbacks, kind: Int): () -> Unit = { machine.onFreeTextDone() }
