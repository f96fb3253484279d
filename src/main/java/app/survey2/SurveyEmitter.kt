/*
 * Each key hands the receiver back through invoke: kinds 0 to 2 and 4 call it as a string callback
 * with "SurveyQ0" and return Unit, while kind 3 treats it as a Short and returns a
 * LastInsertRowId.
 */
package app.survey2

/** Emits the `SurveyQ0` key to the receiver; kind 3 wraps a short in a [LastInsertRowId] instead. */
internal class SurveyEmitter private constructor(private val kind: Int) : Function1<Any?, Any> {

    companion object {
        val SURVEY_Q0 = SurveyEmitter(0)
        val SURVEY_Q1 = SurveyEmitter(1)
        val SURVEY_Q2 = SurveyEmitter(2)
        @JvmField
        val SURVEY_Q3 = SurveyEmitter(3)
        @JvmField
        val SURVEY_Q4 = SurveyEmitter(4)
    }

    /**
     * A receiver of the wrong type throws a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?): Any = when (kind) {
        in (0..2) -> emitSurvey(receiver as Function1<String, Unit>)
        3 -> LastInsertRowId(receiver as Short)
        else -> emitSurvey(receiver as Function1<String, Unit>)
    }

    private fun emitSurvey(emit: Function1<String, Unit>) {
        emit.invoke("SurveyQ0")
    }
}
