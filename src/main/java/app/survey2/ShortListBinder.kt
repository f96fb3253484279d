package app.survey2

/** Binds each element of a list of shorts, in order starting at index 0. */
internal class ShortListBinder(
    private val values: Collection<Short>,
    private val queries: SurveyQueries,
    private val kind: Int
) : Function1<k5.f_2, Unit> {

    override fun invoke(statement: k5.f_2) = bindValues(statement)

    private fun bindValues(statement: k5.f_2) {
        // Each value takes the next index, starting at 0, in the collection's iteration order; an
        // empty collection binds nothing.
        for ((index, value) in values.withIndex()) {
            statement.e(index, (queries.database.idAdapter as i5.a).a(value) as Long?)
        }
    }
}
