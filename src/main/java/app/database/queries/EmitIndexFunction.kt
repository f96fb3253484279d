/*
 * Does one of two jobs, chosen by index. As a cursor reader it returns column 0 as a Long.
 * Otherwise it calls a callback with the table names a query depends on.
 */
package app.database.queries

import app.database.SqlCursor

internal class EmitIndexFunction(private val index: Int) : Function1<Any, Any> {
  private fun emitNames(
    emit: (values: String) -> Unit,
  ) {
    // Index 3 reports three tables, 5 and 6 both report Treatment, and any unlisted index reports
    // UserInfo.
    when (index) {
      2 -> emit("Flash")
      3 -> {
        emit("TelroFenError")
        emit("TemperatureSwitchTest")
        emit("UserReport")
      }
      4 -> emit("SerialNumber")
      5 -> emit("Treatment")
      6 -> emit("Treatment")
      else -> emit("UserInfo")
    }
  }

  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any) = when (index) {
    0, 1 -> (p1 as SqlCursor).getLong(0)!!
    else -> emitNames(p1 as (String) -> Unit)
  }

  /* The instances the queries of AppDatabase use: count readers (0, 1) and the Flash table's name. */
  companion object {
    @JvmField val SURVEY_TIMESTAMP = EmitIndexFunction(0)
    @JvmField val TREATMENT_COUNT = EmitIndexFunction(1)
    @JvmField val FLASH = EmitIndexFunction(2)
  }
}
