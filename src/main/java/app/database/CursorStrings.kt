package app.database

import app.db.mapping2.AfterTreatmentQueries

/** Completes "... WHERE id IN " statements with one placeholder per id. */
object CursorStrings {
    @JvmStatic fun withPlaceholders(ids: Collection<*>, sql: String): String = sql + AfterTreatmentQueries.createArguments(ids.size)
    @JvmStatic fun appendArguments(ids: Collection<*>, sql: String): String = withPlaceholders(ids, sql)
    @JvmStatic fun appendIdList(ids: Collection<*>, sql: String): String = withPlaceholders(ids, sql)
    @JvmStatic fun appendPlaceholders(ids: Collection<*>, sql: String): String = withPlaceholders(ids, sql)
    @JvmStatic fun inClause(ids: Collection<*>, sql: String): String = withPlaceholders(ids, sql)
    @JvmStatic fun withArguments(ids: Collection<*>, sql: String): String = withPlaceholders(ids, sql)
    @JvmStatic fun withInList(ids: Collection<*>, sql: String): String = withPlaceholders(ids, sql)
}
