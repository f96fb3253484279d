/*
 * Binds one survey row into a prepared insert statement when invoked, filling slots 0 to 15. Apart
 * from the creation time and survey name, which are bound as given, every value is first encoded
 * by an adapter reached through database.defaults. The last two slots always receive the fixed
 * values in sessionFlag and statusFlag, so callers never supply them.
 */
package app.survey

import app.cash.sqldelight.db.SqlPreparedStatement

class SurveyInsertBinder(
private val createdAt: String,
private val database: SurveyPainDao,
private val firstStimulusTreatmentIds: List<Int>,
private val firstStimulusId: Int,
private val firstStimulusKind: Short,
private val firstStimulusLevel: Short,
private val firstStimulusOrder: Int,
private val secondStimulusId: Short,
private val secondStimulusTreatmentIds: List<Int>,
private val secondStimulusKind: Int,
private val secondStimulusLevel: Short,
private val secondStimulusOrder: Short,
private val sessionCount: Int,
private val surveyName: String,
private val surveyVersion: Short
): (SqlPreparedStatement) -> Unit {
    /**
     * Bound at slot 14 on every insert; no constructor parameter can change it.
     */
    private val sessionFlag: Short = 1
    /**
     * Bound at slot 15 on every insert, likewise fixed.
     */
    private val statusFlag: Short = 0

    override operator fun invoke(statement: SqlPreparedStatement) {
        // Slot order follows the statement's placeholders, not the constructor order: slot 1 takes
        // the first treatment list, and firstStimulusId only comes at slot 2.
        statement.bindString(0, createdAt)
        statement.bindString(1, database.defaults.lifecycleOwner.encode(firstStimulusTreatmentIds))
        statement.bindLong(2, database.defaults.settingsStore.encode(firstStimulusId))
        statement.bindLong(3, database.defaults.apiStore.encode(firstStimulusKind))
        statement.bindLong(4, database.defaults.cacheStore.encode(firstStimulusLevel))
        statement.bindLong(5, database.defaults.prefsStore.encode(firstStimulusOrder))
        statement.bindLong(6, database.defaults.sessionStore.encode(secondStimulusId))
        statement.bindString(7, database.defaults.ownerScope.encode(secondStimulusTreatmentIds))
        statement.bindLong(8, database.defaults.networkStore.encode(secondStimulusKind))
        statement.bindLong(9, database.defaults.tokenStore.encode(secondStimulusLevel))
        statement.bindLong(10, database.defaults.authStore.encode(secondStimulusOrder))
        statement.bindLong(11, database.defaults.userStore.encode(sessionCount))
        statement.bindString(12, surveyName)
        statement.bindLong(13, database.defaults.syncStore.encode(surveyVersion))
        statement.bindLong(14, database.defaults.queueStore.encode(sessionFlag))
        statement.bindLong(15, database.defaults.logStore.encode(statusFlag))
    }
}
