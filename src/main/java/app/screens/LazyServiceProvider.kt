package app.screens

import app.event.TreatmentStateMachine

/**
 * Deferred provider keyed by index; every index, including ones outside 0 to 11, resolves the same
 * TreatmentStateMachine lookup, so the index changes nothing about the result.
 */
class LazyServiceProvider(val component: tf.a, val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        val index = this.index
        val component = this.component
        return when (index) {
            // The cast to cg.a throws ClassCastException if the component's container is any other
            // type, so this must only run where that container is in place.
            0 -> (component.a().a as cg.a).b.a(null, TreatmentStateMachine::class, null)
            1 -> (component.a().a as cg.a).b.a(null, TreatmentStateMachine::class, null)
            2 -> (component.a().a as cg.a).b.a(null, TreatmentStateMachine::class, null)
            3 -> (component.a().a as cg.a).b.a(null, TreatmentStateMachine::class, null)
            4 -> (component.a().a as cg.a).b.a(null, TreatmentStateMachine::class, null)
            5 -> (component.a().a as cg.a).b.a(null, TreatmentStateMachine::class, null)
            6 -> (component.a().a as cg.a).b.a(null, TreatmentStateMachine::class, null)
            7 -> (component.a().a as cg.a).b.a(null, TreatmentStateMachine::class, null)
            8 -> (component.a().a as cg.a).b.a(null, TreatmentStateMachine::class, null)
            9 -> (component.a().a as cg.a).b.a(null, TreatmentStateMachine::class, null)
            10 -> (component.a().a as cg.a).b.a(null, TreatmentStateMachine::class, null)
            11 -> (component.a().a as cg.a).b.a(null, TreatmentStateMachine::class, null)
            else -> (component.a().a as cg.a).b.a(null, TreatmentStateMachine::class, null)
        }
    }
}
