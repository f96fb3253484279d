/*
 * Acts as a click handler that, depending on two nullable flags, either saves a draft or submits a
 * post-itch rating answer through the lazily resolved TreatmentStateMachine. It only reads the
 * MutableState holders it is given, so the caller owns and updates them. Screen data from formData
 * is passed field by field into the answer.
 */
package app.screens

import androidx.compose.runtime.MutableState

import app.event.SaveAction
import app.event.SaveDraftAction
import app.event.TreatmentStateMachine
import app.model.NoAnswerOptions
import app.model.PainTypeOptions
import app.model.QnPostItchRatingAnswer

/**
 * Reads the caller's state holders only when invoked, so each call sees the latest values.
 */
internal class PainSubmitAction(
    private val isClosed: MutableState<Boolean?>,
    private val isSaved: MutableState<Boolean?>,
    private val leftValue: MutableState<Int?>,
    private val rightValue: MutableState<Int?>,
    private val formData: QnPostItchRatingScreen,
    private val treatmentTypes: MutableState<List<String>>,
    private val treatmentCategories: MutableState<List<String>>,
    private val notes: MutableState<String>,
    private val startTime: MutableState<Number?>,
    private val endTime: MutableState<Number?>,
    private val eventChannel: Lazy<TreatmentStateMachine>
) : () -> Unit {
    override fun invoke() {
        // Only an explicit false takes the draft path. A null isClosed falls through, and then a
        // null or false isSaved leads to the submit check.
        if (isClosed.value == false) {
            eventChannel.value handleAction SaveDraftAction(true)
            return
        }
        else if (isSaved.value != true) {
            // Submits only when both ratings are set; otherwise nothing is sent. startTime and
            // endTime must then be non-null, or !! throws. toShort keeps only the low 16 bits of
            // each rating.
            if (leftValue.value != null && rightValue.value != null)
            {eventChannel.value handleAction SaveAction(
                QnPostItchRatingAnswer(
                    id = -1,
                    locationsToEvaluate = formData.locationsToEvaluate,
                    evaluatedLocations = formData.evaluatedLocations,
                    treatmentType = formData.treatmentType,
                    currentLocation = formData.currentLocation,
                    lastItch = formData.lastItch,
                    lastPain = formData.lastPain,
                    isPostX = formData.isPostX,
                    totalScreens = formData.numberOfScreens,
                    currentScreen = formData.currentScreen,
                    // Nothing selected: fall back to the single "no answer" option
                    itchTypes = treatmentTypes.value.ifEmpty { listOf(PainTypeOptions.NO_ANSWER.key) },
                    itchCategories = treatmentCategories.value.ifEmpty { listOf(NoAnswerOptions.NO_ANSWER.key) },
                    comment = notes.value,
                    displayPain = rightValue.value!!.toShort(),
                    displayItch = leftValue.value!!.toShort(),
                    displayTime= formData.displayTime,
                    startTime= startTime.value!!.toLong(),endTime= endTime.value!!.toLong(),
                    isPreEvaluation= formData.isPreEvaluation
                )

            )}
        }
        else{
            // Reached when isClosed is true or null and isSaved is true. It saves a draft with
            // false instead of building an answer.
            eventChannel.value handleAction SaveDraftAction(false)
        }
    }
}
