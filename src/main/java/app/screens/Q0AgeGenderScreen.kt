/*
 * Shows the first questionnaire step, where the user enters an age and picks a gender, and hands
 * both to the injected ImmediateCallbacks. The constructor values only seed local Compose state.
 * Edits stay in that state until the continue button passes them, together with displayTime, to
 * submitAgeGender. While the age input reports its picker as expanded, the gender selector's
 * height fraction animates from 0.4 to 0, giving the freed space to the picker.
 */
package app.screens

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.screen.ScreenKey
import app.ui.share.PrimaryButton
import app.resources.desc
import app.screens.SurveyProgressHeader as QuestionnaireHeader
import inputs.AgeInput
import inputs.GenderSelector
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.resources.MR
import app.screens.spacing as appDimens

/**
 * displayTime defaults to the moment the instance is built, so a screen created without it submits
 * its own creation time.
 */
@Immutable
data class Q0AgeGenderScreen(
    val selectedAge: String? = null,
    val selectedGender: String? = null,
    val displayTime: Long = System.currentTimeMillis(),
): Screen, KoinComponent {

    @Composable
    override fun Content() {
        // Resolved lazily through Koin on first access; the same navigator handles both back
        // navigation and the submit call.
        val navigator: ImmediateCallbacks by inject()

        // CONTEXT
        val context = LocalContext.current

        // STATE VARIABLES
        var isAgePickerExpanded by remember { mutableStateOf(false) }
        // The gender selector collapses while the age picker is expanded
        val genderSelectorHeight by animateFloatAsState(
            targetValue = if (isAgePickerExpanded) 0f else 0.4f,
            animationSpec = spring(dampingRatio = Spring.DampingRatioNoBouncy, stiffness = Spring.StiffnessMedium),
        )
        // Inside its own initializer the local name is not yet in scope, so this reads the
        // constructor property; from here on selectedAge means the state holder. Because remember
        // has no keys, a changed constructor value is ignored while this composition lives.
        val selectedAge = remember { mutableStateOf(selectedAge) }
        val selectedGender = remember { mutableStateOf(selectedGender) }

        // SCREEN
        Column(
            modifier = Modifier
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            QuestionnaireHeader(5, 1, onBack = { navigator.onBack() })

            // The first callback reports picker expansion, which drives the gender selector
            // animation above; the second stores the chosen age.
            AgeInput(
                Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .padding(horizontal = appDimens().spacingLarge, vertical = appDimens().spacingSmall),
                selectedAge.value,
                { isAgePickerExpanded = it },
                { selectedAge.value = it },
            )

            GenderSelector(
                Modifier
                    .fillMaxHeight(genderSelectorHeight)
                    .fillMaxWidth()
                    .padding(appDimens().spacingMedium),
                selectedGender.value,
                { selectedGender.value = it },
            )

            // Recomputed on every recomposition; both values must be non-null, so clearing either
            // one makes this false again.
            val isComplete = selectedGender.value != null && selectedAge.value != null

            Column(modifier = Modifier.padding(appDimens().spacingLarge)) {
                // Gets 0 as its fourth argument when complete and 2 otherwise, and isComplete as
                // its last argument.
                PrimaryButton(
                    MR.strings.button_continue.desc().toString(context),
                    Modifier
                        .wrapContentHeight()
                        .defaultMinSize(minHeight = appDimens().buttonHeight)
                        .fillMaxWidth(),
                    { navigator.submitAgeGender(selectedAge.value, selectedGender.value, displayTime) },
                    if (isComplete) 0 else 2,
                    isComplete,
                )
            }
        }
    }

    /**
     * The key is the same string for every instance, whatever its constructor values.
     */
    override val key: ScreenKey
        get() = "Q0_AGE_GENDER_SCREEN"
}
