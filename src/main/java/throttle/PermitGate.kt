package throttle

import kotlinx.coroutines.sync.Semaphore

/**
 * Pairs a [Semaphore] of [capacity] permits with its [owner].
 *
 * All instances compare equal to each other and share one hash code.
 *
 * @property semaphore Coroutine semaphore with `capacity` permits.
 * @property owner The token passed in at construction.
 */
internal class PermitGate(
    capacity: Int,
    val owner: Dimens,
    ) {

    /**
     * Each instance owns a separate semaphore even though every instance compares equal.
     */
    val semaphore = Semaphore(capacity)

    /** Any other [PermitGate] counts as equal. */
    override fun equals(other: Any?): Boolean {
        return other is PermitGate
    }

    /** Hash of the class, shared by all instances. */
    override fun hashCode(): Int {
        // The class hash stays consistent with equals, which treats all instances as equal.
        return PermitGate::class.hashCode()
    }
}
