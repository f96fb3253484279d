/*
 * Builds TemperatureRow values from eleven untyped column values, so a row mapper can call it as
 * an eleven-argument function. invoke casts each argument, narrowing the numeric ones to Short,
 * and hands them to newRow, which calls the TemperatureRow constructor. The kind only selects a
 * branch, and every branch does the same work. The companion keeps one shared instance for each of
 * kinds 0, 1 and 2.
 */
package app.temperature

import kotlin.jvm.functions.Function11 as RowConstructor
import app.temperature.TemperatureSwitchTest as TemperatureRow
import kotlin.jvm.internal.Lambda

class TemperatureRowFactory(
  val kind: Int,
) : Lambda<Any>(11), RowConstructor<Any, Any, Any?, Any, Any, Any, Any, Any, Any, Any, Any, Any> {

  /**
   * Parameters arrive in the order parentId, created_at, id and then the codes, while invoke
   * receives id, label, parentId. invoke reorders them on the call, and its label is passed as
   * created_at.
   */
  fun newRow(
    parentId: Short?,
    created_at: String,
    id: Short,
    firstCode: Short,
    secondCode: Short,
    thirdCode: Short,
    fourthCode: Short,
    fifthCode: Short,
    sixthCode: Short,
    seventhCode: Short,
    eighthCode: Short,
  ): TemperatureRow = when (kind) {
    0 -> TemperatureRow(parentId, created_at, id, firstCode, secondCode, thirdCode, fourthCode, fifthCode,
      sixthCode, seventhCode, eighthCode)
    1 -> TemperatureRow(parentId, created_at, id, firstCode, secondCode, thirdCode, fourthCode, fifthCode,
      sixthCode, seventhCode, eighthCode)
    else -> TemperatureRow(parentId, created_at, id, firstCode, secondCode, thirdCode, fourthCode, fifthCode,
      sixthCode, seventhCode, eighthCode)
  }

  /**
   * Arguments are expected in column order: id, label, parentId, then the eight codes. A failed
   * cast on any one of them throws before any row is built.
   */
  override fun invoke(
    id: Any,
    label: Any,
    parentId: Any?,
    firstCode: Any,
    secondCode: Any,
    thirdCode: Any,
    fourthCode: Any,
    fifthCode: Any,
    sixthCode: Any,
    seventhCode: Any,
    eighthCode: Any,
  ): Any = when (kind) {
    // parentId is cast directly to Short?, so null passes through but a Long throws
    // ClassCastException. The id and the codes go through Number.toShort and accept any numeric
    // type, keeping the low 16 bits. label must already be a String.
    0 -> newRow(
      (parentId as Short?),
      label as String,
      (id as Number).toShort(),
      (firstCode as Number).toShort(),
      (secondCode as Number).toShort(),
      (thirdCode as Number).toShort(),
      (fourthCode as Number).toShort(),
      (fifthCode as Number).toShort(),
      (sixthCode as Number).toShort(),
      (seventhCode as Number).toShort(),
      (eighthCode as Number).toShort()
    )
    1 -> newRow(
      (parentId as Short?),
      label as String,
      (id as Number).toShort(),
      (firstCode as Number).toShort(),
      (secondCode as Number).toShort(),
      (thirdCode as Number).toShort(),
      (fourthCode as Number).toShort(),
      (fifthCode as Number).toShort(),
      (sixthCode as Number).toShort(),
      (seventhCode as Number).toShort(),
      (eighthCode as Number).toShort()
    )
    else -> newRow(
      (parentId as Short?),
      label as String,
      (id as Number).toShort(),
      (firstCode as Number).toShort(),
      (secondCode as Number).toShort(),
      (thirdCode as Number).toShort(),
      (fourthCode as Number).toShort(),
      (fifthCode as Number).toShort(),
      (sixthCode as Number).toShort(),
      (seventhCode as Number).toShort(),
      (eighthCode as Number).toShort()
    )
  }

  /**
   * Every instance builds identical rows, because the kind only picks between branches that do the
   * same thing.
   */
  companion object {
    val createOne = TemperatureRowFactory(0)

    @JvmField
    val createTwo = TemperatureRowFactory(1)

    @JvmField
    val createThree = TemperatureRowFactory(2)
  }
}
