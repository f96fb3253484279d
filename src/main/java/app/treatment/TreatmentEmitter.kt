/*
 * Turns a variant number into a one-argument function. Variant 3 casts the argument to Int? and
 * wraps it in TreatmentNumber. Every other variant casts the argument to a string callback, calls
 * it once with "Treatment" and returns Unit. The companion keeps one shared instance for each
 * variant from 0 through 4.
 */
package app.treatment

import app.treatment.LastInsertRowId as TreatmentNumber

class TreatmentEmitter(
    @JvmField val variant: Int
) : kotlin.jvm.internal.Lambda<Any>(1),
    Function1<Any?, Any> {
        fun emitTreatment(emit: (String) -> Unit) {
            // Every branch passes the same text, so the variant never changes what the callback
            // receives.
            when (variant) {
                0 -> emit("Treatment")
                1 -> emit("Treatment")
                2 -> emit("Treatment")
                else -> emit("Treatment")
            }
        }

        override operator fun invoke(argument: Any?): Any = when (variant) {
            0 -> {
                emitTreatment(argument as (String) -> Unit)
                Unit
            }
            1 -> {
                emitTreatment(argument as (String) -> Unit)
                Unit
            }
            2 -> {
                emitTreatment(argument as (String) -> Unit)
                Unit
            }
            // A null argument gives TreatmentNumber(null), and an argument that is not an Int
            // throws ClassCastException.
            3 -> TreatmentNumber(argument as Int?)
            else -> {
                emitTreatment(argument as (String) -> Unit)
                Unit
            }
    }



    companion object {
        @JvmField
        val arity0: TreatmentEmitter = TreatmentEmitter(0)
        @JvmField
        val arity1: TreatmentEmitter = TreatmentEmitter(1)
        @JvmField
        val arity2: TreatmentEmitter = TreatmentEmitter(2)
        @JvmField
        val arity3: TreatmentEmitter = TreatmentEmitter(3)
        @JvmField
        val arity4: TreatmentEmitter = TreatmentEmitter(4)
    }
}
