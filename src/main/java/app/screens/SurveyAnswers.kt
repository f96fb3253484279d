package app.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.event.SurveyBoolean
import app.event.SurveyScreen
import app.model.FeedbackReasons
import app.model.Q0AgeGender
import app.model.QnSelectBodyPart
import app.model.QnStingEvaluation
import app.model.QnWhyRetreatBodySite
import app.ui.share.SurveyTopBar

/** The age/gender question answered. */
fun ImmediateCallbacks.submitAgeGender(age: String?, gender: String?, displayTime: Long) =
    handleAction(SurveyScreen(Q0AgeGender(displayTime, age, gender)))

/** The body-part question answered with [location]; none starts the treatment without the survey. */
fun ImmediateCallbacks.confirmLocation(location: String?, screen: QnPreScreen) =
    handleAction(SurveyScreen(QnSelectBodyPart(location, screen.locationsToEvaluate, screen.numberOfScreens, screen.currentScreenNumber, screen.displayTime)))

/**
 * The ratings before the treatment ([itch], [pain]) of the body site [screen] asks about; the
 * second and fourth answers have no question on the screen and no field in the evaluation.
 */
@Suppress("UNUSED_PARAMETER")
fun ImmediateCallbacks.submitInquiries(pain: Int?, itch: Int?, secondAnswer: Int?, fourthAnswer: Int?, screen: QnPreScreen) {
    // The same instant fills both time fields of the evaluation.
    val now = System.currentTimeMillis()
    // This function takes pain before itch, but the evaluation takes itch before pain. The fixed
    // "not applicable" and "none" keys fill the methods and side effects. Passing true for
    // isPreEvaluation makes surveyScreenOf map this back to a QnPreScreen.
    handleAction(SurveyScreen(QnStingEvaluation(screen.requestedTreatmentId, screen.locationsToEvaluate, screen.locationsEvaluated, screen.treatmentType,
        screen.currentLocation, null, null, false, null, null, screen.numberOfScreens, screen.currentScreenNumber,
        listOf(app.model.NoAnswerOptions.notApplicable.first), listOf(app.model.SymptomOptions.none.first), null,
        itch?.toShort(), pain?.toShort(), screen.displayTime, 0L, 0L, now, now, true, 0)))
}

/**
 * The sting rating after the treatment. On a post-X screen, a bite the user does not remember
 * ([postX] no) or one treated again since ([followUp] yes) ends the rating without values; else
 * the ratings, the other methods used and the side effects are the answer.
 */
@Suppress("UNUSED_PARAMETER")
fun ImmediateCallbacks.submitPostItchRating(
    screen: QnPostItchRatingScreen, postX: Boolean?, followUp: Boolean?, pain: Short?, itch: Short?, otherMethods: List<String>,
    sideEffects: List<String>, sideEffectText: String?, itchComment: String?, painComment: String?,
) {
    // postX and followUp are read only on a post-X screen. A null postX there falls through to the
    // full rating.
    if (screen.isPostX && postX == false) return handleAction(SurveyBoolean(true))
    if (screen.isPostX && postX == true && followUp == true) return handleAction(SurveyBoolean(false))
    val now = System.currentTimeMillis()
    // No treatment id is sent after the treatment, so the id is -1.
    handleAction(SurveyScreen(QnStingEvaluation((-1).toShort(), screen.locationsToEvaluate, screen.evaluatedLocations, screen.treatmentType,
        screen.currentLocation, screen.lastItch, screen.lastPain, screen.isPostX, screen.treatmentTimestamp, screen.stingType,
        screen.numberOfScreens, screen.currentScreenNumber, otherMethods, sideEffects, sideEffectText, itch, pain, screen.displayTime,
        0L, 0L, now, now, screen.isPreEvaluation, 0)))
}

/**
 * Why the body site is treated again: the ratings ([itch], [pain]) and the reason picked from the
 * list the treatment type offers ([reasons]: its index).
 */
@Suppress("UNUSED_PARAMETER")
fun ImmediateCallbacks.submitRetreatAnswers(screen: QnRetreatBodySiteScreen, itch: Short?, pain: Short?, optional: Short?, extra: Short?, reasons: List<Int>?) {
    // The reason list depends on the treatment type. Only the first index is used, and it must lie
    // within that list, or the lookup throws. A null or empty list gives a null reason.
    val options = when (screen.treatmentType) {
        "survey" -> FeedbackReasons.primaryReasons
        "placebo" -> FeedbackReasons.secondaryReasons
        else -> FeedbackReasons.limitedReasons
    }
    val reason = reasons?.firstOrNull()?.let { (options[it] as Pair<*, *>).first as String }
    val now = System.currentTimeMillis()
    handleAction(SurveyScreen(QnWhyRetreatBodySite(screen.treatmentType, screen.requestedTreatmentId, screen.currentLocation, screen.lastItch,
        screen.lastPain, screen.treatmentTimestamp, screen.requestTimestamp, screen.stingType, itch, pain, reason, screen.displayTime, now, now, 0)))
}

/**
 * Spacing and sizes of the Q0 and Qn screens: [spacingLarge] at the screen's sides (also
 * [screenPadding], [padding], [horizontal]), [spacingMedium] between items (also [itemSpacing],
 * [standard], [vertical], [spaceM]), [spacingSmall] (also [spaceS]).
 */
class SurveySpacing(val spacingSmall: Dp, val spacingMedium: Dp, val spacingLarge: Dp, val buttonHeight: Dp) {
    /**
     * All the aliases read the same three values, so changing one size changes every name that
     * aliases it.
     */
    val screenPadding: Dp get() = spacingLarge
    val padding: Dp get() = spacingLarge
    val horizontal: Dp get() = spacingLarge
    val itemSpacing: Dp get() = spacingMedium
    val standard: Dp get() = spacingMedium
    val vertical: Dp get() = spacingMedium
    val spaceM: Dp get() = spacingMedium
    val spaceS: Dp get() = spacingSmall
}

/**
 * A single shared instance: spacing() and LocalSpacing's default return this same object.
 */
private val surveySpacing = SurveySpacing(4.dp, 8.dp, 16.dp, 48.dp)

fun spacing(): SurveySpacing = surveySpacing

/**
 * spacing() never reads this local, so a provided value reaches only code that reads LocalSpacing.
 */
val LocalSpacing = staticCompositionLocalOf { surveySpacing }

/** The survey's top bar with an info button ([onInfo]) while [showInfo]. */
@Composable
fun SurveyProgressHeader(total: Int, colored: Int, showInfo: Boolean, onInfo: () -> Unit, onBack: () -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The weight gives the top bar all the width the info button leaves.
        Box(Modifier.weight(1f)) { SurveyTopBar(total, colored, onBack) }
        if (showInfo) IconButton(onInfo) { Icon(Icons.Filled.Info, null) }
    }
}
