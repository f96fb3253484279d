/*
 * Calls the given callback once with the string "TreatmentCurve"; the four companion instances are
 * identical and hold no state, so any of them behaves the same.
 */
package app.treatment2

class TreatmentCurveEmitter : ((String) -> Unit) -> Unit {
  override fun invoke(emit: (String) -> Unit) {
    emit("TreatmentCurve")
  }

  companion object {
    @JvmField
    val KIND_0: TreatmentCurveEmitter = TreatmentCurveEmitter()

    @JvmField
    val KIND_1: TreatmentCurveEmitter = TreatmentCurveEmitter()

    @JvmField
    val KIND_2: TreatmentCurveEmitter = TreatmentCurveEmitter()

    @JvmField
    val KIND_3: TreatmentCurveEmitter = TreatmentCurveEmitter()
  }
}
