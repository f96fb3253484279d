package app.event

import survey.event.QnDependencies

/** The app's state machine: states, actions and the side effects the screens collect. */
class TreatmentStateMachine(@JvmField val dependencies: QnDependencies)
