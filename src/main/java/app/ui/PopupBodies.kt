package app.ui

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.stringResource
import app.resource.StringResource
import firmware.Progress
import survey.event.AppResources

/** Runs a composable body as the (composer, changed) function a popup's ComposableLambdaImpl calls. */
@Suppress("UNCHECKED_CAST")
internal fun runBody(composer: Composer, changed: Int, body: @Composable () -> Unit) =
    (body as (Composer, Int) -> Unit)(composer, changed)

/** A popup body of one text. */
class PopupText(private val text: StringResource) : (Composer, Int) -> Unit {
    // Each body casts itself to the (Composer, Int) form through runBody, so the popup can call it
    // without a composable type.
    override fun invoke(composer: Composer, changed: Int) = runBody(composer, changed) { Text(stringResource(text.resourceId)) }
}

/** The delayed-treatment popup's body: its text with the delay and the extra points it earns. */
class DelayMessage(private val delayInMinutes: Int, private val extraPoints: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = runBody(composer, changed) {
        // Only {TIME_DELAY} is replaced. With a delay of 15 and 3 points, the text gets "15" in
        // place and " (15 min, +3)" appended.
        Text(stringResource(AppResources.stringSurveyQnPreDelayPopupText.resourceId).replace("{TIME_DELAY}", delayInMinutes.toString()) + " ($delayInMinutes min, +$extraPoints)")
    }
}

/** The privacy policy popup's body: its text and a link that opens the policy through [uriHandler]. */
class PrivacyPolicyText(private val uriHandler: UriHandler, private val context: Context) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = runBody(composer, changed) {
        Column {
            Text(stringResource(AppResources.stringPopupPrivacyPolicyText.resourceId))
            // The link string is read when the button is tapped, not during composition.
            TextButton({ uriHandler.openUri(context.getString(AppResources.stringPopupPrivacyPolicyLink.resourceId)) }) {
                Text(stringResource(AppResources.stringPopupPrivacyPolicyToPrivacyPolicy.resourceId))
            }
        }
    }
}

/** The too-early popup's body: its text and the "don't show again" box; each press calls [onPressed]. */
class DurationWarningBody(private val onPressed: () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = runBody(composer, changed) {
        // remember keeps the box across recompositions. It starts unchecked whenever the body
        // enters composition anew.
        var checked by remember { mutableStateOf(false) }
        Column {
            Text(stringResource(AppResources.stringPopupDurationWarningText.resourceId))
            // onPressed runs on every toggle, both checking and unchecking, so the caller must
            // flip its own flag in step.
            Row(Modifier.selectable(checked) { checked = !checked; onPressed() }, verticalAlignment = Alignment.CenterVertically) {
                RadioButton(checked, null)
                Text(stringResource(AppResources.stringPopupDurationWarningCheckboxText.resourceId))
            }
        }
    }
}

/** The firmware update's progress popup body: the stage being flashed of all stages, and how far that stage is written. */
class FlashProgressText(private val progress: Progress) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = runBody(composer, changed) {
        // With 5 stages, 5 pending shows 1/5 and 1 pending shows 5/5. 0 pending gives 6, capped to
        // 5. maxOf keeps the range non-empty when totalStages is 0, because coerceIn throws if min
        // > max.
        val stage = (progress.totalStages - progress.pendingStages + 1).coerceIn(1, maxOf(1, progress.totalStages))
        Column {
            Text("${stringResource(AppResources.stringPopupFlashProgressStep.resourceId)} $stage/${progress.totalStages}")
            // stageProgress is the current stage's fraction, 0 to 1.
            LinearProgressIndicator(progress.stageProgress)
        }
    }
}
