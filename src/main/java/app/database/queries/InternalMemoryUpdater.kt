/*
 * Links pending UserReport, TelroFenError and TemperatureSwitchTest rows to an internal memory id.
 * Run as a transaction body (kind 6, the default of the secondary constructor), it issues six
 * UPDATEs. For each one it creates a new instance with a kind from 0 to 5 to act as the binder,
 * and that instance only binds the id to the single placeholder. Rows in send status 2 or 4 move
 * to 4, and rows in 0 or 1 move to 1.
 */
package app.database.queries

import app.cash.sqldelight.TransactionWithoutReturn
import app.cash.sqldelight.db.SqlPreparedStatement

private class InternalMemoryUpdater(
    private val internalMemoryId: Short?,
    private val database: QueryMapping,
    private val kind: Int
) : Function1<Any, Unit> {
  constructor(database: QueryMapping, internalMemoryId: Short?): this(internalMemoryId, database, 6)

  // Kinds 0 to 5 bind a statement; any other kind runs all six updates in the transaction.
  override fun invoke(p1: Any) {
    when (kind) {
      // Each binder encodes the Short id through shortAdapters and widens it to Long. A null id
      // binds SQL NULL.
      0 -> {
        (p1 as SqlPreparedStatement).bindLong(0, internalMemoryId?.let { database.shortAdapters.adapter().encode(it).toLong() })
      }
      1 -> {
        (p1 as SqlPreparedStatement).bindLong(0, internalMemoryId?.let { database.shortAdapters.adapter().encode(it).toLong() })
      }
      2 -> {
        (p1 as SqlPreparedStatement).bindLong(0, internalMemoryId?.let { database.shortAdapters.adapter().encode(it).toLong() })
      }
      3 -> {
        (p1 as SqlPreparedStatement).bindLong(0, internalMemoryId?.let { database.shortAdapters.adapter().encode(it).toLong() })
      }
      4 -> {
        (p1 as SqlPreparedStatement).bindLong(0, internalMemoryId?.let { database.shortAdapters.adapter().encode(it).toLong() })
      }
      5 -> {
        (p1 as SqlPreparedStatement).bindLong(0, internalMemoryId?.let { database.shortAdapters.adapter().encode(it).toLong() })
      }
      else -> {
        (p1 as TransactionWithoutReturn)
        // The integer is the driver's statement identifier, and the 1 is the placeholder count.
        // Only rows that have no memory id yet are touched, so rows already linked keep their
        // link. For example, a row with status 2 and a NULL id gets the id and status 4.
        database.driver.execute(1646498471, """
              |UPDATE UserReport
              |SET internal_memory__id = ?,
              |send_status = 4
              |WHERE internal_memory__id IS NULL AND send_status IN (2,4)""".trimMargin(), 1,
            InternalMemoryUpdater(internalMemoryId, database, 0))
        // This update is disjoint from the previous one. Its result status 1 lies outside (2,4),
        // and status 4, set above, lies outside (0,1), so no row is rewritten by both.
        database.driver.execute(1646498472, """
              |UPDATE UserReport
              |SET internal_memory__id = ?,
              |send_status = 1
              |WHERE internal_memory__id IS NULL AND send_status IN (0,1)""".trimMargin(), 1,
            InternalMemoryUpdater(internalMemoryId, database, 1))
        database.driver.execute(1646498473, """
              |UPDATE TelroFenError
              |SET internal_memory__id = ?,
              |send_status = 4
              |WHERE internal_memory__id IS NULL AND send_status IN (2,4)""".trimMargin(), 1,
            InternalMemoryUpdater(internalMemoryId, database, 2))
        database.driver.execute(1646498474, """
              |UPDATE TelroFenError
              |SET internal_memory__id = ?,
              |send_status = 1
              |WHERE internal_memory__id IS NULL AND send_status IN (0,1)""".trimMargin(), 1,
            InternalMemoryUpdater(internalMemoryId, database, 3))
        database.driver.execute(1646498475, """
              |UPDATE TemperatureSwitchTest
              |SET internal_memory__id = ?,
              |send_status = 4
              |WHERE internal_memory__id IS NULL AND send_status IN (2,4)""".trimMargin(), 1,
            InternalMemoryUpdater(internalMemoryId, database, 4))
        database.driver.execute(1646498476, """
              |UPDATE TemperatureSwitchTest
              |SET internal_memory__id = ?,
              |send_status = 1
              |WHERE internal_memory__id IS NULL AND send_status IN (0,1)""".trimMargin(), 1,
            InternalMemoryUpdater(internalMemoryId, database, 5))
      }
    }
  }
}
