/*
 * Acts as a one-argument function whose behaviour depends on kind. For kind 3 it wraps a Short in
 * a FlashState and returns it. For every other kind it calls the argument, as a callback, once
 * with the name TemperatureSwitchTest and returns Unit.
 */
package app.temperature

import app.temperature.LastInsertRowId as FlashState
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class TemperatureSwitchEmitter(
  val kind: Int,
) : Lambda<Any>(1), Function1<Any, Any> {

  operator fun invoke(emit: Function1<String, Unit>) {
    when (kind) {
      0 -> emit.invoke("TemperatureSwitchTest")
      1 -> emit.invoke("TemperatureSwitchTest")
      2 -> emit.invoke("TemperatureSwitchTest")
      else -> emit.invoke("TemperatureSwitchTest")
    }
  }

  override fun invoke(p1: Any): Any {
    when (kind) {
      0 -> invoke(p1 as Function1<String, Unit>)
      1 -> invoke(p1 as Function1<String, Unit>)
      2 -> invoke(p1 as Function1<String, Unit>)
      // An argument that is not a Short, such as a Long row id, throws ClassCastException here.
      3 -> return FlashState(p1 as Short)
      else -> invoke(p1 as Function1<String, Unit>)
    }
    return Unit
  }

  companion object {
    @JvmField
    val emitOne = TemperatureSwitchEmitter(0)

    @JvmField
    val emitTwo = TemperatureSwitchEmitter(1)

    @JvmField
    val emitThree = TemperatureSwitchEmitter(2)

    @JvmField
    val emitFour = TemperatureSwitchEmitter(3)

    @JvmField
    val emitFive = TemperatureSwitchEmitter(4)
  }
}
