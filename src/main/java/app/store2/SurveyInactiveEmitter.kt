/*
 * Sends the table name SurveyQfInactive to a callback supplied by the caller. Every caseId emits
 * the same name, so the four companion instances, with ids 0 to 3, differ only in caseId.
 */
package app.store2

// Notifies query listeners that the SurveyQfInactive table changed
public class SurveyInactiveEmitter(public val caseId: Int) : Function1<Any?, Any?> {

  public fun emitInactive(emit: (String) -> Unit) {
    when (caseId) {
      0 -> emit("SurveyQfInactive")
      1 -> emit("SurveyQfInactive")
      2 -> emit("SurveyQfInactive")
      else -> emit("SurveyQfInactive")
    }
  }

  public override fun invoke(p1: Any?): Any? {
    // Any argument that is not a (String) -> Unit throws ClassCastException before anything is
    // emitted.
    emitInactive(p1 as (String) -> Unit)
    return Unit
  }

  public companion object {
    public val ZERO: SurveyInactiveEmitter = SurveyInactiveEmitter(0)

    @JvmField
    public val ONE: SurveyInactiveEmitter = SurveyInactiveEmitter(1)

    public val TWO: SurveyInactiveEmitter = SurveyInactiveEmitter(2)

    public val THREE: SurveyInactiveEmitter = SurveyInactiveEmitter(3)
  }
}
