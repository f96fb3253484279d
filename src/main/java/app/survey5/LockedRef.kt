/*
 * Pairs an atomic slot, empty at first, with a coroutine mutex.
 */
package app.survey5

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.sync.Mutex

class LockedRef {
    @JvmField
    val pending: AtomicReference<Any?> = AtomicReference<Any?>(null)

    @JvmField
    val mutex: Mutex = Mutex()
}
