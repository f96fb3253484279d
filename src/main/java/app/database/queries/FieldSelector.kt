/*
 * Supplies single-argument callbacks whose behaviour is fixed by an integer index given at
 * construction. For one set of indexes the argument must be a callback taking a String, and it is
 * called with a fixed name. Indexes 10, 11 and 13 turn a nullable number into another value. Every
 * other index reads the first column of a cursor row as a Long, and the companion holds ready-made
 * instances, several of which share an index.
 */
package app.database.queries

import kotlin.jvm.internal.Lambda

internal class FieldSelector(
    private val caseIndex: Int,
) : Lambda<Any>(1), Function1<Any?, Any> {

    /**
     * caseIndex picks the behaviour: name callbacks get a fixed string, 10, 11 and 13 wrap a
     * nullable value, and all others read column 0 of an app.database.SqlCursor.
     */
    override fun invoke(p1: Any?): Any {
        return when (caseIndex) {
            // Only the Function1 type is checked by the cast, not its parameter type, so only a
            // non-function argument fails here; the callback's Unit becomes the result.
            0, 1, 2, 3, 4, 5, 6, 7, 17, 18, 19, 21, 22, 23, 24, 25, 28 -> {
                p1 as Function1<String, Unit>
                p1(
                    when (caseIndex) {
                        // Indexes with no name of their own here, such as 0 or 23, fall through to
                        // "SurveyQn".
                        19, 22 -> "AppSettings"
                        24 -> "SerialNumber"
                        17, 18, 25 -> "AfterTreatmentScreenNoEvent"
                        21 -> "AfterTreatmentScreenShown"
                        else -> "SurveyQn"
                    }
                )
            }
            10 -> {
                // A null argument passes this cast; any non-Short argument throws
                // ClassCastException.
                p1 as Short?
                AfterTreatGetLastReplayStudyTreatmentCount(p1)
            }
            11 -> {
                p1 as Short?
                AfterTreatGetLastReplayTreatmentCount(p1)
            }
            13 -> {
                p1 as Float?
                AfterTreatGetNpsRating(p1)
            }
            else -> {
                // Reached by 8, 9, 12, 14, 15, 16, 20, 26, 27, 29 and any index not listed above.
                p1 as app.database.SqlCursor
                // A NULL in column 0 makes the !! throw NullPointerException instead of returning.
                p1.getLong(0)!!
            }
        }
    }

    companion object {
        internal val AfterTreatGetLastReplayStudyTreatmentCountMapper = FieldSelector(10)

        internal val AfterTreatGetLastReplayTreatmentCountMapper = FieldSelector(11)

        internal val AfterTreatGetNpsRatingMapper = FieldSelector(13)

        internal val SerialNumber = FieldSelector(24)

        internal val AfterTreatmentScreenShown = FieldSelector(21)

        internal val AppSettings = FieldSelector(19)

        internal val AppSettings2 = FieldSelector(22)

        internal val SurveyQn = FieldSelector(0)

        internal val SurveyQn2 = FieldSelector(1)

        internal val SurveyQn3 = FieldSelector(2)

        internal val SurveyQn4 = FieldSelector(3)

        internal val SurveyQn5 = FieldSelector(4)

        internal val SurveyQn6 = FieldSelector(5)

        internal val SurveyQn7 = FieldSelector(6)

        internal val SurveyQn8 = FieldSelector(7)

        internal val SurveyQn9 = FieldSelector(23)

        internal val SurveyQn10 = FieldSelector(28)

        /**
         * Index 29 is not in the name branch, so this instance reads column 0 like the Count
         * instances.
         */
        internal val Count10 = FieldSelector(29)

        internal val AfterTreatmentScreenNoEvent = FieldSelector(17)

        internal val AfterTreatmentScreenNoEvent2 = FieldSelector(18)

        internal val AfterTreatmentScreenNoEvent3 = FieldSelector(25)

        internal val Count = FieldSelector(8)

        internal val Count2 = FieldSelector(9)

        internal val Count3 = FieldSelector(12)

        internal val Count4 = FieldSelector(14)

        internal val Count5 = FieldSelector(15)

        internal val Count6 = FieldSelector(16)

        internal val Count7 = FieldSelector(20)

        internal val Count8 = FieldSelector(26)

        internal val Count9 = FieldSelector(27)
    
        /* The table-name providers under the names the statements of AppDatabase notify with. */
        @JvmField val surveyQnStep4 = FieldSelector(4)
        /**
         * Each of these repeats an index used above (surveyQnStep5 and SurveyQn6 both use 5), so
         * they behave alike but are distinct objects.
         */
        @JvmField val surveyQnStep5 = FieldSelector(5)
        @JvmField val surveyQnStep6 = FieldSelector(6)
        @JvmField val surveyQnStep7 = FieldSelector(7)
        @JvmField val afterTreatmentNoEventA = FieldSelector(17)
        @JvmField val afterTreatmentNoEventC = FieldSelector(25)
        @JvmField val appSettingsA = FieldSelector(19)
        @JvmField val appSettingsB = FieldSelector(22)
}
}
