/*
 * Turns the current cursor row into a TreatmentCurve by reading columns 0 to 13 in the factory's
 * parameter order and decoding each column through the DAO's adapters.
 */
package app.treatment2

import app.treatment2.TreatmentCurveDao

class RowMapper(
  val factory: RecordFactory,
  val binders: TreatmentCurveDao,
) : (app.database.SqlCursor) -> TreatmentCurve {
  /** The same, as the DAO's queries build it with their mapper kind. */
  constructor(factory: RecordFactory, binders: TreatmentCurveDao, kind: Int) : this(factory, binders)

  /**
   * Columns read with !! must be non-null, or this throws NullPointerException. Power, mode, level
   * and points are nullable and stay null without touching their adapter. Column 1 is taken as
   * stored, with no adapter.
   */
  override fun invoke(cursor: app.database.SqlCursor): app.treatment2.TreatmentCurve = factory(
      app.database.CursorColumns.getAdapted(cursor = cursor, index = 0,
        adapter = binders.adapters.id), cursor.getString(1)!!,
      app.database.CursorColumns.decodeString(cursor = cursor, index = 2,
        adapter = binders.adapters.pwm), cursor.getLong(3)?.let { long ->
          binders.adapters.power.decode(long)
        }, binders.adapters.statusExternal.decode(cursor.getString(4)!!),
      binders.adapters.statusInternal.decode(cursor.getString(5)!!),
      binders.adapters.temperature.decode(cursor.getString(6)!!), cursor.getLong(7)?.let { long ->
          binders.adapters.mode.decode(long)
        }, binders.adapters.time.decode(cursor.getString(8)!!), cursor.getLong(9)?.let { long ->
          binders.adapters.level.decode(long)
        },
      binders.adapters.duration.decode(cursor.getLong(10)!!),
      cursor.getString(11)?.let { string -> binders.adapters.points.decode(string) },
      binders.adapters.rowType.decode(cursor.getLong(12)!!),
      binders.adapters.rowFlag.decode(cursor.getLong(13)!!))
}
