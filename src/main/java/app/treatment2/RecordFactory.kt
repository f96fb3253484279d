/*
 * Builds a TreatmentCurve by passing fourteen values, in order, to its constructor, so it can
 * serve as the fourteen-argument function that RowMapper calls.
 */
package app.treatment2

class RecordFactory :
    Function14<Short, String, List<PwmEntry>, Short?, List<HeatStatus>, List<HeatStatus>, List<TempHistoryEntry>, Short?, List<TimeEntry>, Int?, Short, List<TreatmentPoint>?, Short, Short, TreatmentCurve> {
  /**
   * Same-typed neighbours, such as the two status lists or row_type and row_flag, would still
   * compile if swapped, so keep this order matched to the constructor.
   */
  override fun invoke(
    id: Short,
    created_at: String,
    pwm: List<PwmEntry>,
    power: Short?,
    status_external: List<HeatStatus>,
    status_internal: List<HeatStatus>,
    temperature: List<TempHistoryEntry>,
    mode: Short?,
    time: List<TimeEntry>,
    level: Int?,
    duration: Short,
    points: List<TreatmentPoint>?,
    row_type: Short,
    row_flag: Short,
  ): TreatmentCurve = TreatmentCurve(id,
    created_at, pwm, power, status_external, status_internal,
    temperature, mode, time, level, duration, points, row_type, row_flag)

  companion object {
        /* The instances under the names the DAO's queries use. */
        @JvmField val FOR_SEND_OUT = RecordFactory()
        @JvmField val FOR_UPDATE = RecordFactory()

    val KIND_0: RecordFactory = RecordFactory()

    val KIND_1: RecordFactory = RecordFactory()

    val KIND_2: RecordFactory = RecordFactory()
  }
}
