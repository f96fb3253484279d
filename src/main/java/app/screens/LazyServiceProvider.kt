/*
 * A zero-argument function object that asks the held component's Koin container for a
 * TreatmentStateMachine each time it is called.
 */
package app.screens

import app.event.TreatmentStateMachine

class LazyServiceProvider(val component: org.koin.core.component.KoinComponent, val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        val index = this.index
        val component = this.component
        // Every branch, including else, does the same lookup, so index never changes the result.
        // Any integer, negative or above 11, returns a TreatmentStateMachine, and Koin throws if
        // no definition for it is registered.
        return when (index) {
            0 -> component.getKoin().get<TreatmentStateMachine>()
            1 -> component.getKoin().get<TreatmentStateMachine>()
            2 -> component.getKoin().get<TreatmentStateMachine>()
            3 -> component.getKoin().get<TreatmentStateMachine>()
            4 -> component.getKoin().get<TreatmentStateMachine>()
            5 -> component.getKoin().get<TreatmentStateMachine>()
            6 -> component.getKoin().get<TreatmentStateMachine>()
            7 -> component.getKoin().get<TreatmentStateMachine>()
            8 -> component.getKoin().get<TreatmentStateMachine>()
            9 -> component.getKoin().get<TreatmentStateMachine>()
            10 -> component.getKoin().get<TreatmentStateMachine>()
            11 -> component.getKoin().get<TreatmentStateMachine>()
            else -> component.getKoin().get<TreatmentStateMachine>()
        }
    }
}
