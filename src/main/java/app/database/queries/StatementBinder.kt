/*
 * Binds one record's values to a prepared statement: it holds an id and three Short values, one of
 * them nullable, and writes them to parameter slots 0 to 3. Each Short is first encoded by an
 * adapter reached through the database's queryMapping. Calling the object runs bind directly, and
 * bind picks one of three encoders for the nullable value.
 */
package app.database.queries

import app.cash.sqldelight.db.SqlPreparedStatement
import kotlin.jvm.internal.Lambda

class StatementBinder(
    private val recordId: String,
    private val optionalDelay: Short?,
    private val mapping: AppDatabase,
    private val lastDays: Short,
    private val treatmentCount: Short,
    private val variant: Int
) : Lambda<Unit>(1),
    (SqlPreparedStatement) -> Unit {
    // Binds the id and the adapter-encoded values; the variant selects the adapter for the optional value.
    fun bind(statement: SqlPreparedStatement) {
        val variant = variant

        val treatmentCount = treatmentCount

        val lastDays = lastDays

        val number = optionalDelay

        val mapping = mapping

        val it = recordId

        when (variant) {
            0 -> {
                statement.bindString(0, it)
                // A null optionalDelay makes the let yield null, so slot 1 is bound to null and no
                // encoder runs; toShort on a value that is already a Short changes nothing.
                statement.bindLong(1, number?.let { it -> mapping.queryMapping.optionalDelayMapping0.encode(it.toShort()) })
                statement.bindLong(2, mapping.queryMapping.lastDaysMapping.encode(lastDays))
                statement.bindLong(3, mapping.queryMapping.treatmentCountMapping.encode(treatmentCount))
            }
            1 -> {
                statement.bindString(0, it)
                statement.bindLong(1, number?.let { it -> mapping.queryMapping.optionalDelayMapping1.encode(it.toShort()) })
                statement.bindLong(2, mapping.queryMapping.lastDaysMapping.encode(lastDays))
                statement.bindLong(3, mapping.queryMapping.treatmentCountMapping.encode(treatmentCount))
            }
            else -> {
                statement.bindString(0, it)
                statement.bindLong(1, number?.let { it -> mapping.queryMapping.optionalDelayMapping2.encode(it.toShort()) })
                statement.bindLong(2, mapping.queryMapping.lastDaysMapping.encode(lastDays))
                statement.bindLong(3, mapping.queryMapping.treatmentCountMapping.encode(treatmentCount))
            }
        }
    }

    /**
     * All three branches call bind, so variant has no effect on this method; the choice of encoder
     * happens inside bind.
     */
    override operator fun invoke(p1: SqlPreparedStatement) {
        return when (variant) {
            0 -> this.bind(p1)
            1 -> this.bind(p1)
            else -> this.bind(p1)
        }
    }
}
