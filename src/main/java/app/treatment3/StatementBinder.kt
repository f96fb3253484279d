package app.treatment3

import app.cash.sqldelight.db.SqlPreparedStatement
import app.database.SqlCursor
import app.db.mapping.TelroFenErrorDao
import app.db.mapping.TelroFenErrorQuery
import app.settings.AppSettingsQueries
import app.settings.AppSettingsSendQuery
import flash.FlashDao
import flash.FlashSelectQuery

/**
 * One class for several statements' lambdas, chosen by [caseId]: case 6 maps a row's column 0
 * (a possibly NULL id) through [argA]; the other cases bind the ids of the "NOT IN" list of the
 * query [argA], 0-based in the list's order, each encoded by the id adapter of [argB].
 */
class StatementBinder(
    private val caseId: Int,
    private val argA: Any?,
    private val argB: Any?,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        if (caseId == 6) {
            val queries = argB as AppSettingsQueries
            // A NULL column 0 skips decoding, so the mapper receives null, not a decoded id.
            return (argA as (Short?) -> Any?)((p1 as SqlCursor).getLong(0)?.let { queries.selector.getIdAdapter().decode(it) })
        }
        val statement = p1 as SqlPreparedStatement
        if (caseId in intArrayOf(0, 3, 7, 10, 14, 17, 20, 27)) {
            // getById of the table owning [argA]: the id of the query [argB] (Short ids, which every
            // id adapter of these tables stores as its Long value)
            statement.bindLong(0, (argB as address.db.EntityByIdQuery).id.toLong())
            // Single-id cases return Unit. Only case 6 returns a mapped row.
            return Unit
        }
        // Parameter index is the id's position in the list, so the list order must match the
        // placeholder order. An empty list binds nothing.
        when (caseId) {
            4, 5 -> {
                val queries = argB as AppSettingsQueries
                (argA as AppSettingsSendQuery).ids.forEachIndexed { index, id ->
                    statement.bindLong(index, queries.selector.getIdAdapter().encode((id as Number).toShort()))
                }
            }
            18, 19 -> {
                val dao = argB as FlashDao
                (argA as FlashSelectQuery).ids.forEachIndexed { index, id ->
                    statement.bindLong(index, dao.modeSelector.getIdAdapter().encode((id as Number).toShort()))
                }
            }
            else -> {
                // Every case id not listed above lands here, so its arguments must be a
                // TelroFenErrorDao and a TelroFenErrorQuery, or the casts throw
                // ClassCastException.
                val dao = argB as TelroFenErrorDao
                (argA as TelroFenErrorQuery).elements.forEachIndexed { index, id ->
                    statement.bindLong(index, dao.styles.getDayStyle().encode((id as Number).toShort()))
                }
            }
        }
        return Unit
    }
}
