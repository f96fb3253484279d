/*
 * Shows the survey reward screen with Voyager. Its content sets up two remembered states: a
 * visibility flag that starts true, and a countdown seeded from `initialTimeTillEvaluation`. It
 * launches a `CountdownTicker` on the countdown once per composition and lets taps anywhere on the
 * screen drive the visibility flag through `VisibilityTapJob`. Everything is then handed to
 * `SurveyPointsContent` inside a `ConstraintLayout`.
 */
package app.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.constraintlayout.compose.ConstraintLayout
import app.event.TreatmentStateMachine
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.screen.ScreenKey
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

data class SurveyPointsScreen(
    val headlineDescriptionText: String,
    val headlineText: String,
    val bottomText: String,
    val points: Int,
    val totalPoints: Int,
    val streakValue: Int,
    val valuesInsertThisTime: Int,
    val delayAfterBadge: Int,
    val initialTimeTillEvaluation: Long?,
    val badges: List<BadgeValue>,
) : Screen, KoinComponent {

    /**
     * A fixed key, so every instance shares it whatever its point or badge data.
     */
    override val key: ScreenKey = "SURVEY_REWARD"

    @Composable
    override fun Content() {
        val stateMachine = inject<TreatmentStateMachine>()
        val context = LocalContext.current

        val visible = remember { mutableStateOf(true) }
        // A null initial time starts the countdown at 0.
        val timeTillEvaluation = remember { mutableStateOf(initialTimeTillEvaluation ?: 0L) }

        // Keyed on `Unit`, so the ticker starts once when the screen enters composition and is
        // cancelled when it leaves.
        LaunchedEffect(Unit) { CountdownTicker(timeTillEvaluation).run() }

        // The remembered block and the constant key keep the same tap handler running across
        // recompositions instead of restarting it.
        val modifier = Modifier.fillMaxSize()
            .pointerInput(Unit, remember { VisibilityTapJob(visible) })

        ConstraintLayout(modifier = modifier) {
            SurveyPointsContent(this@SurveyPointsScreen, visible, context, stateMachine, timeTillEvaluation)
        }
    }
}
