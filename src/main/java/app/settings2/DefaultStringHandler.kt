/*
 * A no-op string callback, shared through the companion's Default.
 */
package app.settings2

class DefaultStringHandler : (String) -> Unit {
    override fun invoke(it: String) {
    }

    companion object {
        val Default = DefaultStringHandler()
    }
}
