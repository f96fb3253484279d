/*
 * Writes one new serial number row into a prepared statement by binding 18 parameters at indices 0
 * to 17. Nullable Int and Short values and every Short are encoded with the same
 * schema.serialStore adapters that CursorRowMapper decodes with. Three parameters get fixed nulls
 * and two get fixed shorts from fields set at construction.
 */
package app.device2

import app.database.bindLong
import app.database.bindDouble
import app.database.bindString
import app.cash.sqldelight.db.SqlPreparedStatement as SqlStatement

// Binds the values of a new serial number row to the insert statement.
class DeviceInsertBinder(val SerialNumber: String?, val ProductId: String, val ProductionTimestamp: String?, val optionalString1: String?, val FirmwareVersion: String, val optionalInt: Int?, val HardwareVersion: Short?, val optionalText1: String?, val optionalText2: String?, val SalesChannel: String, val ManufacturingLocation: String?, val schema: SerialNumberDao, val Encrypted: Short, val create1: Long) : (SqlStatement) -> Unit {
    /**
     * Always null; bound at parameter 3, as unsetColumn5 is at 5 and productDescriptor at 11.
     */
    val unsetColumn3: String? = null
    val unsetColumn5: String? = null
    val productDescriptor: String? = null
    /**
     * Fixed values, encoded through the secondary and tertiary adapters and bound at parameters 16
     * and 17.
     */
    val deviceRegistry: Short = 1
    val productLabel: Short = 0
    override fun invoke(stmt: SqlStatement) {
        stmt.bindString(0, SerialNumber)
        stmt.bindString(1, ProductId)
        stmt.bindString(2, ProductionTimestamp)
        stmt.bindString(3, unsetColumn3)
        stmt.bindString(4, optionalString1)
        stmt.bindString(5, unsetColumn5)
        stmt.bindString(6, FirmwareVersion)
        // A null optionalInt skips encode and passes null to bindLong; HardwareVersion below is
        // handled the same way.
        stmt.bindLong(7, optionalInt?.let { schema.serialStore.fallback.encode(it) })
        stmt.bindLong(8, HardwareVersion?.let { schema.serialStore.extra.encode(it) })
        stmt.bindString(9, optionalText1)
        stmt.bindString(10, optionalText2)
        stmt.bindString(11, productDescriptor)
        stmt.bindString(12, SalesChannel)
        stmt.bindString(13, ManufacturingLocation)
        // Encrypted uses the quaternary adapter, the one CursorRowMapper reads column 7 with;
        // create1 is bound unencoded.
        stmt.bindLong(14, schema.serialStore.quaternary.encode(Encrypted))
        stmt.bindLong(15, create1)
        stmt.bindLong(16, schema.serialStore.secondary.encode(deviceRegistry))
        stmt.bindLong(17, schema.serialStore.tertiary.encode(productLabel))
    }
}
