/*
 * Enum of callbacks that take one untyped argument and cast it to what the entry expects. For
 * THREE, the argument must be a Short, which is wrapped in LastInsertRowId. For the other entries,
 * it must be a function that accepts a table name, which they call once with "SurveyPain" before
 * returning Unit.
 */
package app.survey

enum class SurveyPainEmitter : (Any?) -> Any {
    ZERO {
        override fun emitSurveyPain(emitter: (tableName: String) -> Unit) {
            emitter("SurveyPain")
        }
    },
    ONE {
        override fun emitSurveyPain(emitter: (tableName: String) -> Unit) {
            emitter("SurveyPain")
        }
    },
    TWO {
        override fun emitSurveyPain(emitter: (tableName: String) -> Unit) {
            emitter("SurveyPain")
        }
    },
    THREE {
        override fun emitSurveyPain(emitter: (tableName: String) -> Unit) {
            emitter("SurveyPain")
        }

        override fun invoke(value: Any?): Any {
            // A non-Short or null argument fails this cast with an exception.
            return LastInsertRowId(value as Short)
        }
    },
    FOUR {
        override fun emitSurveyPain(emitter: (tableName: String) -> Unit) {
            emitter("SurveyPain")
        }
    };

    abstract fun emitSurveyPain(emitter: (tableName: String) -> Unit)

    // Every entry except THREE receives the emit callback and reports the affected table to it.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any {
        // A non-function argument throws ClassCastException here, before any table name is
        // reported.
        emitSurveyPain(value as (tableName: String) -> Unit)
        return Unit
    }
}
