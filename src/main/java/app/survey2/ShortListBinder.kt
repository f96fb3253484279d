package app.survey2

/** Binds each element of a list of shorts, in order starting at index 0. */
internal class ShortListBinder(
    private val values: Collection<Short>,
    private val queries: SurveyQueries,
    private val kind: Int
) : Function1<app.cash.sqldelight.db.SqlPreparedStatement, Unit> {

    override fun invoke(statement: app.cash.sqldelight.db.SqlPreparedStatement) = bindValues(statement)

    private fun bindValues(statement: app.cash.sqldelight.db.SqlPreparedStatement) {
        // Each value takes the next index, starting at 0, in the collection's iteration order; an
        // empty collection binds nothing.
        for ((index, value) in values.withIndex()) {
            statement.bindLong(index, (queries.database.idAdapter as app.db.mapping2.Adapter<Any, Any>).encode(value) as Long?)
        }
    }
}
