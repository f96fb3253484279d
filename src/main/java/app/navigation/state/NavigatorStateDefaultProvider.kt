/*
 * Supplies a shared default whose every invocation throws IllegalStateException instead of
 * returning a value.
 */
package app.navigation.state

class NavigatorStateDefaultProvider : Function0<Nothing> {

    override fun invoke(): Nothing {
        throw IllegalStateException("LocalNavigatorStateHolder not initialized".toString())
    }

    companion object {
        val instance = NavigatorStateDefaultProvider()
    }
}
