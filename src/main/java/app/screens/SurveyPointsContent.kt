package app.screens

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.event.SurveyExit
import app.event.TreatmentStateMachine
import app.model.Badge
import app.model.BodyRegionPresets
import app.ui.share.PrimaryButton
import survey.event.AppResources

/** A badge a finished survey grants: its name (a key of [BodyRegionPresets.allLevels]) and its points. */
data class BadgeValue(val name: String, val points: Int)

/** Taps on the points screen show or hide its badges ([visible]). */
fun VisibilityTapJob(visible: MutableState<Boolean>): suspend PointerInputScope.() -> Unit = {
    detectTapGestures { visible.value = !visible.value }
}

/**
 * The points screen's content: the headline (the time till the next survey in place of its
 * placeholder), the points granted and the total they make, the badges (fading in one after the
 * other, [PointsAnimationJob]) while [visible], the bottom text and the button that ends the survey.
 */
@Composable
fun ConstraintLayoutScope.SurveyPointsContent(
    screen: SurveyPointsScreen, visible: MutableState<Boolean>, context: Context, stateMachine: Lazy<TreatmentStateMachine>,
    timeTillEvaluation: MutableState<Long>,
) {
    // Remembered across recompositions; it starts at 0, when the badges are shown at minimum
    // opacity.
    val badgeProgress = remember { Animatable(0f) }
    // Keyed on Unit, the animation starts once while this content stays composed; a later screen
    // value does not restart it.
    if (screen.badges.isNotEmpty()) LaunchedEffect(Unit, PointsAnimationJob(badgeProgress, screen, screen.points))
    Column(fillParent().padding(spacing().screenPadding), verticalArrangement = Arrangement.spacedBy(spacing().itemSpacing),
        horizontalAlignment = Alignment.CenterHorizontally) {
        Text(screen.headlineText, style = MaterialTheme.typography.h5, textAlign = TextAlign.Center)
        // asTimeFormatted reads the value as seconds.
        Text(screen.headlineDescriptionText.replace("{TIME_TO_NEXT_NOTIFICATION}", timeTillEvaluation.value.asTimeFormatted()), textAlign = TextAlign.Center)
        Text("+${screen.points}", style = MaterialTheme.typography.h4)
        // The total shown already includes this survey's points, e.g. 120 + 15 shows 135.
        Text("${screen.totalPoints + screen.points}")
        if (visible.value) {
            for (badge in screen.badges) {
                // Badges whose name is not a key of allLevels are skipped, not shown blank.
                val level = BodyRegionPresets.allLevels[badge.name] as Badge? ?: continue
                // Opacity never drops below 0.2, so every badge is faintly visible before and
                // during the fade-in.
                Row(Modifier.alpha(badgeProgress.value.coerceAtLeast(0.2f)), verticalAlignment = Alignment.CenterVertically) {
                    Image(painterResource(level.imageResource.drawableResId), null, Modifier.size(48.dp))
                    Text("${level.nameStringResource.localized(context)} +${badge.points}", Modifier.padding(start = 8.dp))
                }
            }
        }
        Text(screen.bottomText, textAlign = TextAlign.Center)
        // The state machine is resolved only on the first tap.
        PrimaryButton(AppResources.stringGeneralContinue.localized(context), Modifier.fillMaxWidth().heightIn(min = spacing().buttonHeight),
            { stateMachine.value handleAction SurveyExit.INSTANCE }, 0, true)
    }
}
