package app.database

import app.db.mapping2.AfterTreatmentQueries

/** Completes "... WHERE id IN " statements with one placeholder per id. */
object CursorStrings {
    /**
     * sql must end exactly where the list belongs. An empty collection still gets
     * createArguments(0).
     */
    @JvmStatic fun withPlaceholders(ids: Collection<*>, sql: String): String = sql + AfterTreatmentQueries.createArguments(ids.size)
    @JvmStatic fun appendArguments(ids: Collection<*>, sql: String): String = withPlaceholders(ids, sql)
    @JvmStatic fun appendIdList(ids: Collection<*>, sql: String): String = withPlaceholders(ids, sql)
    @JvmStatic fun appendPlaceholders(ids: Collection<*>, sql: String): String = withPlaceholders(ids, sql)
    @JvmStatic fun inClause(ids: Collection<*>, sql: String): String = withPlaceholders(ids, sql)
    @JvmStatic fun withArguments(ids: Collection<*>, sql: String): String = withPlaceholders(ids, sql)
    @JvmStatic fun withInList(ids: Collection<*>, sql: String): String = withPlaceholders(ids, sql)

    /**
     * The row mappers' outlined pair of reads: the previous (NOT NULL) column's value [previous] is
     * asserted non-null, then the text column [index] is read.
     */
    @JvmStatic fun readString(previous: String?, cursor: SqlCursor, index: Int): String? {
        // Throws NullPointerException when the previous NOT NULL column held NULL, before this
        // column is read.
        previous!!
        // A NULL text column gives null here.
        return cursor.getString(index)
    }
}

/**
 * A margin-prefixed ("|") statement around an IN list: [head], then [arguments] (the
 * placeholders for [values]), then [tail], with the margins trimmed.
 */
@Suppress("UNUSED_PARAMETER")
fun CursorStrings.compose(head: String, arguments: String, tail: String, values: Collection<*>): String =
    (head + arguments + tail).trimMargin()
