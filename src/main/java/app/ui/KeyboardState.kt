package app.ui

/** Whether the soft keyboard covers part of the window, as [KeyboardVisibilityListener] measures it. */
enum class KeyboardState { Opened, Closed }
