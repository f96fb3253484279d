/*
 * Single-argument function object whose result depends on the ordinal fixed at construction:
 * ordinal 2 wraps a nullable Short in LastInsertRowId, and every other ordinal treats the argument
 * as a string callback and passes it "DefectiveDeviceReport". The companion shares one instance
 * per ordinal 0–3, and SEND_STATUS_CHANGED is the same object as FOURTH.
 */
package db.query

import kotlin.jvm.internal.Lambda

internal class ReportEmitter(private val ordinal: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /** Emit the report. */
    fun emitReport(emit: (String) -> Any?) {
        when (ordinal) {
            0 -> emit("DefectiveDeviceReport")
            1 -> emit("DefectiveDeviceReport")
            else -> emit("DefectiveDeviceReport")
        }
    }

    override fun invoke(argument: Any?): Any? = when (ordinal) {
        0 -> { emitReport(argument as (String) -> Any?); Unit }
        1 -> { emitReport(argument as (String) -> Any?); Unit }
        // Only this branch skips emitReport, so it returns a LastInsertRowId instead of Unit; a
        // non-Short argument fails the cast.
        2 -> LastInsertRowId(argument as Short?)
        else -> { emitReport(argument as (String) -> Any?); Unit }
    }

    companion object {
        @JvmField
        val FIRST = ReportEmitter(0)
        @JvmField
        val SECOND = ReportEmitter(1)
        @JvmField
        val THIRD = ReportEmitter(2)
        @JvmField
        val FOURTH = ReportEmitter(3)

        /** The emitter the DAO notifies with after a status update. */
        @JvmField
        val SEND_STATUS_CHANGED = FOURTH
    }
}
