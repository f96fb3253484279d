/*
 * Stores one of two label composables together with its arguments, so a caller can build the
 * object now and call renderContent later inside a composition. The public constructors differ
 * only in where label and timestamp sit in the parameter list, and that order alone fixes the
 * variant.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.event.TreatmentStateMachine
import app.widgets.LabelWithTimestamp
import app.widgets.TimestampLabel

// variant 0 renders TimestampLabel, any other variant LabelWithTimestamp
internal class SliderLabelContent private constructor(
    private val variant: Int,
    private val modifier: Modifier,
    private val label: String,
    private val timestamp: Long?,
    private val callbacks: TreatmentStateMachine,
    private val changedBits: Int
) {
    /**
     * Timestamp before label selects variant 0.
     */
    constructor(modifier: Modifier, timestamp: Long?, label: String, callbacks: TreatmentStateMachine, changedBits: Int)
        : this(0, modifier, label, timestamp, callbacks, changedBits)

    /**
     * Label before timestamp selects variant 1.
     */
    constructor(modifier: Modifier, label: String, timestamp: Long?, callbacks: TreatmentStateMachine, changedBits: Int)
        : this(1, modifier, label, timestamp, callbacks, changedBits)

    @Composable
    fun renderContent() {
        if(variant == 0) {
            TimestampLabel(modifier, timestamp, label, callbacks)
        } else {
            LabelWithTimestamp(modifier, label, timestamp, callbacks)
        }
    }
}
