package app.device

import android.content.Context
import app.event.AfterTreatment
import app.model.AfterTreatmentSadFaceContent
import app.model.AfterTreatmentSayingContent
import app.model.EndSurveyContent
import app.model.GenericFeedbackContent
import app.model.GenericMiniSurveyNumberRatingContent
import app.model.GenericMiniSurveySelectionContent
import app.model.GenericRewardContent
import app.model.ParticipateSurveyContent
import cafe.adriel.voyager.core.screen.Screen
import text.OtgLink

/**
 * The screen of an AfterTreatment phase: the AfterTreatment*Screen of its parsed content's type, its
 * texts in the language of [context]; null for a content type without a screen.
 */
fun afterTreatmentScreenOf(phase: AfterTreatment, context: Context): Screen? {
    // Gives an empty string for a null link or a missing translation. The bodies' empty checks
    // then hide that text.
    fun OtgLink?.text() = this?.localized(context) ?: ""
    // Read once here, shared by every branch.
    val slides = phase.inSlideShow
    val first = phase.isFirstScreen
    val last = phase.isLastScreen
    // The constructors take their arguments by position in differing orders. Swapping two Booleans
    // or Strings still compiles but shows the wrong screen. A null result leaves the caller
    // without a screen for this phase.
    return when (val c = phase.screenContent) {
        is GenericMiniSurveyNumberRatingContent -> AfterTreatmentGenericNumberRatingScreen(c.screenId, c.topImageName ?: "", c.headlineDescriptionText.text(),
            c.headlineText?.text(), c.sendString?.text(), c.timeoutDuration, c.isAdvertisement, slides, first, last, c.maximumRating, c.numberCountInRatingBar, c.bottomText.text())
        is GenericMiniSurveySelectionContent -> AfterTreatmentGenericSelectionScreen(c.screenId, c.headlinePicture, c.headlineDescriptionText, c.headlineText,
            c.timeoutDuration, c.isAdvertisement, c.textAnswerMapping, c.isMultipleChoice, c.elementsPerRow, c.withFreeText, slides, first, last)
        is GenericFeedbackContent -> AfterTreatmentGenericFeedbackScreen(c.screenId, c.headlineDescriptionText.text(), c.headlineText?.text(), c.ratingString.text(),
            c.ratingLink.text(), c.timeoutDuration, c.bottomText.text(), c.isPositiveFeedback, c.headlinePicture, c.isAdvertisement, slides, first, last)
        is GenericRewardContent -> AfterTreatmentGenericRewardScreen(c.screenId, c.headlineDescriptionText.text(), c.headlineText?.text(), c.timeoutDuration,
            c.bottomText.text(), c.giftCode, c.isAdvertisement, slides, first, last, c.giftName.text())
        is EndSurveyContent -> AfterTreatmentEndSurveyScreen(c.screenId, c.isActiveUser, c.requestFeedback, c.timeoutDuration, c.isAdvertisement, slides, first, last)
        is ParticipateSurveyContent -> AfterTreatmentParticipateSurveyScreen(c.screenId, c.timeoutDuration, c.isAdvertisement, slides, first, last)
        is AfterTreatmentSadFaceContent -> AfterTreatmentSadFaceScreen(c.screenId, c.timeoutDuration, c.isAdvertisement, slides, first, last)
        is AfterTreatmentSayingContent -> AfterTreatmentSayingScreen(c.screenId, c.saying, c.timeoutDuration, c.isAdvertisement, slides, first, last)
        else -> null
    }
}
