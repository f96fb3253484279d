/*
 * Sends a SurveyAcquisition event with the elapsed time, label and both options, if a tracker is
 * present.
 */
package app.ui

import app.ui.share.SurveyAcquisition
import app.ui.share.Tracker

public class TrackEventAction(
    private val tracker: Tracker?,
    private val startTime: Long?,
    private val firstOption: Boolean,
    private val label: String,
    private val secondOption: Boolean
) : () -> Unit {
    public override operator fun invoke(): Unit {
        val currentTimeMillis = System.currentTimeMillis()
        if (tracker != null) {
            // A null startTime makes the elapsed time 0. For example, a start of 1000 and now at
            // 4500 gives 3500. The Long is cut down to Int.
            tracker.track(SurveyAcquisition((currentTimeMillis - (startTime ?: currentTimeMillis)).toInt(), label, firstOption, secondOption))
        }
    }
}
