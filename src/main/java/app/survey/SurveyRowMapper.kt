/*
 * Turns the current cursor row into a SurveyPain by reading columns 0 to 16 in order and decoding
 * each one through the adapter in database.defaults for that position. The decoded values go to
 * the given SurveyBuilder in the same order. The secondary constructor ignores its kind argument.
 */
package app.survey

import app.database.SqlCursor
import app.database.CursorColumns

class SurveyRowMapper(private val factory: SurveyBuilder, private val database: SurveyPainDao) :
    (SqlCursor) -> SurveyPain {
    override operator fun invoke(cursor: SqlCursor): SurveyPain {
        // Each !! throws NullPointerException on a NULL column. Columns 0 and 2 are read through
        // CursorColumns.readFrom rather than getLong. The lifecycleOwner and ownerScope adapters,
        // which the insert binds at slots 1 and 7, read columns 14 and 15 here.
        return factory(
            CursorColumns.readFrom(cursor, 0, database.defaults.dataStore),
            cursor.getString(1)!!,
            CursorColumns.readFrom(cursor, 2, database.defaults.settingsStore),
            database.defaults.apiStore.decode(cursor.getLong(3)!!),
            database.defaults.cacheStore.decode(cursor.getLong(4)!!),
            database.defaults.prefsStore.decode(cursor.getLong(5)!!),
            database.defaults.sessionStore.decode(cursor.getLong(6)!!),
            database.defaults.networkStore.decode(cursor.getLong(7)!!),
            database.defaults.tokenStore.decode(cursor.getLong(8)!!),
            database.defaults.authStore.decode(cursor.getLong(9)!!),
            database.defaults.userStore.decode(cursor.getLong(10)!!),
            database.defaults.syncStore.decode(cursor.getLong(11)!!),
            database.defaults.queueStore.decode(cursor.getLong(12)!!),
            database.defaults.logStore.decode(cursor.getLong(13)!!),
            database.defaults.lifecycleOwner.decode(cursor.getString(14)!!),
            database.defaults.ownerScope.decode(cursor.getString(15)!!),
            cursor.getString(16)!!,
        )
    }

    /** The same, as the DAO's queries build it with their mapper kind. */
    constructor(factory: SurveyBuilder, database: SurveyPainDao, kind: Int) : this(factory, database)
}
