/*
 * Passes the name AfterTreatmentScreenNoEvent once to the given callback; the Any? form casts its
 * argument to a String callback and calls the typed form. The two shared instances differ only in
 * kind.
 */
package app.survey7

import kotlin.jvm.internal.Lambda

class AfterTreatmentEmitter(val kind: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {
    operator fun invoke(emit: Function1<String, Unit>) {
        emit("AfterTreatmentScreenNoEvent")
    }

    override operator fun invoke(p1: Any?) {
        invoke(p1 as Function1<String, Unit>)
    }

    companion object {
        val primary: app.survey7.AfterTreatmentEmitter = app.survey7.AfterTreatmentEmitter(0)
        val secondary: app.survey7.AfterTreatmentEmitter = app.survey7.AfterTreatmentEmitter(1)
    }
}
