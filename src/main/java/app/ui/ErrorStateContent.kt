/*
 * Forwards the modifier, start time, tracker, both options and the label, in the same order, to
 * ErrorStateContent.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.ErrorStateContent
import app.ui.share.Tracker

@Composable
fun ErrorStateContentLambda(
    modifier: Modifier,
    startTime: Long?,
    tracker: Tracker?,
    firstOption: Boolean,
    secondOption: Boolean,
    label: String
) {
    ErrorStateContent(modifier, startTime, tracker, firstOption, secondOption, label)
}
