package events

/** A number the user picked on a screen (a slider or stepper), sent to the state machine. */
data class IntValueChanged(val value: Int)
