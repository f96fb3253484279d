/*
 * Turns fourteen untyped column values into a SurveyQ0Row by casting each argument by position and
 * passing it on in the same order.
 */
package app.survey2

/** Constructs a SurveyQ0Row from the table columns. */
internal class SurveyFactory private constructor(private val kind: Int) : Function14<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?> {

    /**
     * The three keys differ only in their stored kind, and invoke never reads it, so all three
     * build rows the same way.
     */
    companion object {
        @JvmField
        val FIRST = SurveyFactory(0)
        @JvmField
        val SECOND = SurveyFactory(1)
        @JvmField
        val THIRD = SurveyFactory(2)
    }

    /**
     * Argument order is the row's column order. Only d and i may be null, and a null in any other
     * slot fails its cast. The list casts are unchecked, so a list of another element type passes
     * here and fails only when an element is read.
     */
    override fun invoke(
        a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?, h: Any?, i: Any?,
        j: Any?, k: Any?, l: Any?, m: Any?, n: Any?
    ): Any? = newSurvey(
        a as Short, b as String, c as List<String>, d as String?, e as String,
        f as List<String>, g as String, h as Short, i as Short?, j as Short,
        k as Short, l as Short, m as Short, n as String
    )

    /**
     * Copies the parameters into SurveyQ0Row one for one, with no checks or defaults.
     */
    private fun newSurvey(
        id: Short,
        age: String,
        comorbiditiesButtons: List<String>,
        comorbidityButtonAnswers: String?,
        createdAt: String,
        durationDisplayed: List<String>,
        gender: String,
        pointsDiseaseCount: Short,
        treatmentCountAfterJoin: Short?,
        treatmentCountBeforeJoin: Short,
        sendStatus: Short,
        isFinished: Short,
        state: Short,
        surveyName: String
    ): SurveyQ0Row = SurveyQ0Row(
        id,
        age,
        comorbiditiesButtons,
        comorbidityButtonAnswers,
        createdAt,
        durationDisplayed,
        gender,
        pointsDiseaseCount,
        treatmentCountAfterJoin,
        treatmentCountBeforeJoin,
        sendStatus,
        isFinished,
        state,
        surveyName
    )
}
