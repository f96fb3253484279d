/*
 * Property handle reading and writing TickLabelClick.hourOfAmPm by casting the untyped receiver;
 * set takes a nullable Int, so null is stored unchanged.
 */
package app.datetime.format

import kotlin.jvm.internal.MutablePropertyReference1Impl

object HourOfAmPmProperty : MutablePropertyReference1Impl(
    TickLabelClick::class.java,
    "hourOfAmPm",
    "getHourOfAmPm()Ljava/lang/Integer;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as TickLabelClick).hourOfAmPm

    override fun set(receiver: Any?, value: Any?) {
        (receiver as TickLabelClick).hourOfAmPm = value as Int?
    }
}
