/*
 * Read-write handle on TickLabelClick.minute; get and set cast the receiver to TickLabelClick and
 * the value to a nullable Int.
 */
package app.datetime.format

import kotlin.jvm.internal.MutablePropertyReference1Impl

object MinuteProperty : MutablePropertyReference1Impl(
    TickLabelClick::class.java,
    "minute",
    "getMinute()Ljava/lang/Integer;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as TickLabelClick).minute

    override fun set(receiver: Any?, value: Any?) {
        (receiver as TickLabelClick).minute = value as Int?
    }
}
