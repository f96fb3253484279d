package app.screens

import android.content.Context
import app.model.DefaultBodyPart
import app.model.DefaultFlaggedState
import app.model.GamificationConcept
import app.model.PainEvaluation
import app.model.PainIntroEvent
import app.model.Q0AgeGender
import app.model.Q0Comorbidity
import app.model.Q0Consent
import app.model.QnFurtherInfo
import app.model.QnSelectBodyPart
import app.model.QnStingEvaluation
import app.model.QnWhyRetreatBodySite
import app.model.QFActiveOverall
import app.model.QFBase
import app.model.QFInactive
import app.model.QFStatisticsConcept
import app.model.RepeatSpecialTreatmentScreen
import app.model.SurveyPointsScreen as SurveyPointsDefinition
import app.model.SurveyScreenDefinition
import app.model.WhyNoSurveyAnswer
import cafe.adriel.voyager.core.screen.Screen

/**
 * The screen that shows the survey screen [definition] the survey controller emits (its texts in
 * the language of [context]); null for those without one in the program.
 */
@Suppress("UNCHECKED_CAST")
fun surveyScreenOf(definition: SurveyScreenDefinition, context: Context): Screen? = when (definition) {
    is PainEvaluation -> PainEvaluationScreen(
        definition.numberOfTopBarElements, definition.numberOfColoredElements, definition.currentValue, definition.isRightArm,
        definition.treatmentDone, definition.lastValue, definition.displayTime, definition.isPartOfQ0,
        definition.treatmentIds.map { it.toString() },
    )
    is PainIntroEvent -> PainIntroScreen(definition.numberOfTopBarElements, definition.numberOfColoredElements)
    is Q0Comorbidity -> Q0ComorbidityScreen(definition.selectedValues, definition.freeText, definition.displayTime)
    is RepeatSpecialTreatmentScreen -> QnRepeatSpecialTreatmentScreen(definition.currentLocation, definition.specialTreatmentType, definition.treatmentTimestamp, definition.insectType)
    is DefaultFlaggedState -> ConsentStartScreen
    is Q0Consent -> Q0ConsentScreen(definition.accepted)
    is DefaultBodyPart -> ConsentAcceptedScreen
    is Q0AgeGender -> Q0AgeGenderScreen(definition.selectedAge, definition.selectedGender, definition.displayTime)
    // the body-part question, and the same screen then asks for the site's ratings before the treatment
    is QnSelectBodyPart -> QnPreScreen(true, definition.locationsToEvaluate as List<String>, definition.currentLocation, definition.numberOfScreens,
        definition.currentScreenNumber, definition.displayTime, -1, emptyList(), "survey")
    is QnStingEvaluation -> if (definition.isPreEvaluation) QnPreScreen(false, definition.locationsToEvaluate as List<String>, definition.currentLocation,
        definition.numberOfScreens, definition.currentScreenNumber, definition.displayTime, definition.requestedTreatmentId,
        definition.locationsEvaluated as List<String>, definition.treatmentType)
    else QnPostItchRatingScreen(definition.locationsToEvaluate as List<String>, definition.locationsEvaluated as List<String>, definition.currentLocation,
        definition.numberOfScreens, definition.currentScreenNumber, definition.treatmentTimestamp ?: 0L, definition.insect, definition.treatmentType,
        definition.lastItch ?: (-1).toShort(), definition.lastPain ?: (-1).toShort(), definition.displayTime, false, definition.isPostX)
    is QnFurtherInfo -> QnFurtherInfoScreen(definition.selectedInsectInitially, definition.timeSelectedInitially, definition.treatmentNumberInitially,
        definition.whyRetreatedInitially, definition.selfTreatedInitially, definition.numberOfScreens, definition.filledElements,
        definition.isDelayedTreatment, definition.displayTime, definition.repeatedTreatmentCounter, definition.treatmentTimestamp)
    is QnWhyRetreatBodySite -> QnRetreatBodySiteScreen(definition.currentLocation, definition.treatmentTimestamp, definition.requestTimestamp,
        definition.requestedTreatmentId, definition.insect, definition.treatmentType, definition.lastItch, definition.lastPain, definition.displayTime)
    is SurveyPointsDefinition -> SurveyPointsScreen(definition.headlineDescriptionText.localized(context), definition.headlineText.localized(context),
        definition.bottomText.localized(context), definition.points, definition.totalPoints, definition.streakValue, definition.treatedStings,
        definition.delayAfterBadge, definition.initialTimeTillEvaluation,
        (definition.badges as List<Pair<String, Int>>).map { BadgeValue(it.first, it.second) })
    is QFBase -> QfBaseScreen(definition.requestFeedback, definition.alreadyShown)
    is QFActiveOverall -> QFActiveOverallScreen(definition.displayTime, definition.rating, definition.freeText)
    is WhyNoSurveyAnswer -> QFWhyNoSurveyScreen(definition.displayTime, definition.selectedValues as List<String>?, definition.freeText)
    is GamificationConcept -> QFGamificationConceptScreen(definition.displayTime, definition.selectedValues, definition.freeText)
    is QFStatisticsConcept -> QFStatisticsConceptScreen(definition.displayTime, definition.selectedValues, definition.freeText)
    is QFInactive -> QFInactiveUserScreen(definition.displayTime)
    else -> null
}
