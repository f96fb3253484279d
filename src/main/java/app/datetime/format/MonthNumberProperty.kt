/*
 * Read-write handle on DateFields.monthNumber, casting the untyped receiver to DateFields and
 * storing the value as a nullable Int, null included.
 */
package app.datetime.format

import kotlin.jvm.internal.MutablePropertyReference1Impl

object MonthNumberProperty : MutablePropertyReference1Impl(
    DateFields::class.java,
    "monthNumber",
    "getMonthNumber()Ljava/lang/Integer;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as DateFields).monthNumber

    override fun set(receiver: Any?, value: Any?) {
        (receiver as DateFields).monthNumber = value as Int?
    }
}
