/*
 * Builds the composable content for the bottom action area of the time-since-bite screen: a
 * padded, horizontally centred column holding one full-width button. The button's label, variant,
 * alternative styling and icon are all derived from `shortcutSelected`, `completedState` and the
 * screen's `hideShortcut` flag. The click handler is a `TimeSinceBiteAction` that receives the
 * same states, the six inputs, the screen and the lazily resolved state machine, so whatever it
 * writes into those states shows up here on the next recomposition.
 */
package app.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.actions.TimeSinceBiteAction
import app.event.TreatmentStateMachine
import survey.event.AppResources
import app.theme.dimensions
import app.ui.ActionButton
import dev.icerock.moko.resources.desc.desc

/**
 * Returns a lambda instead of drawing directly, so the states are read only when the lambda runs
 * inside composition and each recomposition sees their current values.
 */
fun HeadlineLambda(
    shortcutSelected: MutableState<Boolean>,
    completedState: MutableState<Boolean>,
    firstInput: MutableState<Any?>,
    secondInput: MutableState<Any?>,
    thirdInput: MutableState<Any?>,
    fourthInput: MutableState<Any?>,
    fifthInput: MutableState<Any?>,
    sixthInput: MutableState<Any?>,
    screen: TimeSinceBiteScreen,
    stateMachine: Lazy<TreatmentStateMachine>,
): @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(
            start = dimensions().screenPadding,
            end = dimensions().screenPadding,
            bottom = dimensions().screenPadding,
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The shortcut answer replaces the regular button unless the screen hides it.
        val showShortcut = shortcutSelected.value && !screen.hideShortcut
        // Both labels are resolved through `LocalContext.current`, which can only be read inside
        // composition; that is why this happens in the lambda body and not when `HeadlineLambda`
        // is called.
        val str = if (showShortcut) {
            AppResources.stringSurveyQnPreTimeSinceBiteLtFiveMin.desc().toString(LocalContext.current)
        } else {
            AppResources.stringGeneralContinue.desc().toString(LocalContext.current)
        }

        // The shortcut takes precedence over completion when choosing the variant. For example,
        // shortcut shown gives 3 even if completed; shortcut hidden and completed gives 0 with no
        // icon; neither gives 2 with the icon.
        ActionButton(
            text = str,
            modifier = androidx.compose.foundation.layout.a.k(Modifier)
                .defaultMinSize(minHeight = dimensions().buttonHeight)
                .fillMaxWidth(),
            onClick = TimeSinceBiteAction(
                shortcutSelected,
                firstInput,
                completedState,
                secondInput,
                thirdInput,
                fourthInput,
                fifthInput,
                sixthInput,
                screen,
                stateMachine,
            ),
            variant = if (showShortcut) 3 else if (completedState.value) 0 else 2,
            isAlternative = showShortcut,
            showIcon = !completedState.value,
        )
    }
}
