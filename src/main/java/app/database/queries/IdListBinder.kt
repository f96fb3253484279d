/*
 * Binds a statement's parameters: an optional row id at index 0, the tag at 1, then each id from
 * index 2 on, encoding row id and ids through the AppDatabase column adapters.
 */
package app.database.queries

import app.cash.sqldelight.db.SqlPreparedStatement
import kotlin.jvm.internal.Lambda

internal class IdListBinder(
    private val rowId: Int?,
    private val tag: String,
    private val ids: List<*>,
    private val converter: AppDatabase,
    private val caseIndex: Int,
) : Lambda<Unit>(1), Function1<SqlPreparedStatement, Unit> {

    override fun invoke(p1: SqlPreparedStatement) {
        // A null rowId binds SQL NULL; otherwise the Int is narrowed with toShort, so values
        // outside the Short range wrap before encoding.
        p1.bindLong(0, rowId?.let { (converter.columnAdapters.rowIdAdapter.encode(it.toShort()) as Number).toLong() })
        p1.bindString(1, tag)
        // The ids are bound after the two leading parameters
        ids.forEachIndexed { index, any ->
            p1.bindLong(index + 2, (any as Int).let { (converter.columnAdapters.idAdapter.encode(it.toShort()) as Long) })
        }
    }
}
