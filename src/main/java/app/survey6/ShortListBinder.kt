/*
 * Binds a collection of numbers to consecutive statement parameters starting at 0. Each number is
 * narrowed to Short and encoded by the row-id adapter, and both variant branches bind the same
 * way.
 */
package app.survey6

import kotlin.jvm.internal.Lambda

internal class ShortListBinder(
    private val values: Collection<*>,
    private val columnAdapters: SurveyStingDao,
    private val variant: Int,
) : Lambda<Any>(1), (Any?) -> Any {

    fun bindShorts(statement: app.cash.sqldelight.db.SqlPreparedStatement) {
        val schema = columnAdapters.sqlSource

        when (variant) {
            0 -> {
                // The index follows iteration order, so three values fill slots 0, 1 and 2. An
                // empty collection binds nothing, and an element that is not a Number throws
                // ClassCastException.
                values.forEachIndexed { index, element ->
                    statement.bindLong(index, schema.rowIdAdapter.encode((element as Number).toShort()))
                }
            }
            else -> {
                values.forEachIndexed { index, element ->
                    statement.bindLong(index, schema.rowIdAdapter.encode((element as Number).toShort()))
                }
            }
        }
    }

    override fun invoke(p1: Any?): Any {
        // A non-app.cash.sqldelight.db.SqlPreparedStatement argument throws ClassCastException.
        bindShorts(p1 as app.cash.sqldelight.db.SqlPreparedStatement)
        return Unit
    }
}
