package app.actions

import androidx.compose.runtime.MutableState
import app.event.BackAction
import app.event.SurveyScreen
import app.event.TreatmentStateMachine
import app.model.WhyNoSurveyAnswer
import app.screens.QFWhyNoSurveyScreen

/** A survey screen's back: the survey goes one screen back. */
fun NavigationAction(machine: Lazy<TreatmentStateMachine>): () -> Unit = { machine.value.handleAction(BackAction) }

/** The why-no-survey question answered with the reasons [selected] and the [freeText] the screen holds. */
fun WhyNoSurveySubmit(
    selected: MutableState<List<String>?>,
    freeText: MutableState<String?>,
    screen: QFWhyNoSurveyScreen,
    machine: Lazy<TreatmentStateMachine>,
): () -> Unit = { machine.value.handleAction(SurveyScreen(WhyNoSurveyAnswer(screen.displayTime, freeText.value, selected.value))) }
