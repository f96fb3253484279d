package app.screens

// Adapts a three-argument entry handler to a single-argument callback for a fixed target.
internal fun <T> entryAction(
    onEntry: (Map.Entry<*, *>, T, Boolean) -> Unit,
    target: T
): (Map.Entry<*, *>) -> Unit = {
    onEntry(it, target, false)
}

// Same as entryAction, but passes true as the flag.
internal fun <T> flaggedEntryAction(
    onEntry: (Map.Entry<*, *>, T, Boolean) -> Unit,
    target: T
): (Map.Entry<*, *>) -> Unit = {
    onEntry(it, target, true)
}
