/*
 * Adapts the SerialNumber constructor to a nineteen-argument function, so that CursorMapper can
 * pass decoded columns by position. The argument order must match the column order, because
 * several neighbouring parameters share a type and a swap would still compile.
 */
package app.database.queries

import app.device2.SerialNumber

/**
 * The parameter types follow CursorMapper's decoding: Short for adapter-decoded columns, Long for
 * imported, and nullable types wherever a column may be NULL.
 */
internal class EntityFactory(private val variant: Int) : Function19<Short, String, String?, String?,
    String, String?, String, Short, Long, Short, Short, String?, String?, String?, String?, Int?, Short?,
    String?, String?, SerialNumber> {
  override fun invoke(
    serial: Short,
    created_at: String,
    product: String?,
    revision: String?,
    production_timestamp: String,
    sales: String?,
    serial_string: String,
    production: Short,
    imported: Long,
    transfer: Short,
    verification: Short,
    id: String?,
    ni: String?,
    system: String?,
    device: String?,
    stream: Int?,
    niPort: Short?,
    logicPort: String?,
    serialNumber: String?,
  ) = SerialNumber(serial, created_at, product, revision, production_timestamp, sales, serial_string,
      production, imported, transfer, verification, id, ni, system, device, stream, niPort, logicPort,
      serialNumber)

  companion object {
    @JvmField val INSTANCE = EntityFactory(0)
  }
}
