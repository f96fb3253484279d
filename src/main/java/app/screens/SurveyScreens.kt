package app.screens

import app.model.DefaultFlaggedState
import app.model.GamificationConcept
import app.model.PainEvaluation
import app.model.PainIntroEvent
import app.model.Q0Comorbidity
import app.model.QFActiveOverall
import app.model.QFBase
import app.model.QFInactive
import app.model.QFStatisticsConcept
import app.model.RepeatSpecialTreatmentScreen
import app.model.SurveyScreenDefinition
import app.model.WhyNoSurveyAnswer
import cafe.adriel.voyager.core.screen.Screen

/** The screen that shows the survey screen [definition] the survey controller emits; null for those without one in the program. */
fun surveyScreenOf(definition: SurveyScreenDefinition): Screen? = when (definition) {
    is PainEvaluation -> PainEvaluationScreen(
        definition.numberOfTopBarElements, definition.numberOfColoredElements, definition.currentValue, definition.isRightArm,
        definition.treatmentDone, definition.lastValue, definition.displayTime, definition.isPartOfQ0,
        definition.treatmentIds.map { it.toString() },
    )
    is PainIntroEvent -> PainIntroScreen(definition.numberOfTopBarElements, definition.numberOfColoredElements)
    is Q0Comorbidity -> Q0ComorbidityScreen(definition.selectedValues, definition.freeText, definition.displayTime)
    is RepeatSpecialTreatmentScreen -> QnRepeatSpecialTreatmentScreen(definition.currentLocation, definition.specialTreatmentType, definition.treatmentTimestamp, definition.insectType)
    is DefaultFlaggedState -> ConsentStartScreen
    is QFBase -> QfBaseScreen(definition.requestFeedback, definition.alreadyShown)
    is QFActiveOverall -> QFActiveOverallScreen(definition.displayTime, definition.rating, definition.freeText)
    is WhyNoSurveyAnswer -> QFWhyNoSurveyScreen(definition.displayTime, definition.selectedValues as List<String>?, definition.freeText)
    is GamificationConcept -> QFGamificationConceptScreen(definition.displayTime, definition.selectedValues, definition.freeText)
    is QFStatisticsConcept -> QFStatisticsConceptScreen(definition.displayTime, definition.selectedValues, definition.freeText)
    is QFInactive -> QFInactiveUserScreen(definition.displayTime)
    else -> null
}
