package app.device.notify

import app.event.TreatmentStateMachine
import inject.Component
import kotlin.jvm.internal.Lambda
import scope.Container

// Resolves a dependency from the component's container; the index selects which type is looked up.
class ServiceResolver(val holder: Component, val index: Int) : Lambda<Any>(0), Function0<Any> {
    /**
     * Each call resolves again from the container rather than caching, and passes null for both
     * qualifier and parameters. The cast throws ClassCastException if the component's container is
     * not a Container.
     */
    override fun invoke(): Any = when (index) {
        // Index 0 and indexes 2 to 28 are interchangeable here, so renumbering among them does not
        // change the resolved type.
        0 -> (holder.context().container as Container).registry.get(null, TreatmentStateMachine::class, null)
        // Index 1 is the only branch that resolves NotificationBuffer; every other index,
        // including any value past 28 that falls to the else branch, yields TreatmentStateMachine.
        1 -> (holder.context().container as Container).registry.get(null, NotificationBuffer::class, null)
        2 -> (holder.context().container as Container).registry.get(null, TreatmentStateMachine::class, null)
        3 -> (holder.context().container as Container).registry.get(null, TreatmentStateMachine::class, null)
        4 -> (holder.context().container as Container).registry.get(null, TreatmentStateMachine::class, null)
        5 -> (holder.context().container as Container).registry.get(null, TreatmentStateMachine::class, null)
        6 -> (holder.context().container as Container).registry.get(null, TreatmentStateMachine::class, null)
        7 -> (holder.context().container as Container).registry.get(null, TreatmentStateMachine::class, null)
        8 -> (holder.context().container as Container).registry.get(null, TreatmentStateMachine::class, null)
        9 -> (holder.context().container as Container).registry.get(null, TreatmentStateMachine::class, null)
        10 -> (holder.context().container as Container).registry.get(null, TreatmentStateMachine::class, null)
        11 -> (holder.context().container as Container).registry.get(null, TreatmentStateMachine::class, null)
        12 -> (holder.context().container as Container).registry.get(null, TreatmentStateMachine::class, null)
        13 -> (holder.context().container as Container).registry.get(null, TreatmentStateMachine::class, null)
        14 -> (holder.context().container as Container).registry.get(null, TreatmentStateMachine::class, null)
        15 -> (holder.context().container as Container).registry.get(null, TreatmentStateMachine::class, null)
        16 -> (holder.context().container as Container).registry.get(null, TreatmentStateMachine::class, null)
        17 -> (holder.context().container as Container).registry.get(null, TreatmentStateMachine::class, null)
        18 -> (holder.context().container as Container).registry.get(null, TreatmentStateMachine::class, null)
        19 -> (holder.context().container as Container).registry.get(null, TreatmentStateMachine::class, null)
        20 -> (holder.context().container as Container).registry.get(null, TreatmentStateMachine::class, null)
        21 -> (holder.context().container as Container).registry.get(null, TreatmentStateMachine::class, null)
        22 -> (holder.context().container as Container).registry.get(null, TreatmentStateMachine::class, null)
        23 -> (holder.context().container as Container).registry.get(null, TreatmentStateMachine::class, null)
        24 -> (holder.context().container as Container).registry.get(null, TreatmentStateMachine::class, null)
        25 -> (holder.context().container as Container).registry.get(null, TreatmentStateMachine::class, null)
        26 -> (holder.context().container as Container).registry.get(null, TreatmentStateMachine::class, null)
        27 -> (holder.context().container as Container).registry.get(null, TreatmentStateMachine::class, null)
        28 -> (holder.context().container as Container).registry.get(null, TreatmentStateMachine::class, null)
        else -> (holder.context().container as Container).registry.get(null, TreatmentStateMachine::class, null)
    }
}
