/*
 * Chooses a start-button label resource from three states and a fixed flag, checked in order: an
 * empty list, then loading being false, then showAll.
 */
package app.device

import androidx.compose.runtime.MutableState
import survey.event.AppResources

internal class StatusLabelProvider(
    private val items: MutableState<List<Any?>>,
    private val results: MutableState<List<Any?>>,
    private val loading: MutableState<Boolean>,
    private val showAll: Boolean
) : Function0<Any> {
    override fun invoke(): Any {
        // Both states are read on purpose, hence the non-short-circuit "or".
        return if (items.value.isEmpty() or results.value.isEmpty()) {
            // An empty list in either state takes precedence over every other condition.
            AppResources.stringHomeButtonsStartMissingSettings
        } else if (!loading.value) {
            AppResources.stringHomeButtonsStartMissingTelroFen
        } else if (showAll) {
            // showAll is consulted only when both lists are non-empty and loading is true.
            AppResources.stringSurveyGeneralStartButton
        } else {
            AppResources.stringHomeButtonsStartEnabled
        }
    }
}
