/*
 * Holds five shared one-argument callbacks that differ only by index. Through invoke, FOURTH
 * (index 3) turns a Short into a LastInsertRowId, while the others pass the name string to the
 * callback they receive and return Unit.
 */
package app.device.memory

import kotlin.jvm.internal.Lambda

class MemoryEmitter(val index: Int) : Lambda<Any>(1), Function1<Any?, Any> {
    companion object {
        @JvmField
        val FIRST = MemoryEmitter(0)
        @JvmField
        val SECOND = MemoryEmitter(1)
        @JvmField
        val THIRD = MemoryEmitter(2)
        @JvmField
        val FOURTH = MemoryEmitter(3)
        @JvmField
        val FIFTH = MemoryEmitter(4)
    }
    fun emit(emit: Function1<String, Unit>) = when (index) {
        0 -> emit.invoke("InternalMemory")
        1 -> emit.invoke("InternalMemory")
        2 -> emit.invoke("InternalMemory")
        else -> emit.invoke("InternalMemory")
    }
    // Index 3 wraps a short id; every other index emits the table name.
    override fun invoke(p1: Any?): Any = when (index) {
        3 -> {
            // Any argument that is not a Short throws ClassCastException here.
            val id = p1 as Short
            LastInsertRowId(id)
        }
        else -> emit(p1 as Function1<String, Unit>)
    }
}
