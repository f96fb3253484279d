/*
 * Supplies shared one-argument function instances, one per variant 0 to 4, kept in the companion.
 * Variants 0, 1, 2 and 4 all give the same fixed name, SurveyStingEvaluation, to the listener they
 * receive.
 */
package app.survey6

import kotlin.jvm.internal.Lambda

internal class SurveyEventEmitter(
    private val variant: Int,
) : Lambda<Any>(1), (Any?) -> Any {

    fun emitEvaluation(emit: (String) -> Unit) {
        when (variant) {
            0 -> emit("SurveyStingEvaluation")
            1 -> emit("SurveyStingEvaluation")
            2 -> emit("SurveyStingEvaluation")
            else -> emit("SurveyStingEvaluation")
        }
    }

    // Variant 3 wraps a Short value; every other variant notifies the given listener.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) = when (variant) {
        // p1 must already be a boxed Short; an Int or Long here throws ClassCastException rather
        // than being narrowed.
        3 -> LastInsertRowId(p1 as Short)
        else -> emitEvaluation(p1 as (String) -> Unit)
    }

    companion object {
        val emitter0 = SurveyEventEmitter(variant = 0)
        val emitter1 = SurveyEventEmitter(variant = 1)
        val emitter2 = SurveyEventEmitter(variant = 2)
        val shortWrapper = SurveyEventEmitter(variant = 3)
        @JvmField
        val emitter4 = SurveyEventEmitter(variant = 4)
    }
}
