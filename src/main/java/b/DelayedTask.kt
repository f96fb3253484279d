package b

import de.ka.kamedi.heat_it.android.App

/**
 * Work posted by [App.onCreate] to run once the start has settled. Id 25 creates the state machine
 * through the App's lazy resolver, so the device and survey logic is up without a screen asking.
 */
class DelayedTask(@JvmField val id: Int, @JvmField val target: Any) : Runnable {
    override fun run() {
        when (id) {
            // Reading value forces the lazy creation, and the result is dropped. Any other id does
            // nothing.
            25 -> (target as App).lazyResolver.value
        }
    }
}
