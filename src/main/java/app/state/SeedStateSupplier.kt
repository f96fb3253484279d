/*
 * Enum of suppliers; invoking an entry builds a new fixed FlashState or ThemeSettings instance.
 */
package app.state

@Suppress("ClassName")
enum class SeedStateSupplier: () -> Any {
    FIRST {
        override fun invoke(): FlashState {
            return FlashState(0, 0, 0, 0, 0, 0, 0, Pair(0, 0), Pair(0, 0))
        }
    },
    SECOND {
        override fun invoke(): ThemeSettings {
            return ThemeSettings(true, 254)
        }
    }
}
