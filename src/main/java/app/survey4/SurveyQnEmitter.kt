/*
 * The private constructor limits this class to four shared function objects, each choosing its
 * behaviour by a fixed mode. THIRD wraps a Short as LastInsertRowId, while FIRST, SECOND and
 * FOURTH pass the survey name to a String callback.
 */
package app.survey4

class SurveyQnEmitter private constructor(private val mode: Int): (Any?) -> Any? {
    companion object {
        val FIRST = SurveyQnEmitter(0)
        val SECOND = SurveyQnEmitter(1)
        @JvmField
        val THIRD = SurveyQnEmitter(2)
        @JvmField
        val FOURTH = SurveyQnEmitter(3)
    }

    // Mode 2 wraps a Short; every other mode emits the "SurveyQn" name.
    override fun invoke(input: Any?) = when (mode) {
        2 ->
            LastInsertRowId((input as Short))
        else -> {
            val emit = input as ((String) -> Unit)
                        emit("SurveyQn")
        }
    }

}
