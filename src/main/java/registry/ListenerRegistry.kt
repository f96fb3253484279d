package registry

/** Listeners registered while a composable is shown; the composable's effect removes its own on dispose. */
class ListenerRegistry {
    val listeners: MutableList<Any?> = mutableListOf()

    fun remove(registered: List<*>) {
        // removeAll drops every equal entry, so a listener registered twice is removed completely.
        listeners.removeAll(registered)
    }
}
