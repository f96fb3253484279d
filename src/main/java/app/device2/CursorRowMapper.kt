/*
 * Turns the current cursor row into a SerialNumber by reading 19 columns by index, converting each
 * to the type the factory expects, and passing them in order to the factory. The Short columns and
 * the two encoded columns go through adapters in schema.serialStore, the same adapters
 * DeviceInsertBinder encodes with. The kind given at construction picks a branch of mapRow, and
 * invoke only forwards to mapRow, so the object can be used wherever a (SqlCursor) -> SerialNumber
 * is expected.
 */
package app.device2

import app.database.SqlCursor
import app.database.CursorColumns
import kotlin.jvm.functions.Function19

// Reads one serial number row from the cursor and builds it through the factory.
class CursorRowMapper(factory: DeviceRecordFactory, val schema: SerialNumberDao, val kind: Int) : (SqlCursor) -> SerialNumber {
    /**
     * The factory typed as a 19-argument function: argument k receives column k-1, so the column
     * order below must match the order of the factory's parameters.
     */
    val factory: Function19<Short, String, String?, String?, String, String?, String, Short, Long, Short, Short, String?, String?, String?, String?, Int?, Short?, String?, String?, SerialNumber> = factory

    /**
     * Columns 1, 4, 6 and 8 are asserted non-null with !!, so a null there throws
     * NullPointerException; the other text columns pass null through. Columns 15 and 16 stay null
     * when null. Otherwise the long is decoded, cast to Number, and then narrowed. A result that
     * is not a Number throws ClassCastException, and toShort keeps only the low 16 bits, so a
     * decoded 70000 becomes 4464.
     */
    fun mapRow(cursor: SqlCursor): SerialNumber = when (kind) {
        // Kind 0; kind 1 and every other kind read the same columns in the same order with the
        // same adapters.
        0 -> factory(
            CursorColumns.read(cursor, 0, schema.serialStore.primary),
            cursor.getString(1)!!,
            cursor.getString(2),
            cursor.getString(3),
            cursor.getString(4)!!,
            cursor.getString(5),
            cursor.getString(6)!!,
            CursorColumns.read(cursor, 7, schema.serialStore.quaternary),
            cursor.getLong(8)!!,
            CursorColumns.read(cursor, 9, schema.serialStore.secondary),
            CursorColumns.read(cursor, 10, schema.serialStore.tertiary),
            cursor.getString(11),
            cursor.getString(12),
            cursor.getString(13),
            cursor.getString(14),
            cursor.getLong(15)?.let { schema.serialStore.fallback.decode(it) as Number }?.toInt(),
            cursor.getLong(16)?.let { schema.serialStore.extra.decode(it) as Number }?.toShort(),
            cursor.getString(17),
            cursor.getString(18),
        )
        // Kind 1, column for column the same as kind 0.
        1 -> factory(
            CursorColumns.read(cursor, 0, schema.serialStore.primary),
            cursor.getString(1)!!,
            cursor.getString(2),
            cursor.getString(3),
            cursor.getString(4)!!,
            cursor.getString(5),
            cursor.getString(6)!!,
            CursorColumns.read(cursor, 7, schema.serialStore.quaternary),
            cursor.getLong(8)!!,
            CursorColumns.read(cursor, 9, schema.serialStore.secondary),
            CursorColumns.read(cursor, 10, schema.serialStore.tertiary),
            cursor.getString(11),
            cursor.getString(12),
            cursor.getString(13),
            cursor.getString(14),
            cursor.getLong(15)?.let { schema.serialStore.fallback.decode(it) as Number }?.toInt(),
            cursor.getLong(16)?.let { schema.serialStore.extra.decode(it) as Number }?.toShort(),
            cursor.getString(17),
            cursor.getString(18),
        )
        else -> factory(
            CursorColumns.read(cursor, 0, schema.serialStore.primary),
            cursor.getString(1)!!,
            cursor.getString(2),
            cursor.getString(3),
            cursor.getString(4)!!,
            cursor.getString(5),
            cursor.getString(6)!!,
            CursorColumns.read(cursor, 7, schema.serialStore.quaternary),
            cursor.getLong(8)!!,
            CursorColumns.read(cursor, 9, schema.serialStore.secondary),
            CursorColumns.read(cursor, 10, schema.serialStore.tertiary),
            cursor.getString(11),
            cursor.getString(12),
            cursor.getString(13),
            cursor.getString(14),
            cursor.getLong(15)?.let { schema.serialStore.fallback.decode(it) as Number }?.toInt(),
            cursor.getLong(16)?.let { schema.serialStore.extra.decode(it) as Number }?.toShort(),
            cursor.getString(17),
            cursor.getString(18),
        )
    }
    override fun invoke(cursor: SqlCursor): SerialNumber = mapRow(cursor)
}
