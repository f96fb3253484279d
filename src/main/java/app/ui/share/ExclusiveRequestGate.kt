/*
 * Lets only one request at a time be shown: the caller holds the mutex, publishes a PendingRequest
 * with its continuation and suspends until resumed. On resume or cancellation the finally block
 * clears the request and releases the lock.
 */
package app.ui.share

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import runtime.DefaultPolicy

class ExclusiveRequestGate {
    val mutex = Mutex()
    val pendingRequest = kotlin.jvm.internal.k_2.K(null, DefaultPolicy.instance)

    suspend fun requestExclusive(text: String, label: String, mode: RequestMode): Any? {
        mutex.lock()
        try {
            return suspendCancellableCoroutine<Any?> { cont ->
                pendingRequest.value = PendingRequest(text, label, mode, cont)
            }
        } finally {
            try {
                pendingRequest.value = null
            } finally {
                mutex.unlock()
            }
        }
    }
}
