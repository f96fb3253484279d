/*
 * Binds one treatment-curve row to a prepared statement, encoding each value through the matching
 * adapter on the DAO. Nullable values skip their adapter and bind null, and every row gets the
 * fixed type and flag declared here. No id is bound, so parameter 0 holds the creation time.
 */
package app.treatment2

import app.cash.sqldelight.db.SqlPreparedStatement
import app.treatment2.TreatmentCurveDao

class RecordWriter(
  val createdAt: String,
  val binders: TreatmentCurveDao,
  val pwm: List<PwmEntry>,
  val power: Short?,
  val statusExternal: List<HeatStatus>,
  val statusInternal: List<HeatStatus>,
  val temperature: List<TempHistoryEntry>,
  val mode: Short?,
  val time: List<TimeEntry>,
  val level: Int?,
  val duration: Short,
  val points: List<TreatmentPoint>?,
) : (SqlPreparedStatement) -> Unit {
  /**
   * These are constants, not constructor arguments; RowMapper decodes them from columns 12 and 13.
   */
  val rowType: Short = 1
  val rowFlag: Short = 0

  override fun invoke(
    to: SqlPreparedStatement,
  ) {
    // Indices run from 0 to 12 in the constructor's order and must match the placeholder order of
    // the statement this writer is given.
    to.bindString(0, this@RecordWriter.createdAt)
    to.bindString(1,
      this@RecordWriter.binders
          .adapters.pwm.encode(
          this@RecordWriter.pwm))
    // When power is null, the adapter is not called and null is bound; mode, level and points
    // below follow the same rule.
    to.bindLong(2,
      this@RecordWriter.power?.let { power ->
        this@RecordWriter.binders.adapters.power.encode(power)
      })
    to.bindString(3,
      this@RecordWriter.binders
          .adapters.statusExternal.encode(
          this@RecordWriter.statusExternal))
    to.bindString(4,
      this@RecordWriter.binders
          .adapters.statusInternal.encode(
          this@RecordWriter.statusInternal))
    to.bindString(5,
      this@RecordWriter.binders
          .adapters.temperature.encode(
          this@RecordWriter.temperature))
    to.bindLong(6,
      this@RecordWriter.mode?.let { mode ->
        this@RecordWriter.binders.adapters.mode.encode(mode)
      })
    to.bindString(7,
      this@RecordWriter.binders
          .adapters.time.encode(
          this@RecordWriter.time))
    to.bindLong(8,
      this@RecordWriter.level?.let { level ->
        this@RecordWriter.binders.adapters.level.encode(level)
      })
    to.bindLong(9,
      this@RecordWriter.binders
          .adapters.duration.encode(
          this@RecordWriter.duration))
    to.bindString(10,
      this@RecordWriter.points?.let { points ->
        this@RecordWriter.binders.adapters.points.encode(points)
      })
    to.bindLong(11,
      this@RecordWriter.binders
          .adapters.rowType.encode(
          this@RecordWriter.rowType))
    to.bindLong(12,
      this@RecordWriter.binders
          .adapters.rowFlag.encode(
          this@RecordWriter.rowFlag))
  }
}
