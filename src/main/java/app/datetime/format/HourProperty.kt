/*
 * Read-write handle on TickLabelClick.hour; a receiver of any other type throws ClassCastException
 * in both get and set.
 */
package app.datetime.format

import kotlin.jvm.internal.MutablePropertyReference1Impl

object HourProperty : MutablePropertyReference1Impl(
    TickLabelClick::class.java,
    "hour",
    "getHour()Ljava/lang/Integer;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as TickLabelClick).hour

    override fun set(receiver: Any?, value: Any?) {
        (receiver as TickLabelClick).hour = value as Int?
    }
}
