/*
 * Supplies dependencies through zero-argument functions. Each instance keeps a Koin component and
 * an index, and every invoke asks that component's Koin for one class. Index 1 yields the
 * notification services, which are imported under the NotificationBuffer alias. Every other index
 * listed here yields the TreatmentStateMachine.
 */
package app.device.notify

import app.event.TreatmentStateMachine
import org.koin.core.component.KoinComponent as Component
import kotlin.jvm.internal.Lambda
import app.device.notify.NotificationServices as NotificationBuffer

// Resolves a dependency from the component's container; the index selects which type is looked up.
class ServiceResolver(val holder: Component, val index: Int) : Lambda<Any>(0), Function0<Any> {
    /**
     * Each call resolves again from the container rather than caching, and passes null for both
     * qualifier and parameters.
     */
    override fun invoke(): Any = when (index) {
        // The result is typed Any, so callers must cast it to the class that matches their index.
        // A caller that expects TreatmentStateMachine from index 1 gets the other type, and its
        // cast fails.
        0 -> holder.getKoin().get(TreatmentStateMachine::class, null, null)
        // NotificationBuffer is only an import alias, so Koin looks up NotificationServices
        // itself. A definition for that class must be registered in the container, or the lookup
        // fails.
        1 -> holder.getKoin().get(NotificationBuffer::class, null, null)
        2 -> holder.getKoin().get(TreatmentStateMachine::class, null, null)
        3 -> holder.getKoin().get(TreatmentStateMachine::class, null, null)
        4 -> holder.getKoin().get(TreatmentStateMachine::class, null, null)
        5 -> holder.getKoin().get(TreatmentStateMachine::class, null, null)
        6 -> holder.getKoin().get(TreatmentStateMachine::class, null, null)
        7 -> holder.getKoin().get(TreatmentStateMachine::class, null, null)
        8 -> holder.getKoin().get(TreatmentStateMachine::class, null, null)
        9 -> holder.getKoin().get(TreatmentStateMachine::class, null, null)
        10 -> holder.getKoin().get(TreatmentStateMachine::class, null, null)
        11 -> holder.getKoin().get(TreatmentStateMachine::class, null, null)
        12 -> holder.getKoin().get(TreatmentStateMachine::class, null, null)
        13 -> holder.getKoin().get(TreatmentStateMachine::class, null, null)
        14 -> holder.getKoin().get(TreatmentStateMachine::class, null, null)
        15 -> holder.getKoin().get(TreatmentStateMachine::class, null, null)
        16 -> holder.getKoin().get(TreatmentStateMachine::class, null, null)
        17 -> holder.getKoin().get(TreatmentStateMachine::class, null, null)
        18 -> holder.getKoin().get(TreatmentStateMachine::class, null, null)
        19 -> holder.getKoin().get(TreatmentStateMachine::class, null, null)
        20 -> holder.getKoin().get(TreatmentStateMachine::class, null, null)
        21 -> holder.getKoin().get(TreatmentStateMachine::class, null, null)
        22 -> holder.getKoin().get(TreatmentStateMachine::class, null, null)
        23 -> holder.getKoin().get(TreatmentStateMachine::class, null, null)
        24 -> holder.getKoin().get(TreatmentStateMachine::class, null, null)
        25 -> holder.getKoin().get(TreatmentStateMachine::class, null, null)
        26 -> holder.getKoin().get(TreatmentStateMachine::class, null, null)
        27 -> holder.getKoin().get(TreatmentStateMachine::class, null, null)
        // Indexes above 28 and negative ones reach the else branch, which resolves the same class
        // as index 0, so an out-of-range index never fails here.
        28 -> holder.getKoin().get(TreatmentStateMachine::class, null, null)
        else -> holder.getKoin().get(TreatmentStateMachine::class, null, null)
    }
}
