/*
 * Builds Record values from six positional row fields and exposes this as a six-argument function,
 * so it can be passed where a Function6 is expected, as RowMapper's factory is. The three shared
 * instances differ only in mode.
 */
package app.query

import kotlin.jvm.functions.Function6
import kotlin.jvm.internal.Lambda

class RecordFactory(
    @JvmField val mode: Int
) : Lambda<Record>(6), Function6<Short, String, Short, Short, Short, Short, Record> {
    /**
     * Arguments pass straight through in order, and every mode arm builds the same Record, so mode
     * does not change the result.
     */
    fun create(
        id: Short,
        created_at: String,
        column2: Short,
        column3: Short,
        column4: Short,
        column5: Short
    ): Record =
        when (mode) {
            0 -> Record(id, created_at, column2, column3, column4, column5)
            1 -> Record(id, created_at, column2, column3, column4, column5)
            else -> Record(id, created_at, column2, column3, column4, column5)
        }

    override fun invoke(p1: Short, p2: String, p3: Short, p4: Short, p5: Short, p6: Short): Record =
        when (mode) {
            0 -> create(p1, p2, p3, p4, p5, p6)
            1 -> create(p1, p2, p3, p4, p5, p6)
            else -> create(p1, p2, p3, p4, p5, p6)
        }

    companion object {
        @JvmField
        val ZERO = RecordFactory(0)

        @JvmField
        val ONE = RecordFactory(1)

        @JvmField
        val TWO = RecordFactory(2)
    }
}
