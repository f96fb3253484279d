package app.db.mapping2

/**
 * Converts a column's value between the type the app uses and the type SQLite stores; the
 * caller's expected type picks the result type.
 */
interface Adapter {
    fun <S> encode(value: Any?): S
    fun <T> decode(databaseValue: Any?): T
}
