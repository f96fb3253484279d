package app.event

/** The app's state machine: states, actions and the side effects the screens collect. */
class TreatmentStateMachine
