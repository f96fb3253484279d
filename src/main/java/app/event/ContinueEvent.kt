package app.event

/** The user goes on from the screen shown (ClickActionLambda's kind 1); a stateless action. */
object ContinueEvent : Action()
