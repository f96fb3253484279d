package app.ui

/** What the screen's dialog state holds: the popup on show (title, body, buttons, result callback). */
typealias Component = PopupResultAction
