package app.survey.queue

import kotlin.jvm.internal.Lambda

// variant tells which query an instance belongs to; every variant behaves the same.
public class SurveyEmitter(public val variant: Int) : Lambda<Unit>(1), (Function1<String, Unit>) -> Unit {
    /**
     * Every variant emits the same table name, so listeners are notified alike whichever query
     * changed.
     */
    override fun invoke(emit: Function1<String, Unit>) {
        emit("SurveyQfActive")
    }

    /**
     * One shared instance per query variant, reused instead of allocating an emitter per call.
     */
    public companion object {
        @JvmField
        public val FIRST: SurveyEmitter = SurveyEmitter(0)

        @JvmField
        public val SECOND: SurveyEmitter = SurveyEmitter(1)

        @JvmField
        public val THIRD: SurveyEmitter = SurveyEmitter(2)

        @JvmField
        public val FOURTH: SurveyEmitter = SurveyEmitter(3)
    }
}
