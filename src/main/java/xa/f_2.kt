package xa

/** The follow-up questions' callbacks as their bodies (app.screens.SelectorContent) take them: the state machine. */
typealias f_2 = app.screens.ImmediateCallbacks
