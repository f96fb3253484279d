/*
 * Read-write handle on FirmwareUpdateAnswer.totalHoursAbs; both accessors cast the receiver, and
 * set takes a nullable Int, storing null unchanged rather than rejecting it.
 */
package app.datetime.format

import kotlin.jvm.internal.MutablePropertyReference1Impl

object TotalHoursAbsProperty : MutablePropertyReference1Impl(
    FirmwareUpdateAnswer::class.java,
    "totalHoursAbs",
    "getTotalHoursAbs()Ljava/lang/Integer;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as FirmwareUpdateAnswer).totalHoursAbs

    override fun set(receiver: Any?, value: Any?) {
        (receiver as FirmwareUpdateAnswer).totalHoursAbs = value as Int?
    }
}
